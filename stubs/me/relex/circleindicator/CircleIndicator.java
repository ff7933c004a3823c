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
import android.view.ViewTreeObserver;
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
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    // Shows one dot per page of the pager's adapter. The pager's own listener slot is left to the
    // app: page changes are followed through the pager's internal listener, chained to any already
    // there, and checked again before every layout and draw in case that hook is unavailable.
    public void setViewPager(ViewPager pager) {
        boolean first = viewPager != pager;
        viewPager = pager;
        if (pager == null) {
            removeAllViews();
            return;
        }
        if (first) {
            hookPageChanges(pager);
            ViewTreeObserver observer = pager.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    refresh(-1);
                }
            });
            observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    refresh(-1);
                    return true;
                }
            });
        }
        refresh(-1);
    }

    private void hookPageChanges(ViewPager pager) {
        try {
            Method method = ViewPager.class.getDeclaredMethod("setInternalPageChangeListener",
                    ViewPager.OnPageChangeListener.class);
            method.setAccessible(true);
            PageListener listener = new PageListener(pager);
            listener.next = (ViewPager.OnPageChangeListener) method.invoke(pager, listener);
        } catch (Exception e) {
            // The view tree listeners still follow the pager.
        }
    }

    // Makes the dot count match the adapter and selects the given page, or the pager's current
    // page when position is -1.
    private void refresh(int position) {
        if (viewPager == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (getChildCount() != count) {
            removeAllViews();
            for (int i = 0; i < count; i++) {
                addView(makeDot());
            }
        }
        if (position < 0) {
            position = viewPager.getCurrentItem();
        }
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            if (dot.isSelected() != (i == position)) {
                dot.setSelected(i == position);
            }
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
        private final ViewPager pager;
        ViewPager.OnPageChangeListener next;

        PageListener(ViewPager pager) {
            this.pager = pager;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (next != null) {
                next.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (viewPager == pager) {
                refresh(position);
            }
            if (next != null) {
                next.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (next != null) {
                next.onPageScrollStateChanged(state);
            }
        }
    }
}
