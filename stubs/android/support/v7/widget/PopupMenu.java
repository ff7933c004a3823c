// Stand-in for the support-v7 PopupMenu: wraps the platform android.widget.PopupMenu.
package android.support.v7.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public class PopupMenu {
    // Named mPopup so that code reaching for this field by reflection finds the platform popup
    // (whose setForceShowIcon exists from API 29).
    private final android.widget.PopupMenu mPopup;

    public PopupMenu(Context context, View anchor) {
        mPopup = new android.widget.PopupMenu(context, anchor);
    }

    // The menu.
    public Menu getMenu() {
        return mPopup.getMenu();
    }

    // An inflater for filling the menu.
    public MenuInflater getMenuInflater() {
        return mPopup.getMenuInflater();
    }

    // Shows the popup.
    public void show() {
        mPopup.show();
    }

    /**
     * A null listener throws on click here; the support PopupMenu ignores the click instead.
     */
    public void setOnMenuItemClickListener(final OnMenuItemClickListener listener) {
        mPopup.setOnMenuItemClickListener(new android.widget.PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return listener.onMenuItemClick(item);
            }
        });
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }
}
