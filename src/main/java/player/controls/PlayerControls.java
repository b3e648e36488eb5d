package player.controls;

/**
 * Type of the player's view model as the speed dialog reaches it (getPlayerControls).
 */
public interface PlayerControls {
}
