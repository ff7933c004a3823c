package jsk.studio.network;

import android.content.Context;
import android.util.Log;

import com.a.a.a.h;
import com.a.a.a.k;
import com.a.a.m;
import com.a.a.n;
import com.a.a.s;

import java.util.ArrayList;

import jsk.studio.global.GlobalState;
import jsk.studio.model.AppInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the app list and reports it to the Context, which must implement AppListCallback.
 */
public class AppListLoader {
    AppListCallback callback;

    public interface AppListCallback {
        public void onAppsLoaded(ArrayList<AppInfo> apps);
    }

    /**
     * Returns null, not a partial list, if any entry lacks one of the three keys.
     */
    private ArrayList<AppInfo> parseApps(JSONArray data) {
        ArrayList<AppInfo> apps = new ArrayList<>();
        try {
            for (int i = 0; i < data.length(); i++) {
                AppInfo appInfo = new AppInfo();
                appInfo.setName(data.getJSONObject(i).getString("application_name"));
                appInfo.setLink(data.getJSONObject(i).getString("application_link"));
                appInfo.setIcon(data.getJSONObject(i).getString("icon_link"));
                apps.add(appInfo);
            }
        } catch (Exception ex) {
            apps = null;
        }
        return apps;

    }

    public void fetchApps(final Context context, String sub_url) {

        try {

            m requestQueue = k.a(context);
            // Built as the base URL, then sub_url, then "/" and the app id.
            String url = GlobalState.baseUrl + sub_url + "/" + GlobalState.appId;

            // method 0 is a GET request
            h jsonObjReq = new h(0, url, new JSONObject(),
                    new n.b<JSONObject>() {
                        @Override
                        public void a(JSONObject response) {
                            try {
                                Log.e("reponse", response.toString());
                                // privacy_link and ac_link are required; if either is missing,
                                // getString throws and the catch reports null.
                                if (response != null) {
                                    GlobalState.privacyLink = response.getString("privacy_link");
                                    GlobalState.termsLink = response.getString("ac_link");
                                    JSONArray data = response.getJSONArray("data");
                                    if (data != null) {
                                        // If data is present but parses badly, parseApps returns
                                        // null and the callback receives null.
                                        callback = (AppListCallback) context;
                                        callback.onAppsLoaded(parseApps(data));
                                    }
                                } else {
                                    callback = (AppListCallback) context;
                                    callback.onAppsLoaded(null);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                callback = (AppListCallback) context;
                                callback.onAppsLoaded(null);
                            }
                        }
                    }, new n.a_2() {
                @Override
                public void a(s error) {
                    Log.e("Error", "Error: " + error.getMessage());
                    callback = (AppListCallback) context;
                    callback.onAppsLoaded(null);
                }
            });

            requestQueue.a(jsonObjReq);
        } catch (Exception ex) {
            ex.printStackTrace();
            callback = (AppListCallback) context;
            callback.onAppsLoaded(null);
        }

    }
}
