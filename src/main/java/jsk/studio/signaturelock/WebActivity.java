package jsk.studio.signaturelock;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import jsk.studio.global.GlobalState;

/**
 * Shows the privacy policy page that the app list reply named.
 */
public class WebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // Loads privacyPolicyUrl as it is when the screen is created. A later change is not picked
        // up.
        webView.loadUrl(GlobalState.privacyPolicyUrl);
    }
}
