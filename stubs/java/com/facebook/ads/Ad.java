// Stand-in for Facebook Audience Network's ad base type (com.facebook.ads.Ad).
package com.facebook.ads;

public interface Ad {
    void destroy();
}
