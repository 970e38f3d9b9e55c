package ke.co.universeaisystems.funflowerspuzzle;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.SystemClock;
import android.widget.Chronometer;
import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.g;

public class level18 extends android.support.v7.app.c {

    boolean pauseFlag0, pauseFlag1, pauseFlag4, pauseFlag5, pauseFlag8, pauseFlag9, pauseFlag12, pauseFlag13, pauseFlag16, pauseFlag17, pauseFlag21, pauseFlag22, pauseFlag25, pauseFlag26, pauseFlag29, pauseFlag30, pauseFlag33, pauseFlag34, pauseFlag37, pauseFlag38, pauseFlag41, pauseFlag42, puzzleStep23, puzzleStep24, pauseFlag45, pauseFlag46, pauseFlag49, pauseFlag50, pauseFlag53, pauseFlag54, pauseFlag2, pauseFlag6, pauseFlag10, pauseFlag14, pauseFlag18, pauseFlag23, pauseFlag27, pauseFlag31, pauseFlag35, pauseFlag39, pauseFlag43, puzzleStep42, pauseFlag47, pauseFlag51, pauseFlag55, pauseFlag57, pauseFlag58, pauseFlag59, pauseFlag3, pauseFlag7, pauseFlag11, pauseFlag15, pauseFlag20, pauseFlag24, pauseFlag28, pauseFlag32, pauseFlag36, pauseFlag40, pauseFlag44, pauseFlag48, puzzleStep61, pauseFlag56, pauseFlag60, puzzleStep64, soundEnabled = true;
    int pieceSlot1 = -1, pieceSlot2 = -1, pieceSlot3 = -1, pieceSlot4 = -1, pieceSlot5 = -1, pieceSlot6 = -1, pieceSlot7 = -1, pieceSlot8 = -1, pieceSlot9 = -1, pieceSlot10 = -1, pieceSlot11 = -1, pieceSlot12 = -1, pieceSlot13 = -1, pieceSlot14 = -1, pieceSlot15 = -1, pieceSlot16 = -1;
    int currentLevel = 18;
    int timeOffset;
    int score, timeBonus;
    SoundPool soundPool;
    MediaPlayer mediaPlayer, effectPlayer;
    private g interstitialAd;

    void checkLevelComplete() {
        if(pauseFlag0 && pauseFlag1 && pauseFlag2 && pauseFlag3 && pauseFlag4 && pauseFlag5 && pauseFlag6 && pauseFlag7 &&
                pauseFlag8 && pauseFlag9 && pauseFlag10 && pauseFlag11 && pauseFlag12 && pauseFlag13 && pauseFlag14 && pauseFlag15 &&
                pauseFlag16 && pauseFlag17 && pauseFlag18 && pauseFlag20 && pauseFlag21 && pauseFlag22 && pauseFlag23 && pauseFlag24 &&
                pauseFlag25 && pauseFlag26 && pauseFlag27 && pauseFlag28 && pauseFlag29 && pauseFlag30 && pauseFlag31 && pauseFlag32 &&
                pauseFlag33 && pauseFlag34 && pauseFlag35 && pauseFlag36 && pauseFlag37 && pauseFlag38 && pauseFlag39 && pauseFlag40 &&
                pauseFlag41 && pauseFlag42 && pauseFlag43 && pauseFlag44 && pauseFlag45 && pauseFlag46 && pauseFlag47 && pauseFlag48 &&
                pauseFlag49 && pauseFlag50 && pauseFlag51 && puzzleStep61 && pauseFlag53 && pauseFlag54 && pauseFlag55 && pauseFlag56 &&
                pauseFlag57 && pauseFlag58 && pauseFlag59 && pauseFlag60) {
            // The completion check requires 60 flags; pauseFlag19, pauseFlag52,
            // puzzleStep23/24/42/64 are not among them, so those may stay false.
            boolean state[] = new boolean[61];
            for (int i = 0; i < state.length; ++i) {
                state[i] = false;
            }
            // Only index 19 of the 61-entry array carries a value, the sound setting; every other
            // entry is false.
            state[19] = soundEnabled;
            Chronometer chronometer = (Chronometer) findViewById(R.id.chronometer2);
            // Elapsed seconds since the chronometer base, truncated; timeOffset then adds time
            // carried in from elsewhere.
            int sumTime = (int)(SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
            sumTime += timeOffset;
            timeBonus = score * 20;
            // Integer division: score 150 over 75 seconds gives 3000 / 75 = 40. If sumTime is zero
            // this throws ArithmeticException.
            timeBonus /= sumTime;
            // mediaPlayer is only stopped when sound is on, so it may be null when sound is off.
            if (soundEnabled) mediaPlayer.stop();
            Intent intent = new Intent(this, levelpassed.class);
            intent.putExtra("state", state);
            intent.putExtra("timebonus", timeBonus);
            intent.putExtra("score", score);
            // 19 is the level after this one (currentLevel is 18).
            intent.putExtra("togo", 19);
            // If the interstitial is ready, the next screen starts only from the ad's callback;
            // otherwise it starts at once. Either way finish() follows, so this level never stays
            // on the back stack.
            if(interstitialAd.a()) {
                interstitialAd.b();
                // Move on to the next screen once the ad reports back.
                interstitialAd.a(new a_2() {
                    @Override
                    public void c() {
                        startActivity(intent);
                        finish();
                    }
                });
            } else {
                startActivity(intent);
                finish();
            }
        }
    }
}
