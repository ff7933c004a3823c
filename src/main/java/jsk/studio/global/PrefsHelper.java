/*
 * Instance helpers that read or write one string in a named private SharedPreferences file through
 * the application context. getString returns null when the key is absent, and putString commits
 * synchronously.
 */
package jsk.studio.global;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
	
	
	public String getString(final String pref, final String key, Context context){
		
		return context.getApplicationContext().getSharedPreferences(pref, Context.MODE_PRIVATE).getString(key, null);
	}
	
	
	public void putString(final String pref, final String key, String value, Context context){ 
		SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(pref, Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		editor.commit();
	}

}
