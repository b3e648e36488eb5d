/*
 * Forwards interstitial ad events for a CriteoInterstitialAdListener to
 * CriteoInterstitialDispatcher. The loaded, error and dismissed calls each pass the same listener
 * to the dispatcher method of the same name, and error calls also pass the error code.
 */
package app.criteo;

import com.criteo.publisher.CriteoErrorCode;
import com.criteo.publisher.CriteoInterstitialAdListener;

public final class CriteoInterstitialBridge {

  public static void notifyLoaded(CriteoInterstitialAdListener listener) {
    CriteoInterstitialDispatcher.notifyLoaded(listener);
  }

  public static void notifyOpened(CriteoInterstitialAdListener listener) {
  }

  public static void notifyError(
      CriteoInterstitialAdListener listener, CriteoErrorCode errorCode) {
    CriteoInterstitialDispatcher.notifyError(listener, errorCode);
  }

  public static void notifyDismissed(CriteoInterstitialAdListener listener) {
    CriteoInterstitialDispatcher.notifyDismissed(listener);
  }

  public static void notifyLeftApp(CriteoInterstitialAdListener listener) {
  }
}
