// Stands in for snow.player.PlayerClient (snow.player, not served by any registry): the app's
// handle on the player. connect() starts the PlayerService (which keeps the process alive while
// music plays) and attaches this client to the process's one Player, which it then drives
// directly on the main thread. Listeners hear the current value when added while connected, and
// every change after that.
package snow.player;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import snow.player.audio.MusicItem;
import snow.player.playlist.Playlist;

public class PlayerClient {
    private final Context context;
    private final Class<? extends PlayerService> playerService;
    private final Player player = Player.INSTANCE;
    private boolean autoConnect;
    private boolean connected;
    private final List<OnPlaybackStateChangeListener> playbackStateListeners = new ArrayList<>();
    private final List<OnPlayingMusicItemChangeListener> playingMusicItemListeners = new ArrayList<>();
    private final List<OnPlayModeChangeListener> playModeListeners = new ArrayList<>();

    private PlayerClient(Context context, Class<? extends PlayerService> playerService) {
        this.context = context.getApplicationContext();
        this.playerService = playerService;
    }

    public static PlayerClient newInstance(Context context, Class<? extends PlayerService> playerService) {
        return new PlayerClient(context, playerService);
    }

    /** With auto connect on, a command sent while disconnected connects first. */
    public void setAutoConnect(boolean autoConnect) {
        this.autoConnect = autoConnect;
    }

    public void connect() {
        if (connected) return;
        // Connects synchronously, so listeners added earlier hear the current state, item and play
        // mode before connect() returns; the library's PlayerClient connects asynchronously and
        // reports through a connect callback.
        context.startService(new Intent(context, playerService));
        player.addClient(this);
        connected = true;
        dispatchPlaybackState(player.getPlaybackState());
        dispatchPlayingMusicItem(player.getPlayingMusicItem(), player.getPosition());
        dispatchPlayMode(player.getPlayMode());
    }

    public void disconnect() {
        player.removeClient(this);
        connected = false;
    }

    private boolean ready() {
        if (!connected && autoConnect) connect();
        return connected;
    }

    public void setPlaylist(Playlist playlist, int position, boolean playOnPrepared) {
        if (ready()) player.setPlaylist(playlist, position, playOnPrepared);
    }

    public void getPlaylist(PlaylistCallback callback) {
        callback.onFinished(player.getPlaylist());
    }

    public void play() {
        if (ready()) player.play();
    }

    public void pause() {
        if (ready()) player.pause();
    }

    public void playPause() {
        if (ready()) player.playPause();
    }

    public void skipToNext() {
        if (ready()) player.skipToNext();
    }

    public void skipToPrevious() {
        if (ready()) player.skipToPrevious();
    }

    public void skipToPosition(int position) {
        if (ready()) player.skipToPosition(position);
    }

    /** @param progress milliseconds from the start of the track */
    public void seekTo(int progress) {
        if (ready()) player.seekTo(progress);
    }

    public void setPlayMode(PlayMode playMode) {
        if (ready()) player.setPlayMode(playMode);
    }

    public boolean isPlaying() {
        return player.getPlaybackState() == PlaybackState.PLAYING;
    }

    /** Milliseconds played of the current track. */
    public int getPlayProgress() {
        return player.getPlayProgress();
    }

    /** The current track's duration, in milliseconds when the item uses autoDuration. */
    public int getPlayingMusicItemDuration() {
        return player.getDuration();
    }

    public void addOnPlaybackStateChangeListener(OnPlaybackStateChangeListener listener) {
        playbackStateListeners.add(listener);
        if (connected) listener.onPlaybackStateChanged(player.getPlaybackState());
    }

    public void addOnPlayingMusicItemChangeListener(OnPlayingMusicItemChangeListener listener) {
        playingMusicItemListeners.add(listener);
        if (connected) listener.onPlayingMusicItemChanged(player.getPlayingMusicItem(), player.getPosition());
    }

    public void addOnPlayModeChangeListener(OnPlayModeChangeListener listener) {
        playModeListeners.add(listener);
        if (connected) listener.onPlayModeChanged(player.getPlayMode());
    }

    void dispatchPlaybackState(PlaybackState playbackState) {
        for (OnPlaybackStateChangeListener l : new ArrayList<>(playbackStateListeners)) l.onPlaybackStateChanged(playbackState);
    }

    void dispatchPlayingMusicItem(MusicItem musicItem, int position) {
        for (OnPlayingMusicItemChangeListener l : new ArrayList<>(playingMusicItemListeners)) l.onPlayingMusicItemChanged(musicItem, position);
    }

    void dispatchPlayMode(PlayMode playMode) {
        for (OnPlayModeChangeListener l : new ArrayList<>(playModeListeners)) l.onPlayModeChanged(playMode);
    }

    public interface OnPlaybackStateChangeListener {
        void onPlaybackStateChanged(PlaybackState playbackState);
    }

    public interface OnPlayingMusicItemChangeListener {
        /** @param musicItem null when the playlist is empty */
        void onPlayingMusicItemChanged(MusicItem musicItem, int position);
    }

    public interface OnPlayModeChangeListener {
        void onPlayModeChanged(PlayMode playMode);
    }

    public interface PlaylistCallback {
        void onFinished(Playlist playlist);
    }
}
