/*
 * A text span that forces one Typeface onto the paint used both to measure and to draw the spanned
 * text. When the paint's previous style asks for bold or italic that the new typeface lacks, it
 * fakes that style.
 */
package jsk.studio.global;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

@SuppressLint("ParcelCreator")
public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }


    private static void applyStyledTypeface(Paint paint, Typeface newTypeface)
    {
        Typeface typeface = paint.getTypeface();
        // A paint with no typeface counts as style 0, which is normal.
        int style = typeface == null ? 0 : typeface.getStyle();

        // We need to ensure that a different style doesn't override the bold/italic from the new typeface.
        int missingStyle = style & ~newTypeface.getStyle();
        if ((missingStyle & Typeface.BOLD) != 0)
            paint.setFakeBoldText(true);
        if ((missingStyle & Typeface.ITALIC) != 0)
            paint.setTextSkewX(-0.25f);
        paint.setTypeface(newTypeface);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        applyStyledTypeface(paint, typeface);

    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Measuring gets the same styling, so the measured widths match what is drawn.
        applyStyledTypeface(paint, typeface);

    }
}
