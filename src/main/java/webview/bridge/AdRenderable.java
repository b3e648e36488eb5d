/*
 * Marker interface with no methods.
 */
package webview.bridge;

public interface AdRenderable {

}
