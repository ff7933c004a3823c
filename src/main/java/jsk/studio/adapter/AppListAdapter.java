/*
 * Shows a list of AppInfo rows in a RecyclerView. createHolder inflates each row, and bindApp
 * fills in the name and uses Glide to load the icon URL, with a placeholder until it arrives.
 * Tapping a row's card opens that row's link with ACTION_VIEW, and a toast appears when no
 * activity can handle it. The adapter keeps the same list object the caller passed in, so rows
 * read whatever that list holds when they are bound or clicked.
 */
package jsk.studio.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import jsk.studio.model.AppInfo;
import jsk.studio.signaturelock.R;

public class AppListAdapter extends RecyclerView.Adapter {

    /**
     * This starting list is replaced in the constructor by the caller's list.
     */
    ArrayList<AppInfo> apps = new ArrayList<>();
    LayoutInflater inflater;
    Context context;
    /**
     * Holds only the most recently inflated row and is overwritten on each createHolder call.
     */
    View itemView;

    public AppListAdapter(Context context, ArrayList<AppInfo> apps) {

        this.context = context;
        // Stores the caller's reference, so getItemCount and the click handler see later changes
        // made to that list.
        this.apps = apps;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders and it returns
        // AppViewHolder, since the adapter has a single view type.
        bindApp((AppViewHolder) holder, position);
    }

    public void bindApp(AppViewHolder holder, int position) {
        //display data here
        holder.nameText.setText(apps.get(position).getName());
        // The icon field is treated as a URL or path for Glide, and the app_icon mipmap shows
        // until the load finishes.
        Glide.with(context)
                .load(apps.get(position).getIcon())
                .placeholder(R.mipmap.app_icon)
                .into(holder.logoImage);
    }

    public AppViewHolder createHolder(ViewGroup parent, int viewType) {

        itemView = inflater.inflate(R.layout.list_appstore, parent, false);
        return new AppViewHolder(itemView);
    }


    /**
     * This is a non-static inner class, so its click listener can read the adapter's apps list and
     * context directly.
     */
    class AppViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        ImageView logoImage;
        CardView cardView;

        public AppViewHolder(View itemView) {
            super(itemView);

            nameText = (TextView) itemView.findViewById(R.id.txtname);
            logoImage = (ImageView) itemView.findViewById(R.id.imglogo);
            cardView = (CardView) itemView.findViewById(R.id.cvApp);
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The position is read at click time rather than bind time, so the link
                        // matches the row's current place in the list.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(getAdapterPosition()).getLink())));
                    } catch (ActivityNotFoundException anfe) {
                        // Only ActivityNotFoundException is handled here, which is the case where
                        // no installed app accepts the ACTION_VIEW link.
                        Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                }
            });

        }
    }

}
