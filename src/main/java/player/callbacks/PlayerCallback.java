package player.callbacks;

/**
 * Listener slot of the player's view model (PlayerViewModel.listener); the model holds it and
 * calls nothing on it.
 */
public interface PlayerCallback {
}
