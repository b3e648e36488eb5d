// Stand-in for Appodeal's load error codes (com.appodeal.ads.LoadingError).
package com.appodeal.ads;

public enum LoadingError {
    NoFill,
    InternalError
}
