package ke.co.universeaisystems.funflowerspuzzle;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Chronometer;

public class level18 extends AppCompatActivity {
    /**
     * Every flag starts false, since Java defaults boolean fields to false; each "=false" only
     * sets the last name on its line.
     */
    boolean pauseFlag0,pauseFlag1,pauseFlag4,pauseFlag5=false;
    boolean pauseFlag8,pauseFlag9,pauseFlag12,pauseFlag13=false;
    boolean pauseFlag16,pauseFlag17,pauseFlag21,pauseFlag22=false;
    boolean pauseFlag25,pauseFlag26,pauseFlag29,pauseFlag30=false;
    boolean pauseFlag33,pauseFlag34,pauseFlag37,pauseFlag38=false;
    boolean pauseFlag41,pauseFlag42,pauseFlag45,pauseFlag46=false;
    boolean pauseFlag49,pauseFlag50,pauseFlag53,pauseFlag54=false;
    boolean pauseFlag2,pauseFlag6,pauseFlag10,pauseFlag14=false;
    boolean pauseFlag18,pauseFlag23,pauseFlag27,pauseFlag31=false;
    boolean pauseFlag35,pauseFlag39,pauseFlag43,pauseFlag47=false;
    boolean pauseFlag51,pauseFlag55,pauseFlag57,pauseFlag58=false;
    boolean pauseFlag59,pauseFlag3,pauseFlag7,pauseFlag11=false;
    boolean pauseFlag15,pauseFlag20,pauseFlag24,pauseFlag28=false;
    boolean pauseFlag32,pauseFlag36,pauseFlag40,pauseFlag44=false;
    boolean pauseFlag48,pauseFlag56,pauseFlag60=false;
    boolean soundEnabled=true;
    int currentLevel=18,timeOffset=0;
    MediaPlayer mediaPlayer;

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // mediaPlayer is touched only while soundEnabled is true, so it must be set up whenever
        // sound is on.
        if(soundEnabled){
            mediaPlayer.stop();
        }
        finish();
    }

    @Override
    protected void onResume(){
        super.onResume();
        if(soundEnabled){
            mediaPlayer.start();
        }
    }

    @Override
    protected void onStop(){
        super.onStop();
        if(soundEnabled){
            mediaPlayer.stop();
        }
    }

    public void start_pause(View view){
        int current_time;
        Chronometer myChronometer=(Chronometer) findViewById(R.id.chronometer2);
        // Milliseconds since the chronometer's base, plus timeOffset, which must therefore also be
        // in milliseconds.
        current_time=(int) (SystemClock.elapsedRealtime()-myChronometer.getBase());
        current_time+=timeOffset;
        // Integer division truncates to whole seconds; a base 5000 ms ago with timeOffset 2500
        // gives 7500 / 1000 = 7.
        current_time=current_time/1000;
        if(soundEnabled){
            mediaPlayer.stop();
        }
        // Slots 0 to 60 hold the flags by number; there is no pauseFlag19, so slot 19 holds the
        // sound setting instead.
        boolean state[]=new boolean[61];
        state[0]=pauseFlag0; state[1]=pauseFlag1; state[2]=pauseFlag2;
        state[3]=pauseFlag3; state[4]=pauseFlag4; state[5]=pauseFlag5;
        state[6]=pauseFlag6; state[7]=pauseFlag7; state[8]=pauseFlag8;
        state[9]=pauseFlag9; state[10]=pauseFlag10;
        state[11]=pauseFlag11; state[12]=pauseFlag12; state[13]=pauseFlag13;
        state[14]=pauseFlag14; state[15]=pauseFlag15; state[16]=pauseFlag16;
        state[17]=pauseFlag17; state[18]=pauseFlag18; state[20]=pauseFlag20;
        state[21]=pauseFlag21; state[22]=pauseFlag22;
        state[23]=pauseFlag23; state[24]=pauseFlag24; state[25]=pauseFlag25;
        state[26]=pauseFlag26; state[27]=pauseFlag27; state[28]=pauseFlag28;
        state[29]=pauseFlag29; state[30]=pauseFlag30;
        state[31]=pauseFlag31; state[32]=pauseFlag32; state[33]=pauseFlag33;
        state[34]=pauseFlag34; state[35]=pauseFlag35; state[36]=pauseFlag36;
        state[37]=pauseFlag37; state[38]=pauseFlag38;
        state[39]=pauseFlag39; state[40]=pauseFlag40; state[41]=pauseFlag41;
        state[42]=pauseFlag42; state[43]=pauseFlag43; state[44]=pauseFlag44;
        state[45]=pauseFlag45; state[46]=pauseFlag46;
        state[47]=pauseFlag47; state[48]=pauseFlag48; state[49]=pauseFlag49;
        state[50]=pauseFlag50; state[51]=pauseFlag51; state[52]=pauseFlag51;
        state[53]=pauseFlag53; state[54]=pauseFlag54;
        state[55]=pauseFlag55; state[56]=pauseFlag56; state[57]=pauseFlag57;
        state[58]=pauseFlag58; state[59]=pauseFlag59; state[60]=pauseFlag60;
        // Whatever reads the "state" extra has to take index 19 as the sound setting, not a pause
        // flag.
        state[19]=soundEnabled;

        // PauseScreen receives the time in seconds, the state array and the level number under
        // these extra keys, which it has to read by the same names.
        Intent i = new Intent(level18.this,PauseScreen.class);
        i.putExtra("currenttime",current_time);
        i.putExtra("state",state);
        i.putExtra("c_level",currentLevel);
        startActivity(i);
        // Finishing means leaving the pause screen does not return to this instance of the level.
        finish();
    }
}
