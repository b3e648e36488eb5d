/*
 * Marker interface with no methods, used as the declared type of the presenter field in
 * PlaybackListener.
 */
package network.api;

public interface AdListener2 {

}
