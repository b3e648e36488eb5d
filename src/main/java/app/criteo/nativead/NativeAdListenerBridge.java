/*
 * Static entry points for the native ad events loaded, clicked, error, impression and dismissed,
 * each taking the CriteoNativeAdListener concerned; the class holds no state.
 */
package app.criteo.nativead;

import com.criteo.publisher.CriteoErrorCode;
import com.criteo.publisher.advancednative.CriteoNativeAdListener;

public final class NativeAdListenerBridge {

  public static void notifyLoaded(CriteoNativeAdListener listener) {
  }

  public static void notifyClicked(CriteoNativeAdListener listener) {
  }

  public static void notifyError(
          CriteoNativeAdListener listener, CriteoErrorCode errorCode) {
  }

  public static void notifyImpression(CriteoNativeAdListener listener) {
  }

  public static void notifyDismissed(CriteoNativeAdListener listener) {
  }
}
