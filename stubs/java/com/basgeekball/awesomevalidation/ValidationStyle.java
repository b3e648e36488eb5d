// Stand-in for awesomevalidation's styles (com.basgeekball.awesomevalidation.ValidationStyle): BASIC puts the
// error on the EditText, TEXT_INPUT_LAYOUT on the TextInputLayout that holds it.
package com.basgeekball.awesomevalidation;

/**
 * Only two styles here; the library also offers COLORATION and UNDERLABEL.
 */
public enum ValidationStyle {
    BASIC,
    TEXT_INPUT_LAYOUT
}
