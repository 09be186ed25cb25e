/*
 * bindClient registers listeners that copy the client's state into LiveData. updateProgress then
 * re-posts itself on the main thread once a second while playing. Commands go straight to the
 * client, and onCleared stops the ticker and disconnects.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.SeekBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import snow.player.PlayMode;
import snow.player.PlaybackState;
import snow.player.PlayerClient;
import snow.player.audio.MusicItem;
import snow.player.playlist.Playlist;

/**
 * 播放器 ViewModel: shows a PlayerClient's state as LiveData and passes the screen's commands on.
 * Each screen makes its own (ViewModelProvider(this)) and binds it once with
 * PlayerStarter.bindPlayerService; all clients drive the one player of the process, so every
 * instance shows the same track. Progress values are in milliseconds.
 */
public class PlayerViewModel extends ViewModel {
    /**
     * For example, ten seconds of playback gives about ten progress updates.
     */
    private static final long PROGRESS_INTERVAL_MS = 1000;

    private final MutableLiveData<MusicItem> playingMusicItem = new MutableLiveData<>();
    private final MutableLiveData<PlaybackState> playState = new MutableLiveData<>();
    private final MutableLiveData<PlayMode> playMode = new MutableLiveData<>();
    /**
     * Both false until the first state arrives.
     */
    private final MutableLiveData<Boolean> errorState = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> startedState = new MutableLiveData<>(false);
    private final MutableLiveData<String> title = new MutableLiveData<>("");
    private final MutableLiveData<String> subtitle = new MutableLiveData<>("");
    /**
     * Both 0 until the first listener call.
     */
    private final MutableLiveData<Integer> progress = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> maxProgress = new MutableLiveData<>(0);
    /**
     * One shared Runnable, so removeCallbacks finds the one that was posted.
     */
    private final Runnable progressUpdater = this::updateProgress;
    /**
     * Null until bindClient; every command method needs that call to have run first.
     */
    private PlayerClient playerClient;
    private Handler handler;
    private boolean bound;
    /**
     * True between onStartSeek and onStopSeek.
     */
    private boolean seeking;
    /**
     * Remembers whether prepareRewardVideo did the pausing.
     */
    private boolean pausedForRewardVideo;

    /** Set by PlayerStarter after bindClient, so a second bind call does nothing. */
    public boolean isBound() {
        return bound;
    }

    public void setBound(boolean bound) {
        this.bound = bound;
    }

    /** Follows the (connected) client from now on; its listeners report the current values at once. */
    public void bindClient(Context context, PlayerClient client) {
        playerClient = client;
        // Main looper, so posted updates run on the main thread, where setValue is allowed.
        handler = new Handler(context.getMainLooper());
        client.addOnPlayingMusicItemChangeListener((musicItem, position) -> {
            playingMusicItem.setValue(musicItem);
            // A null item shows an empty title and artist.
            title.setValue(musicItem == null ? "" : musicItem.getTitle());
            subtitle.setValue(musicItem == null ? "" : musicItem.getArtist());
            // Restarts the ticker for the new track.
            updateProgress();
        });
        client.addOnPlaybackStateChangeListener(state -> {
            playState.setValue(state);
            errorState.setValue(state == PlaybackState.ERROR);
            // Every state but PLAYING gives false.
            startedState.setValue(state == PlaybackState.PLAYING);
            // Pausing stops the ticker; playing starts it again.
            updateProgress();
        });
        client.addOnPlayModeChangeListener(playMode::setValue);
    }

    public PlayerClient getPlayerClient() {
        return playerClient;
    }

    public LiveData<MusicItem> getPlayingMusicItem() {
        return playingMusicItem;
    }

    /** The same LiveData as getPlayingMusicItem(). */
    public LiveData<MusicItem> getCurrentMusic() {
        return playingMusicItem;
    }

    public LiveData<PlaybackState> getPlayState() {
        return playState;
    }

    /** True while the player is in the ERROR state. */
    public LiveData<Boolean> getErrorState() {
        return errorState;
    }

    /** True while the player is playing. */
    public LiveData<Boolean> getStartedState() {
        return startedState;
    }

    public LiveData<PlayMode> getPlayMode() {
        return playMode;
    }

    /** The playing track's title. */
    public LiveData<String> getTitle() {
        return title;
    }

    /** The playing track's artist. */
    public LiveData<String> getSubtitle() {
        return subtitle;
    }

    public LiveData<Integer> getProgress() {
        return progress;
    }

    public LiveData<Integer> getMaxProgress() {
        return maxProgress;
    }

    public void setPlaylist(Playlist playlist, int position, boolean playOnPrepared) {
        playerClient.setPlaylist(playlist, position, playOnPrepared);
    }

    public void playPlaylist(Playlist playlist, int position, boolean playOnPrepared) {
        // Makes the same call as setPlaylist.
        setPlaylist(playlist, position, playOnPrepared);
    }

    public void setPlayMode(PlayMode mode) {
        playerClient.setPlayMode(mode);
    }

    public void togglePlayPause() {
        // One call pauses or plays, depending on the player's current state.
        playerClient.playPause();
    }

    public void playNext() {
        playerClient.skipToNext();
    }

    public void playPrevious() {
        playerClient.skipToPrevious();
    }

    public void skipToPosition(int position) {
        playerClient.skipToPosition(position);
    }

    /** While the user drags the seek bar, progress updates do not move it. */
    public void onStartSeek(SeekBar seekBar) {
        seeking = true;
    }

    public void onStopSeek(SeekBar seekBar) {
        seeking = false;
        // seekTo takes the bar's value as is, so the bar must use the same millisecond scale as
        // maxProgress.
        playerClient.seekTo(seekBar.getProgress());
        // Shown at once, instead of waiting for the next tick.
        progress.setValue(seekBar.getProgress());
    }

    /** Pauses the music while a reward video plays; cancelRewardVideo() resumes it. */
    public void prepareRewardVideo() {
        // If the music is already paused, false is kept, and cancelRewardVideo leaves the music
        // paused.
        pausedForRewardVideo = playerClient.isPlaying();
        if (pausedForRewardVideo) {
            playerClient.pause();
        }
    }

    public void cancelRewardVideo() {
        if (pausedForRewardVideo) {
            // Cleared first, so a second cancel does nothing.
            pausedForRewardVideo = false;
            playerClient.play();
        }
    }

    private void updateProgress() {
        // Drops any pending tick, so calls from both listeners never leave two tickers running.
        handler.removeCallbacks(progressUpdater);
        // While seeking, the values are not written, but the ticker keeps going.
        if (!seeking) {
            progress.setValue(playerClient.getPlayProgress());
            maxProgress.setValue(playerClient.getPlayingMusicItemDuration());
        }
        // When not playing, nothing is re-posted; the next state change restarts the ticker.
        if (playerClient.isPlaying()) {
            handler.postDelayed(progressUpdater, PROGRESS_INTERVAL_MS);
        }
    }

    @Override
    protected void onCleared() {
        // Never bound means no handler and no client, so there is nothing to undo.
        if (playerClient != null) {
            handler.removeCallbacks(progressUpdater);
            playerClient.disconnect();
        }
    }
}
