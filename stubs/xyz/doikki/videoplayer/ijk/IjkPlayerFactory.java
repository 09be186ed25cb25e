// Stands in for xyz.doikki.videoplayer.ijk.IjkPlayerFactory (dkplayer-ijk, whose ijkplayer AAR is
// not served): makes the player on Android's own MediaPlayer, as dkplayer-java's
// AndroidMediaPlayerFactory does.
package xyz.doikki.videoplayer.ijk;

import android.content.Context;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

public class IjkPlayerFactory extends PlayerFactory<AndroidMediaPlayer> {
    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    @Override
    public AndroidMediaPlayer createPlayer(Context context) {
        // The library's factory returns an ijkplayer-backed IjkPlayer, so formats MediaPlayer
        // cannot open fail here.
        return new AndroidMediaPlayer(context);
    }
}
