/*
 * Stores and reads strings in one private SharedPreferences file. Each getInstance call builds a
 * new wrapper over that same file.
 */
package editor.jwry.myphotos;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefUtil {
    private static final String SHARED_APP_PREFERENCE_NAME = "SharedPref";

    private SharedPreferences pref;
    private SharedPreferences.Editor mEditor;
    Context cxt;

    public SharedPrefUtil(Context cxt) {
        this.pref = cxt.getSharedPreferences(SHARED_APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPrefUtil getInstance(Context context) {
        return new SharedPrefUtil(context);
    }

    public void put(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so it
        // returns no result or error.
        pref.edit().putString(key, value).apply();
    }


    public String getString(String key) {
        // A key that was never stored reads as an empty string, not null.
        return pref.getString(key, "");
    }


}
