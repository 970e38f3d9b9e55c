/*
 * Runs one timed puzzle level as a full-screen Android activity. A QuadBoard reports progress
 * through two hooks: mark sets one of sixty completion flags chosen by a state index, and cleared
 * adds 10 points and calls checkLevelComplete. Once every flag is set, checkLevelComplete moves on
 * to the levelpassed screen with a time bonus. start_pause packs the flags into a 61-entry boolean
 * array in the same index order markRequirement uses, with slot 19 holding the music setting, and
 * sends it with the elapsed seconds to the pause screen; onCreate reads the same "state" and
 * "currenttime" extras. backgroundMusic exists only when music is enabled, so each use of it is
 * guarded by musicEnabled.
 */
package ke.co.universeaisystems.funflowerspuzzle;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class level20 extends AppCompatActivity {

    /**
     * Sent to the pause screen as "c_level". The passed screen gets its own literal 21 as "togo",
     * so changing the level number means changing both.
     */
    int levelNumber = 20;
      /**
       * Seconds carried over from earlier play, read from the "currenttime" extra and added to the
       * chronometer reading after it is converted to seconds.
       */
    int timeOffset = 0;
    /**
     * Points, 10 for each clear, including the ones counted back by restore in onCreate. It is
     * displayed with a leading "0" and feeds timeBonus.
     */
    int score = 0;
    /**
     * Set only on completion, as score * 20 / elapsed seconds with integer division.
     */
    int timeBonus = 0;

    int pieceSlot01 = -1;
    int pieceSlot02 = -1;
    int pieceSlot03 = -1;
    int pieceSlot04 = -1;
    int pieceSlot05 = -1;
    int pieceSlot06 = -1;
    int pieceSlot07 = -1;
    int pieceSlot08 = -1;
    int pieceSlot09 = -1;
    int pieceSlot10 = -1;
    int pieceSlot11 = -1;
    int pieceSlot12 = -1;
    int pieceSlot13 = -1;
    int pieceSlot14 = -1;
    int pieceSlot15 = -1;
    int pieceSlot16 = -1;

    /**
     * Created only when musicEnabled is true and otherwise null, which is why every call on it
     * checks musicEnabled first.
     */
    MediaPlayer backgroundMusic;
    MediaPlayer effectPlayer;
    /**
     * Passed to the board; created in onCreate and released in onDestroy.
     */
    SoundPool soundPool;

    /**
     * Loading starts in onCreate. On completion the ad is shown only if isLoaded reports it ready,
     * and the next screen then waits for it to close.
     */
    private InterstitialAd interstitialAd;

    /**
     * Completion flags, set only through markRequirement. Their numbers do not follow state
     * indices: index 2 sets requirement31Met and index 3 sets requirement49Met, so markRequirement
     * and start_pause must keep the same pairing.
     */
    boolean requirement01Met = false;
    boolean requirement02Met = false;
    boolean requirement03Met = false;
    boolean requirement04Met = false;
    boolean requirement05Met = false;
    boolean requirement06Met = false;
    boolean requirement07Met = false;
    boolean requirement08Met = false;
    boolean requirement09Met = false;
    boolean requirement10Met = false;
    boolean requirement11Met = false;
    boolean requirement12Met = false;
    boolean requirement13Met = false;
    boolean requirement14Met = false;
    boolean requirement15Met = false;
    boolean requirement16Met = false;
    boolean requirement17Met = false;
    boolean requirement18Met = false;
    boolean requirement19Met = false;
    boolean requirement20Met = false;
    boolean requirement21Met = false;
    boolean requirement22Met = false;
    boolean requirement23Met = false;
    boolean requirement24Met = false;
    boolean requirement25Met = false;
    boolean requirement26Met = false;
    boolean requirement27Met = false;
    boolean requirement28Met = false;
    boolean requirement29Met = false;
    boolean requirement30Met = false;
    boolean requirement31Met = false;
    boolean requirement32Met = false;
    boolean requirement33Met = false;
    boolean requirement34Met = false;
    boolean requirement35Met = false;
    boolean requirement36Met = false;
    boolean requirement37Met = false;
    boolean requirement38Met = false;
    boolean requirement39Met = false;
    boolean requirement40Met = false;
    boolean requirement41Met = false;
    boolean requirement42Met = false;
    boolean requirement43Met = false;
    boolean requirement44Met = false;
    boolean requirement45Met = false;
    boolean requirement46Met = false;
    boolean requirement47Met = false;
    boolean requirement48Met = false;
    boolean requirement49Met = false;
    boolean requirement50Met = false;
    boolean requirement51Met = false;
    boolean requirement52Met = false;
    boolean requirement53Met = false;
    boolean requirement54Met = false;
    boolean requirement55Met = false;
    boolean requirement56Met = false;
    boolean requirement57Met = false;
    boolean requirement58Met = false;
    boolean requirement59Met = false;
    boolean requirement60Met = false;
    boolean requirement61Met = false;
    boolean requirement62Met = false;
    boolean requirement63Met = false;
    boolean requirement64Met = false;

    /**
     * Read from slot 19 of the incoming state array and written back to slot 19 in every array
     * this activity sends on.
     */
    boolean musicEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView adds content, so these calls
        // come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level20);

        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // The stored best under the key "exell".
        TextView best = findViewById(R.id.textView15);
        best.setText(String.valueOf(new HighScoreDbHelper(this, null, null, 1).loadScore("exell")));

        // The launching intent must carry a "state" array with at least 20 entries. getInt falls
        // back to 0 when "currenttime" is absent.
        Bundle extras = getIntent().getExtras();
        timeOffset = extras.getInt("currenttime");
        boolean[] states = extras.getBooleanArray("state");
        // index 19 carries the sound setting
        musicEnabled = states[19];
        // The volume keys are tied to the music stream, which the SoundPool below also plays on.
        if (musicEnabled) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            backgroundMusic = MediaPlayer.create(this, R.raw.msic);
            backgroundMusic.setLooping(true);
            backgroundMusic.start();
        }

        // Both timing methods measure SystemClock.elapsedRealtime() minus this chronometer's base,
        // which covers only time since this launch; timeOffset supplies the seconds from before.
        Chronometer chronometer = findViewById(R.id.chronometer2);
        chronometer.start();

        // Up to 20 sounds can play at once on the music stream; the last argument is the source
        // quality, for which 0 is the default.
        soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);

        final TextView scoreText = findViewById(R.id.ttm);
        // The board reports through two hooks. mark passes a state index on to markRequirement,
        // and cleared scores a clear and checks for completion.
        QuadBoard board = new QuadBoard(this, soundPool, musicEnabled) {
            @Override
            void mark(int index) {
                markRequirement(index);
            }

            @Override
            void cleared() {
                score += 10;
                // For example, a score of 30 shows as "030".
                scoreText.setText("0" + score);
                // Completion is checked only from this hook. Restoring a saved state in onCreate
                // does not check it.
                checkLevelComplete();
            }
        };
        // Fours cleared before a pause come back cleared, 10 points each.
        score += 10 * board.restore(states);
        // Shown at once so a resumed level displays its restored score before any new clear.
        scoreText.setText("0" + score);
    }

    /** Sets the flag that start_pause saves at this state index. */
    void markRequirement(int index) {
        // Index 19 has no case because that slot holds the music flag. Indices outside 0 to 60
        // match nothing and change nothing, and a repeated index only sets a flag that is already
        // true. Each case must match the assignment for the same index in start_pause, or paused
        // progress comes back on the wrong flag.
        switch (index) {
            case 0: requirement01Met = true; break;
            case 1: requirement02Met = true; break;
            case 2: requirement31Met = true; break;
            case 3: requirement49Met = true; break;
            case 4: requirement03Met = true; break;
            case 5: requirement04Met = true; break;
            case 6: requirement32Met = true; break;
            case 7: requirement50Met = true; break;
            case 8: requirement05Met = true; break;
            case 9: requirement06Met = true; break;
            case 10: requirement33Met = true; break;
            case 11: requirement51Met = true; break;
            case 12: requirement07Met = true; break;
            case 13: requirement08Met = true; break;
            case 14: requirement34Met = true; break;
            case 15: requirement52Met = true; break;
            case 16: requirement09Met = true; break;
            case 17: requirement10Met = true; break;
            case 18: requirement35Met = true; break;
            case 20: requirement53Met = true; break;
            case 21: requirement11Met = true; break;
            case 22: requirement12Met = true; break;
            case 23: requirement36Met = true; break;
            case 24: requirement54Met = true; break;
            case 25: requirement13Met = true; break;
            case 26: requirement14Met = true; break;
            case 27: requirement37Met = true; break;
            case 28: requirement55Met = true; break;
            case 29: requirement15Met = true; break;
            case 30: requirement16Met = true; break;
            case 31: requirement38Met = true; break;
            case 32: requirement56Met = true; break;
            case 33: requirement17Met = true; break;
            case 34: requirement18Met = true; break;
            case 35: requirement39Met = true; break;
            case 36: requirement57Met = true; break;
            case 37: requirement19Met = true; break;
            case 38: requirement20Met = true; break;
            case 39: requirement40Met = true; break;
            case 40: requirement58Met = true; break;
            case 41: requirement21Met = true; break;
            case 42: requirement22Met = true; break;
            case 43: requirement41Met = true; break;
            case 44: requirement59Met = true; break;
            case 45: requirement25Met = true; break;
            case 46: requirement26Met = true; break;
            case 47: requirement43Met = true; break;
            case 48: requirement60Met = true; break;
            case 49: requirement27Met = true; break;
            case 50: requirement28Met = true; break;
            case 51: requirement44Met = true; break;
            case 52: requirement61Met = true; break;
            case 53: requirement29Met = true; break;
            case 54: requirement30Met = true; break;
            case 55: requirement45Met = true; break;
            case 56: requirement62Met = true; break;
            case 57: requirement46Met = true; break;
            case 58: requirement47Met = true; break;
            case 59: requirement48Met = true; break;
            case 60: requirement63Met = true; break;
        }
    }

    void checkLevelComplete()
    {
        // Lists exactly the sixty flags markRequirement can set, so a new index there needs a
        // matching term here.
        if (requirement01Met && requirement02Met &&  requirement03Met && requirement04Met &&  requirement05Met && requirement06Met &&  requirement07Met && requirement08Met &&  requirement09Met && requirement10Met &&  requirement11Met && requirement12Met &&  requirement13Met && requirement14Met &&  requirement15Met && requirement16Met &&  requirement17Met && requirement18Met &&  requirement19Met && requirement20Met &&  requirement21Met && requirement22Met &&  requirement25Met && requirement26Met &&  requirement27Met && requirement28Met && requirement29Met && requirement30Met && requirement31Met && requirement32Met && requirement33Met && requirement34Met && requirement35Met && requirement36Met && requirement37Met && requirement38Met && requirement39Met && requirement40Met && requirement41Met && requirement43Met && requirement44Met && requirement45Met && requirement46Met && requirement47Met && requirement48Met && requirement49Met && requirement50Met && requirement51Met && requirement52Met && requirement53Met && requirement54Met && requirement55Met && requirement56Met && requirement57Met && requirement58Met && requirement59Met && requirement60Met && requirement61Met && requirement62Met && requirement63Met)
        {
            // Every slot but 19 stays false, so the passed screen receives the sound setting and
            // no cleared progress.
            final boolean[] state = new boolean[61];

            for (int i = 0; i < state.length; i++)
            {
                state[i] = false;
            }

            // slot of this level (level 20)
            state[19] = musicEnabled;

            Chronometer chronometer = findViewById(R.id.chronometer2);
            long elapsedMillis = (SystemClock.elapsedRealtime() - chronometer.getBase());

            // The cast applies to elapsedMillis before the division, so this gives whole seconds
            // since launch plus the carried seconds. For example, 45,800 ms with an offset of 30
            // gives 45 + 30 = 75.
            int timeSeconds = (int) elapsedMillis / 1000 + timeOffset;
            timeBonus = score * 20;
            // Integer division, so a faster finish gives a larger bonus. For example, a score of
            // 600 over 75 seconds gives 12000 / 75 = 160.
            timeBonus = timeBonus / timeSeconds;

            if (musicEnabled)
                backgroundMusic.stop();

            final Intent intent = new Intent(level20.this, levelpassed.class);
            intent.putExtra("state", state);
            intent.putExtra("timebonus", timeBonus);
            intent.putExtra("score", score);
            intent.putExtra("togo", 21);
            // When the ad is ready, the next screen opens only from onAdClosed; otherwise it opens
            // at once. Either way this activity finishes right after starting it.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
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

      @Override
      protected void onDestroy() {
          // Releases the player, when it was created, and the SoundPool; neither may be used after
          // this.
          super.onDestroy();
          if (musicEnabled) {backgroundMusic.release();}                                                                       
          soundPool.release();
          finish();
      }
      @Override																												
      protected void onResume() {
		  // Runs after onCreate as well as on each return to the foreground. On the first run the
		  // player is already playing, and calling start on a playing player changes nothing.
		  super.onResume();
		  if (musicEnabled) {backgroundMusic.start();}
       }
      @Override
      protected void onStop() {
          super.onStop();
          // Music is paused whenever the activity leaves the screen, and onResume starts it
          // again.
          if ( musicEnabled && backgroundMusic.isPlaying()) {backgroundMusic.pause();}
      }
      
      /**
       * Handler for the pause control. It captures elapsed seconds and a flag snapshot, stops
       * music, opens PauseScreen with "currenttime", "state" and "c_level", and finishes, so the
       * extras are all that carries this level's progress on.
       */
      public void start_pause(View view){
    	  Chronometer timer = findViewById(R.id.chronometer2);
    	   int currenttime = (int) (SystemClock.elapsedRealtime() - timer.getBase());
    	   // The milliseconds are truncated to whole seconds, and only then is timeOffset, which is
    	   // in seconds, added. For example, 65,400 ms elapsed with an offset of 0 gives 65, and
    	   // 999 ms gives 0.
    	   currenttime=currenttime/1000;currenttime= currenttime+timeOffset;
    	 
    	   if (musicEnabled) {backgroundMusic.stop();}
    	   // Snapshot of the level state handed to the pause screen; slot 19 holds the music flag
    	   boolean[] state = new boolean[61];
    	   // markRequirement uses the same index-to-flag pairing, so a flag moved here must move
    	   // there too. Slot 19 has no case there because it carries musicEnabled.
    	   state[0] = requirement01Met; 
    	   state[1] = requirement02Met; 
    	   state[2] = requirement31Met; 
    	   state[3] = requirement49Met; 
    	   state[4] = requirement03Met; 
    	   state[5] = requirement04Met; 
    	   state[6] = requirement32Met; 
    	   state[7] = requirement50Met; 
    	   state[8] = requirement05Met; 
    	   state[9] = requirement06Met; 
    	   state[10] = requirement33Met; 
    	   state[11] = requirement51Met; 
    	   state[12] = requirement07Met; 
    	   state[13] = requirement08Met; 
    	   state[14] = requirement34Met; 
    	   state[15] = requirement52Met; 
    	   state[16] = requirement09Met; 
    	   state[17] = requirement10Met; 
    	   state[18] = requirement35Met;
    	   state[19] = musicEnabled; 
    	   state[20] = requirement53Met; 
    	   state[21] = requirement11Met; 
    	   state[22] = requirement12Met; 
    	   state[23] = requirement36Met; 
    	   state[24] = requirement54Met; 
    	   state[25] = requirement13Met; 
    	   state[26] = requirement14Met; 
    	   state[27] = requirement37Met; 
    	   state[28] = requirement55Met; 
    	   state[29] = requirement15Met; 
    	   state[30] = requirement16Met; 
    	   state[31] = requirement38Met; 
    	   state[32] = requirement56Met; 
    	   state[33] = requirement17Met; 
    	   state[34] = requirement18Met; 
    	   state[35] = requirement39Met; 
    	   state[36] = requirement57Met; 
    	   state[37] = requirement19Met; 
    	   state[38] = requirement20Met; 
    	   state[39] = requirement40Met; 
    	   state[40] = requirement58Met; 
    	   state[41] = requirement21Met; 
    	   state[42] = requirement22Met; 
    	   state[43] = requirement41Met; 
    	   state[44] = requirement59Met; 
    	   state[45] = requirement25Met; 
    	   state[46] = requirement26Met;
    	   state[47] = requirement43Met; 
    	   state[48] = requirement60Met; 
    	   state[49] = requirement27Met; 
    	   state[50] = requirement28Met;
    	   state[51] = requirement44Met; 
    	   state[52] = requirement61Met;
    	   state[53] = requirement29Met; 
    	   state[54] = requirement30Met; 
    	   state[55] = requirement45Met; 
    	   state[56] = requirement62Met; 
    	   state[57] = requirement46Met; 
    	   state[58] = requirement47Met; 
    	   state[59] = requirement48Met; 
    	   state[60] = requirement63Met;
    	   
    	   Intent intent = new Intent(this, PauseScreen.class);
    	   intent.putExtra("currenttime", currenttime);
    	   intent.putExtra("state", state);
    	   intent.putExtra("c_level", levelNumber);
    	   startActivity(intent);

           // Finishing ends this instance, and onDestroy then releases the player and the
           // SoundPool. The seconds just sent are the only record of time spent.
           finish();
    	   
      }
}
