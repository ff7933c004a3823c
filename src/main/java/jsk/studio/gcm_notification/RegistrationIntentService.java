package jsk.studio.gcm_notification;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.android.gms.iid.InstanceID;

import jsk.studio.global.GlobalState;
import jsk.studio.signaturelock.R;

/**
 * Gets the device token and uploads it to the push server once per token.
 */
public class RegistrationIntentService extends IntentService {
    static SharedPreferences prefs;
    String gmState;
    int attempts = 0;
    /**
     * scopes is not referenced in this class.
     */
    private static final String[] scopes = {"global"};

    public RegistrationIntentService() {
        super("RegIntentService");
    }

    private void registerToken(String token) {
        uploadTokenIfNeeded(token);
    }

    /**
     * The "gm" preference moves from empty to "0" (not yet uploaded) to "1" (uploaded).
     */
    private void uploadTokenIfNeeded(String token) {
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        gmState = prefs.getString("gm", "");

        if (attempts == 0) {
            if (gmState.equals("")) {

                SharedPreferences.Editor ed = prefs.edit();
                ed.putString("gm", "0");
                ed.commit();
                gmState = prefs.getString("gm", "");
            }
        }

        // With no network, "gm" stays "0" and the upload is tried again on the next run.
        if (isNetworkAvailable()) {
            try {
                // "0" means the token has not been uploaded yet
                if (gmState.equals("0")) {
                    // The task sets the flag to "1" once the server has taken the token, so a
                    // failed upload is tried again on the next run.
                    new TokenUploadTask(getApplicationContext()).execute(token);
                }

            } catch (Exception e) {
            }
        }

    }

    boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);

        try {
            // A cached token is reused; on a refresh InstanceIdListenerService clears it first.
            String token = sharedPreferences.getString("device_token", null);
            GlobalState.deviceToken = token;

            if (token == null) {
                InstanceID instanceID = InstanceID.getInstance(this);
                token = instanceID.getToken(getString(R.string.gcm_defaultSenderId),
                        "GCM", null);
                sharedPreferences.edit().putString("device_token", token).apply();
                GlobalState.deviceToken = token;
                Log.e("token", " " + token);

            }

            registerToken(token);
            // This is set to true once the upload step has been reached, even when no upload was
            // started.
            sharedPreferences.edit().putBoolean("sentTokenToServer", true).apply();
        } catch (Exception e) {
            sharedPreferences.edit().putBoolean("sentTokenToServer", false).apply();
        }
        // Notify that registration has completed.
        Intent registrationComplete = new Intent("registrationComplete");
        // The broadcast is sent on both success and failure so listeners always stop waiting.
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }
}
