package ke.co.universeaisystems.funflowerspuzzle;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Chronometer;

// Activity lifecycle handling, the background music control, and the pause action
// that passes the current time and flower state to PauseScreen.
public class level16 extends AppCompatActivity {
    MediaPlayer backgroundMusic;
    boolean flowerCheck1=false,flowerCheck2=false,flowerCheck3=false,flowerCheck4=false,flowerCheck5=false;
    boolean flowerCheck6=false,flowerCheck7=false,flowerCheck8=false,flowerCheck9=false,flowerCheck10=false;
    boolean flowerCheck11=false,flowerCheck12=false,flowerCheck13=false,flowerCheck14=false,flowerCheck15=false;
    boolean flowerCheck16=false,flowerCheck17=false,flowerCheck18=false,flowerCheck19=false,flowerCheck20=false;
    /**
     * Flags 23, 24, 42 and 61 are not declared, so the numbering has gaps and the index layout in
     * start_pause does not follow the field numbers.
     */
    boolean flowerCheck21=false,flowerCheck22=false,flowerCheck25=false,flowerCheck26=false,flowerCheck27=false;
    boolean flowerCheck28=false,flowerCheck29=false,flowerCheck30=false,flowerCheck31=false,flowerCheck32=false;
    boolean flowerCheck33=false,flowerCheck34=false,flowerCheck35=false,flowerCheck36=false,flowerCheck37=false,
            flowerCheck38=false,flowerCheck39=false,flowerCheck40=false,flowerCheck41=false,
            flowerCheck43=false,flowerCheck44=false,flowerCheck45=false,flowerCheck46=false,
            flowerCheck47=false,flowerCheck48=false,flowerCheck49=false,flowerCheck50=false,
            flowerCheck51=false,flowerCheck52=false,flowerCheck53=false,flowerCheck54=false,
            flowerCheck55=false,flowerCheck56=false,flowerCheck57=false,flowerCheck58=false,
            flowerCheck59=false,flowerCheck60=false,flowerCheck62=false,flowerCheck63=false,
            soundEnabled=true;
    int currentLevel=16,extraSeconds=0;

    // Activity Methods
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (soundEnabled){
            backgroundMusic.stop();
        }
        // Calling finish() while already being destroyed has no further effect.
        finish();
    }  // stop the music before shutdown

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on first launch, right after onCreate.
        if (soundEnabled){
            backgroundMusic.start();
        }
    }  // resume the music when the activity comes back to the foreground

    @Override
    protected void onStop() {
        super.onStop();
        // Uses stop() rather than pause(). With the Android MediaPlayer, start() after stop()
        // needs prepare() first, so playback may not resume on onResume without it.
        if (soundEnabled){
            backgroundMusic.stop();
        }
    }  // brought down when another app comes to top of stack

    //=============================================================================================
    // Button Method
    public void start_pause(View view) {
        Chronometer chronometer2 = (Chronometer) findViewById(R.id.chronometer2);
        // Elapsed time since the chronometer base, in milliseconds. The cast to int holds up to
        // about 24 days before overflowing.
        int timer_seconds = (int) (SystemClock.elapsedRealtime() - chronometer2.getBase());
        // extraSeconds is added before the division, so it is counted in milliseconds. For
        // example, 5000 gives 5 extra seconds.
        timer_seconds+=extraSeconds;
        // Integer division truncates. For example, 61999 ms becomes 61 seconds.
        timer_seconds=(timer_seconds/1000); // translate into number of seconds

        // Every stop/start call is guarded by soundEnabled. This implies backgroundMusic is only
        // expected to exist when sound is on.
        if (soundEnabled){backgroundMusic.stop();} // stop the background music

        // Store intermediary information in case the user decides to resume puzzle
        boolean[] current_state = new boolean[61];
        current_state[0]=flowerCheck1;
        current_state[1]=flowerCheck2;
        current_state[2]=flowerCheck31;
        current_state[3]=flowerCheck49;
        current_state[4]=flowerCheck3;
        current_state[5]=flowerCheck4;
        current_state[6]=flowerCheck32;
        current_state[7]=flowerCheck50;
        current_state[8]=flowerCheck5;
        current_state[9]=flowerCheck6;
        current_state[10]=flowerCheck33;
        current_state[11]=flowerCheck51;
        current_state[12]=flowerCheck7;
        current_state[13]=flowerCheck8;
        current_state[14]=flowerCheck34;
        current_state[15]=flowerCheck52;
        current_state[16]=flowerCheck9;
        current_state[17]=flowerCheck10;
        current_state[18]=flowerCheck35;
        current_state[20]=flowerCheck53;
        current_state[21]=flowerCheck11;
        current_state[22]=flowerCheck12;
        current_state[23]=flowerCheck36;
        current_state[24]=flowerCheck54;
        current_state[25]=flowerCheck13;
        current_state[26]=flowerCheck14;
        current_state[27]=flowerCheck37;
        current_state[28]=flowerCheck55;
        current_state[29]=flowerCheck15;
        current_state[30]=flowerCheck16;
        current_state[31]=flowerCheck38;
        current_state[32]=flowerCheck56;
        current_state[33]=flowerCheck17;
        current_state[34]=flowerCheck18;
        current_state[35]=flowerCheck39;
        current_state[36]=flowerCheck57;
        current_state[37]=flowerCheck19;
        current_state[38]=flowerCheck20;
        current_state[39]=flowerCheck40;
        current_state[40]=flowerCheck58;
        current_state[41]=flowerCheck21;
        current_state[42]=flowerCheck22;
        current_state[43]=flowerCheck41;
        current_state[44]=flowerCheck59;
        current_state[45]=flowerCheck25;
        current_state[46]=flowerCheck26;
        current_state[47]=flowerCheck43;
        current_state[48]=flowerCheck60;
        current_state[49]=flowerCheck27;
        current_state[50]=flowerCheck28;
        current_state[51]=flowerCheck44;
        current_state[52]=flowerCheck44;
        current_state[53]=flowerCheck29;
        current_state[54]=flowerCheck30;
        current_state[55]=flowerCheck45;
        current_state[56]=flowerCheck62;
        current_state[57]=flowerCheck46;
        current_state[58]=flowerCheck47;
        current_state[59]=flowerCheck48;
        current_state[60]=flowerCheck63;
        // Assigned last, but slot 19 is written by nothing else, so the order of this line
        // relative to the others does not matter.
        current_state[19]=soundEnabled;
        // Switch activities
        Intent pauseActivity = new Intent(this, PauseScreen.class);
        // The extra keys "currenttime", "state" and "c_level" must match the names PauseScreen
        // reads.
        pauseActivity.putExtra("currenttime", timer_seconds);
        pauseActivity.putExtra("state", current_state);
        // Passes the level number so the pause screen knows which level to resume.
        pauseActivity.putExtra("c_level", currentLevel);
        startActivity(pauseActivity);
        // Finishing here means resuming must rebuild this level from the passed extras rather than
        // return to this instance.
        finish();
    }
}
