// Stand-in for Criteo's interstitial listener (com.criteo.publisher.CriteoInterstitialAdListener).
package com.criteo.publisher;

public interface CriteoInterstitialAdListener extends j_2 {
}
