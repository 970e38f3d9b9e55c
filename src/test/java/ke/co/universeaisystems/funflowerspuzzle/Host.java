package ke.co.universeaisystems.funflowerspuzzle;

import org.robolectric.shadows.ShadowMediaPlayer;

/** The host's part: Robolectric's MediaPlayer is told that every sound exists. */
final class Host {
    static void media() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }
}
