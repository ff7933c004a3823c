// Stand-in for the support-v7 RecyclerView: a GridView that shows a RecyclerView.Adapter through a ListAdapter.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

public class RecyclerView extends GridView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        setAdapter(new HolderAdapter(adapter));
    }

    // Only the span count is used; a GridView always lays its rows out vertically.
    public void setLayoutManager(GridLayoutManager layoutManager) {
        setNumColumns(layoutManager.spanCount);
    }

    // Every row of a GridView is measured anyway, so there is nothing to skip.
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public abstract static class Adapter {
        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        // The adapter position this holder is currently bound to, or -1 before its first bind.
        public final int getAdapterPosition() {
            return position;
        }
    }

    // Creates a holder for each new row view, keeps it in the view's tag and rebinds it on reuse.
    static class HolderAdapter extends BaseAdapter {
        private final Adapter adapter;

        HolderAdapter(Adapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            return adapter.getItemCount();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // The view type is always 0; this Adapter has no getItemViewType or notify
                // methods.
                holder = adapter.onCreateViewHolder(parent, 0);
                holder.itemView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }
}
