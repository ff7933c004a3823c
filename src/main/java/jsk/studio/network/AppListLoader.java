/*
 * Fetches an app list with Volley from baseUrl + sub_url + "/" + appId. For example, sub_url
 * "apps" and appId "42" give baseUrl + "apps/42". On success it stores privacy_link and ac_link in
 * GlobalState and turns the "data" array into AppInfo objects. It then hands the result to the
 * calling context, which must implement AppListCallback. A null list means the request, the JSON
 * or the parsing failed.
 */
package jsk.studio.network;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import jsk.studio.global.GlobalState;
import jsk.studio.model.AppInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppListLoader {
    /**
     * Set from the context on each delivery rather than once, so it is always the context passed
     * to the latest fetchApps call.
     */
    AppListCallback callback;

    public interface AppListCallback {
        public void onAppsLoaded(ArrayList<AppInfo> apps);
    }

    /**
     * All or nothing: a missing key in any entry makes the whole result null. For example, three
     * entries where the second lacks icon_link give null, not two apps. An empty array gives an
     * empty list.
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

            // Each fetch makes its own queue, and both listeners stop it after the single response
            // so its threads do not stay running.
            final RequestQueue requestQueue = Volley.newRequestQueue(context);
            String url = GlobalState.baseUrl + sub_url + "/" + GlobalState.appId;

            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            requestQueue.stop();
                            try {
                                Log.e("reponse", response.toString());
                                if (response != null) {
                                    // getString throws when a key is missing, so a reply without
                                    // privacy_link or ac_link goes to the catch and delivers null.
                                    GlobalState.privacyPolicyUrl = response.getString("privacy_link");
                                    GlobalState.moreAppsUrl = response.getString("ac_link");
                                    JSONArray data = response.getJSONArray("data");
                                    // getJSONArray throws rather than returning null, so a missing
                                    // "data" key also goes to the catch.
                                    if (data != null) {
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
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    requestQueue.stop();
                    Log.e("Error", "Error: " + error.getMessage());
                    // Network and HTTP errors reach the caller in the same way as parse errors, as
                    // a null list.
                    callback = (AppListCallback) context;
                    callback.onAppsLoaded(null);
                }
            });

            requestQueue.add(jsonObjReq);
        } catch (Exception ex) {
            ex.printStackTrace();
            // Covers failures while building the request or queue, so the caller still gets a null
            // list.
            callback = (AppListCallback) context;
            callback.onAppsLoaded(null);
        }

    }
}
