/*
 * A broadcast receiver that asks a SplashActivity to load ads when a broadcast arrives while the
 * device is online. It does this only if it was constructed with that activity as its context.
 */
package jsk.studio.global;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import jsk.studio.signaturelock.SplashActivity;

public class NetworkChangeReceiver extends WakefulBroadcastReceiver {

    /**
     * Only the one-argument constructor sets this. With the no-argument constructor it stays null,
     * so the instanceof test fails and onReceive does nothing.
     */
    Context context;

    public NetworkChangeReceiver() {
        super();
    }

    public NetworkChangeReceiver(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onReceive(Context context, final Intent intent) {

        if (GlobalState.isOnline(context) && this.context instanceof SplashActivity) {
            ((SplashActivity) this.context).loadAds();
        }
    }
}
