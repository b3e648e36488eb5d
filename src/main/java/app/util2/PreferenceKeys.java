/*
 * Two preference key constants, each computed once at class initialization by
 * TextBuilders.buildEncodedUrl; PreferencesStore takes its file name and key from them.
 */
package app.util2;

import app.util.text.TextBuilders;

public class PreferenceKeys {

    /*==================================================================*
     *  Preference Keys
     *==================================================================*/

    public static final String KEY_ONE = TextBuilders.buildEncodedUrl("", "", "");
    public static final String KEY_TWO = TextBuilders.buildEncodedUrl("", "", "");

}
