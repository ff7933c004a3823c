/*
 * Static helpers that store a passcode and a passcode-enabled flag in one private
 * SharedPreferences file named by prefName. Each call opens that file again from the given
 * Context. Writes use commit, so the value is on disk before the method returns. The other key
 * constants are not read or written by these methods.
 */
package jsk.studio.global;

import android.content.Context;
import android.content.SharedPreferences;

public class CallRecordPrefs
{
    //pref key
    public static String allowRecordKey = "pref_key_allow_record";
    public static String audioSourceKey = "pref_key_audio_source";
    public static String passEnableKey  = "pref_key_pass_enable";

    public static String fileExtensionKey = "pref_key_file_extension";
    public static String passwordKey      = "pref_key_password";

    public static String recordInCallKey  = "pref_key_record_in_call";
    public static String recordOutCallKey = "pref_key_record_out_call";
    public static String showNotificationKey = "pref_key_show_notification";

    public static String prefName = "call_record_pref";
    /**
     * Sentinel stored as the password when there is none, and returned by getPassword when the key
     * is absent. Callers compare against it rather than against null.
     */
    public static String nullValue = "NULL_VALUE";


    public static void savePassword(Context mContext, String password)
    {
        SharedPreferences pref =  mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(passwordKey,password);
        // commit writes synchronously and returns a success flag, which is ignored here.
        editor.commit(); // commit changes
    }

    public static void setPassEnabled(Context mContext,boolean setp)
    {
        SharedPreferences pref =  mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(passEnableKey, setp);
        editor.commit(); // commit changes
    }

    public static boolean isPassEnabled(Context mContext)
    {
        SharedPreferences pref =  mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // Reports false until setPassEnabled has stored a value.
        return pref.getBoolean(passEnableKey,false);
    }

    public static String getPassword(Context mContext)
    {
        SharedPreferences pref =  mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // Returns nullValue rather than null when no password key exists.
        return pref.getString(passwordKey,nullValue);
    }

}
