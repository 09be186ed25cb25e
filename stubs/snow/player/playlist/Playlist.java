// Stands in for snow.player.playlist.Playlist (snow.player, not served by any registry): an
// immutable list of MusicItems, made with Playlist.Builder.
package snow.player.playlist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import snow.player.audio.MusicItem;

public final class Playlist {
    private final List<MusicItem> items;

    private Playlist(List<MusicItem> items) {
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
    }

    public List<MusicItem> getAllMusicItem() { return items; }

    public int size() { return items.size(); }

    public MusicItem get(int index) { return items.get(index); }

    public static final class Builder {
        private final List<MusicItem> items = new ArrayList<>();

        public Builder append(MusicItem musicItem) { items.add(musicItem); return this; }

        public Playlist build() { return new Playlist(items); }
    }
}
