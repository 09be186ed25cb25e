// Stands in for snow.player.audio.MusicItem (snow.player, not served by any registry): one track
// of a playlist; uri is a URL or a file path that android.media.MediaPlayer can open.
package snow.player.audio;

public final class MusicItem {
    private final String musicId;
    private final String title;
    private final String artist;
    private final String album;
    private final String uri;
    private final String iconUri;
    private final int duration;
    private final int playCount;
    private final boolean autoDuration;

    private MusicItem(Builder b) {
        musicId = b.musicId;
        title = b.title;
        artist = b.artist;
        album = b.album;
        uri = b.uri;
        iconUri = b.iconUri;
        duration = b.duration;
        playCount = b.playCount;
        autoDuration = b.autoDuration;
    }

    public String getMusicId() { return musicId; }
    public String getTitle() { return title; }
    public String getArtist() { return artist; }
    public String getAlbum() { return album; }
    public String getUri() { return uri; }
    public String getIconUri() { return iconUri; }
    public int getDuration() { return duration; }
    public int getPlayCount() { return playCount; }

    /** True when the duration is read from the media once it is prepared (see Builder.autoDuration). */
    public boolean isAutoDuration() { return autoDuration; }

    public static final class Builder {
        private String musicId = "";
        private String title = "";
        private String artist = "";
        private String album = "";
        private String uri = "";
        private String iconUri = "";
        private int duration;
        private int playCount;
        private boolean autoDuration;

        // A null text is kept as "" so that getters never return null.
        private static String text(String s) { return s == null ? "" : s; }

        public Builder setMusicId(String musicId) { this.musicId = text(musicId); return this; }
        public Builder setTitle(String title) { this.title = text(title); return this; }
        public Builder setArtist(String artist) { this.artist = text(artist); return this; }
        public Builder setAlbum(String album) { this.album = text(album); return this; }
        public Builder setUri(String uri) { this.uri = text(uri); return this; }
        public Builder setIconUri(String iconUri) { this.iconUri = text(iconUri); return this; }
        public Builder setDuration(int duration) { this.duration = duration; return this; }
        public Builder setPlayCount(int playCount) { this.playCount = playCount; return this; }

        /** The duration becomes the media's own, known once the player has prepared it. */
        public Builder autoDuration() { this.autoDuration = true; return this; }

        public MusicItem build() { return new MusicItem(this); }
    }
}
