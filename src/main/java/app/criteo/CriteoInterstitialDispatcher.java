/*
 * Static interstitial event entry points taking a j_2 listener, reached through
 * CriteoInterstitialBridge for load, error and dismissal.
 */
package app.criteo;

import com.criteo.publisher.CriteoErrorCode;
import com.criteo.publisher.j_2;

public final class CriteoInterstitialDispatcher {

  public static void notifyLoaded(j_2 listener) {
  }

  public static void notifyError(
      j_2 listener, CriteoErrorCode errorCode) {
  }

  public static void notifyDismissed(j_2 listener) {
  }
}
