/*
 * Empty PlaybackCallback implementation whose constructor accepts a PlayerHolder but keeps no
 * reference to it.
 */
package player.speed;

public class PlayerCallbackAdapter implements PlayerHolder.PlaybackCallback {

    public PlayerCallbackAdapter(PlayerHolder playerHolder) {
    }
}
