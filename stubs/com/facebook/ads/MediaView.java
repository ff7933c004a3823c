// Stand-in for Facebook Audience Network's MediaView: an empty frame where a native ad's media would go.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The stand-in ads carry no media, so nothing is shown.
    public void setNativeAd(NativeAd nativeAd) {
    }
}
