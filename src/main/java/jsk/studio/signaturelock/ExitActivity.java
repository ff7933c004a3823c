/*
 * The exit screen of the app. The yes button finishes with RESULT_OK; the no button finishes
 * without setting a result, so the caller gets RESULT_CANCELED. It shows a three-column grid of
 * listed apps. The apps come from the cached GlobalState.appItems, or, when that cache is empty
 * and the device is online, from AppListLoader, which calls onAppsLoaded to cache and show them.
 * When ads are on and banners exist, it advances the shared SplashActivity.bannerIndex round-robin
 * and opens a full-screen dialog whose banner image opens the ad link.
 */
package jsk.studio.signaturelock;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import jsk.studio.adapter.AppListAdapter;
import jsk.studio.model.AppInfo;
import jsk.studio.network.AppListLoader;
import jsk.studio.global.GlobalState;

public class ExitActivity extends AppCompatActivity implements AppListLoader.AppListCallback {
	LinearLayout noButton;
	LinearLayout yesButton;
	RecyclerView recyclerView;
	private AppListAdapter adapter;
	GridLayoutManager layoutManager;
	private ImageView bannerView;
    private ImageView closeButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_exit);
		recyclerView = (RecyclerView) findViewById(R.id.rvApplist);
		recyclerView.setHasFixedSize(true);
		// The grid stays hidden until showApps gives it data, so when offline with an empty cache
		// nothing is shown.
		recyclerView.setVisibility(View.GONE);
        layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
		
		noButton = (LinearLayout) findViewById(R.id.no);
		yesButton = (LinearLayout) findViewById(R.id.yes);
		
		yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
		
		noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is set, so the caller receives the default RESULT_CANCELED.
                finish();
            }
        });
		if(GlobalState.appItems.size()>0){
			showApps(GlobalState.appItems);
		}
		else if(GlobalState.isOnline(this))
		{
			loadAppLinks();
		}
		
		// loading exit dialog

        if (GlobalState.adsStatus!=null){
			// adsStatus must be exactly "true". The banner check then reads the banner at the
			// current index, before that index is advanced.
			if (GlobalState.adsStatus.matches("true")&&GlobalState.bannerAds!=null&&GlobalState.bannerAds.size()>0){
				if (!GlobalState.bannerAds.get(SplashActivity.bannerIndex).getBannerUrl().matches("")){
					// Example: with three banners and an index of 2, the index wraps to 0. With
					// one banner it stays at 0, and otherwise it goes up by one.
					if (SplashActivity.bannerIndex==(GlobalState.bannerAds.size()-1))
						SplashActivity.bannerIndex = 0;
					else if (GlobalState.bannerAds.size()>1)
						SplashActivity.bannerIndex++;
					showAdDialog();

				}
			}
        }
	}
	/**
	 * Back is ignored, so the screen closes only through yes or no.
	 */
	@Override
	public void onBackPressed() {
	}
	
	private void showApps(ArrayList<AppInfo> apps){
		recyclerView.setVisibility(View.VISIBLE);
		adapter = new AppListAdapter(this,apps);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
		
	}
	
	private void loadAppLinks(){
		// This activity is passed as the callback, so the results arrive through onAppsLoaded.
		new AppListLoader().fetchApps(this, "/app_link/exit1_jsk_studio");
		
	}
	
	private void showAdDialog(){
		// A translucent dialog sized below to the full display size in pixels.
		final Dialog dialog = new Dialog(this,android.R.style.Theme_Translucent);

		DisplayMetrics metrics = new DisplayMetrics();
	    getWindowManager().getDefaultDisplay().getMetrics(metrics);

	    int windowHeight = metrics.heightPixels;
	    int windowWidth = metrics.widthPixels;
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		
		dialog.setContentView(R.layout.dialog_ad);
		
		dialog.getWindow().setLayout(windowWidth, windowHeight);
		dialog.setCanceledOnTouchOutside(true);
        bannerView = (ImageView) dialog.findViewById(R.id.set_banner);
		Glide
				.with(getApplicationContext())
				.load(GlobalState.bannerAds.get(SplashActivity.bannerIndex).getBannerUrl())
				.into(bannerView);
		bannerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The banner index is read at click time, not when the dialog is built.
				openLink(GlobalState.bannerAds.get(SplashActivity.bannerIndex).getAdLink());
			}
		});

        closeButton = (ImageView) dialog.findViewById(R.id.ic_close);
		closeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				dialog.dismiss();

			}
		});

		// This check runs again on the index as already advanced. The dialog is shown only if that
		// banner's URL is not empty.
		if (GlobalState.adsStatus.matches("true")&&!GlobalState.bannerAds.get(SplashActivity.bannerIndex).getBannerUrl().matches(""))
		{ dialog.show();
			Log.i("vvbb", "setLayoutForAd: dialog show");}
	}
	
	/**
	 * ACTION_VIEW lets the system choose an app for the link. When none can handle it, the
	 * ActivityNotFoundException becomes a toast instead of a crash.
	 */
	public void openLink(String url) {

		Uri uri = Uri.parse(url);
		// Link Open in Playsotore Or in Default Browser i.e Apps
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "You don't have Google Play installed",
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onAppsLoaded(ArrayList<AppInfo> apps) {
		// A null or empty list is ignored. A non-empty list is cached in GlobalState, so later
		// exit screens can skip the network.
		if(apps!=null&&apps.size()>0){
			GlobalState.appItems = apps;
			showApps(apps);
			}
	}
}
