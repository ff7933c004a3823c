/*
 * Lays text out under a CustomTypefaceSpan with native graphics and checks the paint used to draw
 * and measure it. A canvas subclass captures the paint of each text run. The tests expect the
 * span's typeface to replace the paint's. Bold is faked with fake-bold text and italic with a skew
 * of -0.25, each only when the paint asks for that style and the span's typeface lacks it.
 */
package jsk.studio.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.PrecomputedText;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native mode does real text shaping and measuring, which the width checks need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomTypefaceSpanTest {
    private static TextPaint paint(Typeface face) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(20);
        paint.setTypeface(face);
        return paint;
    }

    private static SpannableString spanned(Typeface face) {
        SpannableString text = new SpannableString("Signature lock");
        text.setSpan(new CustomTypefaceSpan("monospace", face), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /** The paint the text is drawn with when laid out with paintFace under a span of spanFace. */
    private static Paint drawn(Typeface paintFace, Typeface spanFace) {
        SpannableString text = spanned(spanFace);
        Paint[] seen = new Paint[1];
        // Both drawTextRun overloads are caught, since layout may use either; the copy keeps the
        // paint as it was at the call.
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 50, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean rtl, Paint p) {
                seen[0] = new Paint(p);
            }

            @Override
            public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean rtl, Paint p) {
                seen[0] = new Paint(p);
            }
        };
        StaticLayout.Builder.obtain(text, 0, text.length(), paint(paintFace), 400).build().draw(canvas);
        return seen[0];
    }

    @Test
    public void spanDrawsAndMeasuresWithItsTypefaceFakingWhatItLacks() {
        Typeface boldItalic = Typeface.defaultFromStyle(Typeface.BOLD_ITALIC);
        // The paint is bold italic and the span plain monospace, so both styles must be faked.
        Paint p = drawn(boldItalic, Typeface.MONOSPACE);
        assertSame(Typeface.MONOSPACE, p.getTypeface());
        assertTrue(p.isFakeBoldText());
        assertEquals(-0.25f, p.getTextSkewX(), 0f);

        TextPaint expected = paint(Typeface.MONOSPACE);
        expected.setFakeBoldText(true);
        expected.setTextSkewX(-0.25f);
        SpannableString text = spanned(Typeface.MONOSPACE);
        // Measuring through PrecomputedText takes the span into account. The width must equal a
        // paint set up by hand with the same fakes, and must differ from the bold italic paint
        // without the span.
        float width = PrecomputedText.create(text, new PrecomputedText.Params.Builder(paint(boldItalic)).build())
                .getWidth(0, text.length());
        assertEquals(expected.measureText(text.toString()), width, 0.01f);
        assertNotEquals(paint(boldItalic).measureText(text.toString()), width, 0.01f);
    }

    @Test
    public void onlyStylesThePaintAsksForAndTheTypefaceLacksAreFaked() {
        // A null paint typeface asks for no style, so nothing is faked.
        Paint plain = drawn(null, Typeface.MONOSPACE);
        assertFalse(plain.isFakeBoldText());
        assertEquals(0f, plain.getTextSkewX(), 0f);

        Paint italic = drawn(Typeface.defaultFromStyle(Typeface.ITALIC), Typeface.MONOSPACE);
        assertFalse(italic.isFakeBoldText());
        assertEquals(-0.25f, italic.getTextSkewX(), 0f);

        Typeface monoBold = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD);
        // The span's typeface is already bold, so bold is not faked and the typeface is used
        // unchanged.
        Paint bold = drawn(Typeface.DEFAULT_BOLD, monoBold);
        assertSame(monoBold, bold.getTypeface());
        assertFalse(bold.isFakeBoldText());
        assertEquals(0f, bold.getTextSkewX(), 0f);
    }
}
