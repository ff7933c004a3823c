// Stand-in for circleindicator's CircleIndicator: a row of dots, one per ViewPager page, the current one selected and filled.
package me.relex.circleindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.Method;

public class CircleIndicator extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFFFFFFFF;
    private static final int BORDER_COLOR = 0xFF757575;
    private static final int UNSELECTED_COLOR = 0xFFBDBDBD;

    private ViewPager viewPager;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        // Library attributes such as ci_width and ci_drawable are ignored here; circleindicator
        // reads them.
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    // Shows one dot per page of the pager's adapter. The pager's own listener slot is left to the
    // app: page changes are followed through the pager's internal listener.
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        hookPageChanges(pager);
        refresh(viewPager.getCurrentItem());
    }

    private void hookPageChanges(ViewPager pager) {
        try {
            Method method = ViewPager.class.getDeclaredMethod("setInternalPageChangeListener",
                    ViewPager.OnPageChangeListener.class);
            method.setAccessible(true);
            method.invoke(pager, new PageListener());
        } catch (Exception e) {
            // Without the hook the dots stay on the page shown when the pager was set.
        }
    }

    // Makes the dot count match the adapter and selects the given page.
    private void refresh(int position) {
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (getChildCount() != count) {
            removeAllViews();
            for (int i = 0; i < count; i++) {
                addView(makeDot());
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            // Dots switch at once here; circleindicator animates the change.
            getChildAt(i).setSelected(i == position);
        }
    }

    private View makeDot() {
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (8 * density + 0.5f);
        int margin = (int) (4 * density + 0.5f);
        GradientDrawable selected = new GradientDrawable();
        selected.setShape(GradientDrawable.OVAL);
        selected.setColor(SELECTED_COLOR);
        selected.setStroke(Math.max(1, (int) density), BORDER_COLOR);
        GradientDrawable unselected = new GradientDrawable();
        unselected.setShape(GradientDrawable.OVAL);
        unselected.setColor(UNSELECTED_COLOR);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, selected);
        background.addState(new int[0], unselected);
        View dot = new View(getContext());
        dot.setBackgroundDrawable(background);
        LayoutParams params = new LayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        dot.setLayoutParams(params);
        return dot;
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            refresh(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
