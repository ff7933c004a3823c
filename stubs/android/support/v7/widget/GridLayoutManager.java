// Stand-in for the support-v7 GridLayoutManager: holds the span count and orientation a RecyclerView lays out with.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    final int spanCount;
    int orientation = VERTICAL;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount < 1 ? 1 : spanCount;
    }

    // Sets the orientation.
    public void b(int orientation) {
        this.orientation = orientation;
    }
}
