/*
 * Persists app settings as key/value pairs in one private SharedPreferences file. Each get or put
 * goes straight to the inner SharedPrefsStore, which looks the file up by name on every call. No
 * value is held in memory, so separate AppSettings instances see the same data. Boolean and string
 * reads use fixed defaults, while int reads take one from the caller.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSettings {
    private SharedPrefsStore store;
    /**
     * Returned by getBoolean for any key never written, so an unset flag reads as true.
     */
    private final boolean defaultBoolean = true;
    private final float scale = 1.0f;
    private final int selectedIndex = 0;
    private final long lastUpdated = 0;
    /**
     * Returned by getString for a missing key, so callers get null until a value is stored.
     */
    private final String defaultString = null;

    public AppSettings(Context context) {
        store = new SharedPrefsStore(context);
    }

    /**
     * Key names for callers to pass to the get and put methods; ThemeAdapter reads the same string
     * as keySelectedTheme as a literal.
     */
    public final String keyIsCaller = "IS_CALLER";
    public final String keyIsFirst = "IS_FIRST";
    public final String keyIsFlashCall = "IS_FLASH_CALL";
    public final String keyIsFlashNotification = "IS_FLASH_NOTIFICATION";
    public final String keySelectedTheme = "SELECTED_THEME";
    public final String keySelectedThemePath = "SELECTED_THEME_PATH";

    public void putBoolean(String key, boolean data) {
        store.putBoolean(key, data);
    }

    public boolean getBoolean(String key) {
        return store.getBoolean(key, defaultBoolean);
    }

    public void putString(String key, String data) {
        store.putString(key, data);
    }

    public String getString(String key) {
        return store.getString(key, defaultString);
    }

    public void putInt(String key, int data) {
        store.putInt(key, data);
    }

    public int getInt(String key, int defaultValue) {
        // Unlike the boolean and string getters, the fallback comes from the caller, for example 0
        // for a theme index.
        return store.getInt(key, defaultValue);
    }

    class SharedPrefsStore {
        private String prefsName = "JNP_pref";
        private Context context;

        private SharedPrefsStore(Context context) {
            this.context = context;
        }

        private void putInt(String key, int data) {
            // MODE_PRIVATE limits the file to this app, and the same name in every method keeps
            // all values in one file.
            SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(key, data);
            // commit writes to storage before returning, and its boolean result is not checked.
            editor.commit();
        }

        private void putString(String key, String data) {
            SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, data);
            editor.commit();
        }

        private void putBoolean(String key, boolean data) {
            SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(key, data);
            editor.commit();
        }

        private String getString(String key, String defValue) {
            SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            return preferences.getString(key, defValue);
        }

        private int getInt(String key, int defValue) {
            SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            return preferences.getInt(key, defValue);
        }

        private boolean getBoolean(String key, boolean defValue) {
            SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            return preferences.getBoolean(key, defValue);
        }
    }
}
