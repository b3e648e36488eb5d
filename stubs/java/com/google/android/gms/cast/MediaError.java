// Stand-in for Google Cast's media error (com.google.android.gms.cast.MediaError): the code only names the type.
package com.google.android.gms.cast;

public class MediaError {
}
