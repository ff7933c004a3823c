// Stand-in for Facebook Audience Network's NativeAd: loads at once with empty texts and no images.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd implements Ad {
    private AdListener listener;
    private final Image icon = new Image();

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    // Loads the ad: it succeeds straight away and the listener hears onAdLoaded(ad).
    public void loadAd() {
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    // The icon image.
    public Image getAdIcon() {
        return icon;
    }

    // The title.
    public String getAdTitle() {
        return "";
    }

    // The body text.
    public String getAdBody() {
        return "";
    }

    // The call to action.
    public String getAdCallToAction() {
        return "";
    }

    // The social context.
    public String getAdSocialContext() {
        return "";
    }

    // There is never an image to download, so the view is left as it is.
    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
    }

    // Clicks on the given views are reported to the listener as onAdClicked(ad).
    public void registerViewForInteraction(View view, List<View> clickableViews) {
        // view is ignored and onLoggingImpression is never called; the SDK tracks impressions
        // through view.
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked(NativeAd.this);
                }
            }
        };
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(onClick);
        }
    }

    public static class Image {
    }
}
