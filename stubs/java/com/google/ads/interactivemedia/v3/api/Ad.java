// Stand-in for the IMA SDK's ad (com.google.ads.interactivemedia.v3.api.Ad).
package com.google.ads.interactivemedia.v3.api;

public interface Ad {
    boolean isSkippable();
}
