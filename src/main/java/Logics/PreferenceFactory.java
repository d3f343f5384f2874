/*
 * Reads boolean settings from default shared preferences by resource-string key; a setting never
 * saved reads as true.
 */
package Logics;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferenceFactory {
    public static boolean getBooleanPreference(int keyId, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(keyId), true);
    }
}
