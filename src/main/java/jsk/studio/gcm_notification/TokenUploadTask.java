/*
 * Runs one upload of the device token off the main thread. doInBackground passes its arguments to
 * uploadToken, and onPostExecute goes through finishUpload, which only calls the base
 * implementation. The only effect other code sees is the "gm" preference, which
 * RegistrationIntentService checks before starting another upload. The status code, response
 * stream and parsed JSON stay in fields and are not returned.
 */
package jsk.studio.gcm_notification;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import jsk.studio.global.GlobalState;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * Posts app_id and device_token as a form and parses the reply as JSON for logging; a 200
 * reply marks the token as uploaded ("gm" is "1").
 */
public class TokenUploadTask extends AsyncTask<String, Void, Void> {

    private String serverUrl = "http://push.example/api/service/storeGCM/demo_app";
    InputStream responseStream;
    JSONObject responseJson;
    int responseCode;
    Context context;

    public TokenUploadTask(Context context) {
        this.context = context;
    }

    protected Void uploadToken(String... params) {
        // The caller passes exactly one argument, the token.
        String token = params[0];

        Log.i("Token", token);

        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(serverUrl);

        try {
            List<NameValuePair> nameValuePairs = new ArrayList<>();
            nameValuePairs.add(new BasicNameValuePair("app_id", GlobalState.appId));
            nameValuePairs.add(new BasicNameValuePair("device_token", token));

            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            HttpResponse response = httpclient.execute(httppost);

            responseCode = response.getStatusLine().getStatusCode();
            // Only an exact 200 counts. Any other status, or an exception before this line, leaves
            // "gm" at "0", so the next registration run uploads again. commit() blocks, which is
            // fine on this background thread.
            if (responseCode == 200) {
                context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putString("gm", "1").commit();
            }

            // Reading and parsing the body has its own catch. "gm" is already written by then, so
            // a 200 reply with a body that is not JSON still counts as uploaded.
            try {
                responseStream = response.getEntity().getContent();

                // The body is decoded as ISO-8859-1 and read through a very small 8-character
                // buffer.
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(responseStream, "iso-8859-1"),
                        8);

                StringBuilder sb = new StringBuilder();

                String line = null;

                // readLine drops line breaks, which JSON parsing tolerates because they are only
                // whitespace between tokens.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                    System.out.println(sb);
                }

                responseStream.close();

                responseJson = new JSONObject(sb.toString());

                Log.e("response", " " + responseJson);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Log.e("Fail 1", e.toString());
            e.printStackTrace();
        }
        // This runs after success and after failure alike, because both try blocks catch every
        // Exception.
        httpclient.getConnectionManager().shutdown();

        return null;
    }

    protected void finishUpload(Void response) {
        super.onPostExecute(response);
    }

    @Override
    protected Void doInBackground(String... params) {
        return uploadToken(params);
    }

    @Override
    protected void onPostExecute(Void response) {
        finishUpload(response);
    }
}
