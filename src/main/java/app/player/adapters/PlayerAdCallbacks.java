/*
 * Empty marker interface; it declares no methods.
 */
package app.player.adapters;

public interface PlayerAdCallbacks {
}
