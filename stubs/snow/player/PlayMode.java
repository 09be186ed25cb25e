// Stands in for snow.player.PlayMode (snow.player, not served by any registry): what the player
// does at the end of a track.
package snow.player;

public enum PlayMode {
    /** Go on with the next track; after the last one, start the list again. */
    PLAYLIST_LOOP,
    /** Play the current track again and again. */
    LOOP,
    /** Go on with a track chosen at random. */
    SHUFFLE
}
