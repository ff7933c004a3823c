/*
 * Fills a grid with the drawable resource ids in GlobalState.wallpapers. Each cell shows one
 * wallpaper, plus an overlay when its index equals GlobalState.selectedWallpaper. Cell sizes come
 * from the display metrics when a cell is first inflated. Recycled cells keep their holder in the
 * view tag, so the lookups run only once per cell.
 */
package jsk.studio.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import jsk.studio.global.GlobalState;
import jsk.studio.signaturelock.R;

public class WallpaperAdapter extends BaseAdapter {

    private Context context;
    private Activity activity;
    private int screenWidth;

    // Constructor
    public WallpaperAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The grid's size follows the global array directly, so that array must not change length
        // while the grid shows it.
        return GlobalState.wallpapers.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, not the resource id stored at that index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup view) {
        WallpaperViewHolder viewHolder;
        screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // Each cell is a quarter of the screen height wide and half of the screen width tall. On a
        // 1920x1080 screen that gives 480x540.
        int height = context.getResources().getDisplayMetrics().heightPixels;
        int width = context.getResources().getDisplayMetrics().widthPixels;
        LayoutInflater inflater;
        // Only a newly inflated cell gets a holder and a size, so a reused cell keeps the size it
        // was first given.
        if (convertView == null) {
            inflater = LayoutInflater.from(activity);
            convertView = inflater.inflate(R.layout.wallpaper_item, view, false);
            viewHolder = new WallpaperViewHolder();
            viewHolder.backImage = (ImageView) convertView.findViewById(R.id.imgBack);
            viewHolder.selectedLayout = (LinearLayout) convertView.findViewById(R.id.llSelected);
            viewHolder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.rlWallpaperItem);
            viewHolder.itemLayout.setLayoutParams(new AbsListView.LayoutParams(height / 4, width / 2));
            // The tag links the cell to its holder, and the else branch reads it back when the
            // cell is reused.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (WallpaperViewHolder) convertView.getTag();
        }

        // Index position in GlobalState.wallpapers must exist, because getCount reports that
        // array's length.
        viewHolder.backImage.setImageResource(GlobalState.wallpapers[position]);
        // The overlay is decided only here, so it moves only when the grid calls getView again. If
        // selectedWallpaper matches no index, no cell shows it.
        if (GlobalState.selectedWallpaper == position)
            viewHolder.selectedLayout.setVisibility(View.VISIBLE);
        else
            viewHolder.selectedLayout.setVisibility(View.GONE);
        System.gc();
        return convertView;
    }

    static class WallpaperViewHolder {
        ImageView backImage;
        LinearLayout selectedLayout;
        RelativeLayout itemLayout;
    }

}
