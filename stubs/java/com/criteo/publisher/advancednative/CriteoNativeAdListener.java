// Stand-in for Criteo's native ad listener (com.criteo.publisher.advancednative.CriteoNativeAdListener).
package com.criteo.publisher.advancednative;

public interface CriteoNativeAdListener {
}
