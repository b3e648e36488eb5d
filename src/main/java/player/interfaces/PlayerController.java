package player.interfaces;

import player.controls.PlayerControls;
import webview.bridge.AdDismissible;

/**
 * Type of the player's view model as the player view and the speed dialog hand it out
 * (getPlayerController, getPlayerControls).
 */
public interface PlayerController extends AdDismissible, PlayerControls {
}
