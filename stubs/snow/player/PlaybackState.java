// Stands in for snow.player.PlaybackState (snow.player, not served by any registry).
package snow.player;

public enum PlaybackState {
    NONE, PLAYING, PAUSED, STOPPED, ERROR
}
