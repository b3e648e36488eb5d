// Stand-in for Google Cast's receiver launch options (com.google.android.gms.cast.LaunchOptions); c_5 is the
// shrunk relaunch-if-running flag the code sets.
package com.google.android.gms.cast;

public class LaunchOptions {
    public boolean c_5;
}
