package ke.co.universeaisystems.funflowerspuzzle;

import android.media.MediaPlayer;

/**
 * Releases a level's level-complete sound when the level is destroyed. The level closes right
 * after starting the sound, so a sound still playing is released only once it ends.
 */
final class LevelCompleteSound {
    private LevelCompleteSound() {
    }

    static void release(MediaPlayer sound) {
        // Releasing a player that is still playing would cut the sound off, so its release waits
        // for the completion callback.
        if (sound.isPlaying()) {
            sound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
        } else {
            sound.release();
        }
    }
}
