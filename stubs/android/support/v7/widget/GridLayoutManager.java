// Stand-in for the support-v7 GridLayoutManager: holds the span count a RecyclerView lays out with.
package android.support.v7.widget;

import android.content.Context;

/**
 * Not a layout manager; only the RecyclerView stub reads spanCount.
 */
public class GridLayoutManager {
    public static final int VERTICAL = 1;

    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }

    // Sets the orientation; the RecyclerView stand-in always lays its rows out vertically.
    public void setOrientation(int orientation) {
    }
}
