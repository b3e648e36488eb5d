/*
 * Opens the private SharedPreferences file named by PREFS_NAME for the given context and keeps it
 * in prefs; cachedValue starts null and nothing here fills it.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import app.util2.PreferenceKeys;

public class PreferencesStore {

    /*==================================================================*
     *  PreferencesStore Constants
     *==================================================================*/

    public static final String PREFS_NAME = PreferenceKeys.KEY_ONE;
    /**
     * Both names are copied from PreferenceKeys when this class initializes.
     */
    public static final String PREFS_KEY = PreferenceKeys.KEY_TWO;

    // Instance variables
    public SharedPreferences prefs;
    public Integer cachedValue;

    /**
     * Constructor
     *
     * @param ctx Context used to open the preferences
     */
    public PreferencesStore(Context ctx) {
        // MODE_PRIVATE limits the file to this app's own user ID.
        this.prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

}
