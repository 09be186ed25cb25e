// Stands in for the player inside snow.player's PlayerService (snow.player, not served by any
// registry): one per process, it plays a Playlist through android.media.MediaPlayer on the main
// thread and tells every connected PlayerClient what changed.
package snow.player;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import snow.player.audio.MusicItem;
import snow.player.playlist.Playlist;

final class Player {
    static final Player INSTANCE = new Player();

    private final List<PlayerClient> clients = new ArrayList<>();
    private final Random random = new Random();
    private Playlist playlist = new Playlist.Builder().build();
    private int position = -1;
    private PlayMode playMode = PlayMode.PLAYLIST_LOOP;
    private PlaybackState playbackState = PlaybackState.NONE;
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private boolean playOnPrepared;

    private Player() {
    }

    void addClient(PlayerClient client) {
        if (!clients.contains(client)) clients.add(client);
    }

    void removeClient(PlayerClient client) {
        clients.remove(client);
    }

    Playlist getPlaylist() { return playlist; }

    PlayMode getPlayMode() { return playMode; }

    PlaybackState getPlaybackState() { return playbackState; }

    int getPosition() { return position; }

    MusicItem getPlayingMusicItem() {
        return position >= 0 && position < playlist.size() ? playlist.get(position) : null;
    }

    /** Milliseconds played of the current track. */
    int getPlayProgress() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    /** The current track's duration: the media's own (ms) once prepared, if the item asks for it. */
    int getDuration() {
        MusicItem item = getPlayingMusicItem();
        if (item == null) return 0;
        if (!item.isAutoDuration()) return item.getDuration();
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    void setPlaylist(Playlist playlist, int position, boolean playOnPrepared) {
        this.playlist = playlist;
        if (playlist.size() == 0) {
            release();
            this.position = -1;
            notifyPlayingMusicItem();
            setPlaybackState(PlaybackState.STOPPED);
            return;
        }
        prepare(Math.max(0, Math.min(position, playlist.size() - 1)), playOnPrepared);
    }

    void play() {
        if (getPlayingMusicItem() == null) return;
        if (prepared) {
            mediaPlayer.start();
            setPlaybackState(PlaybackState.PLAYING);
        } else if (mediaPlayer != null) {
            playOnPrepared = true;
        } else {
            prepare(position, true);
        }
    }

    void pause() {
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            setPlaybackState(PlaybackState.PAUSED);
        } else if (mediaPlayer != null && !prepared) {
            playOnPrepared = false;
            setPlaybackState(PlaybackState.PAUSED);
        }
    }

    void playPause() {
        boolean playing = prepared ? mediaPlayer.isPlaying() : mediaPlayer != null && playOnPrepared;
        if (playing) pause(); else play();
    }

    void stop() {
        release();
        setPlaybackState(PlaybackState.STOPPED);
    }

    void skipToNext() {
        if (playlist.size() == 0) return;
        prepare(playMode == PlayMode.SHUFFLE ? randomPosition() : (position + 1) % playlist.size(), true);
    }

    void skipToPrevious() {
        if (playlist.size() == 0) return;
        int size = playlist.size();
        prepare(playMode == PlayMode.SHUFFLE ? randomPosition() : (position - 1 + size) % size, true);
    }

    void skipToPosition(int position) {
        if (position >= 0 && position < playlist.size()) prepare(position, true);
    }

    void seekTo(int progress) {
        if (prepared) mediaPlayer.seekTo(progress);
    }

    void setPlayMode(PlayMode playMode) {
        if (this.playMode == playMode) return;
        this.playMode = playMode;
        if (mediaPlayer != null) mediaPlayer.setLooping(playMode == PlayMode.LOOP);
        for (PlayerClient client : new ArrayList<>(clients)) client.dispatchPlayMode(playMode);
    }

    private int randomPosition() {
        int size = playlist.size();
        if (size < 2) return 0;
        int next = random.nextInt(size - 1);
        return next >= position ? next + 1 : next;
    }

    private void prepare(int position, boolean playOnPrepared) {
        release();
        this.position = position;
        this.playOnPrepared = playOnPrepared;
        notifyPlayingMusicItem();

        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setLooping(playMode == PlayMode.LOOP);
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (this.playOnPrepared) {
                mp.start();
                setPlaybackState(PlaybackState.PLAYING);
            } else {
                setPlaybackState(PlaybackState.PAUSED);
            }
        });
        // With LOOP the MediaPlayer repeats the track itself and never completes.
        player.setOnCompletionListener(mp -> skipToNext());
        player.setOnErrorListener((mp, what, extra) -> {
            release();
            setPlaybackState(PlaybackState.ERROR);
            return true;
        });
        try {
            player.setDataSource(getPlayingMusicItem().getUri());
            player.prepareAsync();
        } catch (Exception e) {
            release();
            setPlaybackState(PlaybackState.ERROR);
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    private void setPlaybackState(PlaybackState playbackState) {
        if (this.playbackState == playbackState) return;
        this.playbackState = playbackState;
        for (PlayerClient client : new ArrayList<>(clients)) client.dispatchPlaybackState(playbackState);
    }

    private void notifyPlayingMusicItem() {
        MusicItem item = getPlayingMusicItem();
        for (PlayerClient client : new ArrayList<>(clients)) client.dispatchPlayingMusicItem(item, position);
    }
}
