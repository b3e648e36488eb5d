/*
 * Four string constants, each computed once when the class initializes by calling
 * TextBuilders.buildEncodedUrl with the same three arguments.
 */
package app.util2;

import app.util.text.TextBuilders;

public class StringKeys {

    public static final String KEY_ONE    = TextBuilders.buildEncodedUrl("", "", "");
    public static final String KEY_TWO    = TextBuilders.buildEncodedUrl("", "", "");
    public static final String KEY_THREE  = TextBuilders.buildEncodedUrl("", "", "");
    public static final String KEY_FOUR   = TextBuilders.buildEncodedUrl("", "", "");

}
