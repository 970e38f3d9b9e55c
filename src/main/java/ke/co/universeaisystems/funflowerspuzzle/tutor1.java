package ke.co.universeaisystems.funflowerspuzzle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Tutorial shown before level 1. It hands the state array it gets on to the level unchanged, so
 * slot 19 still carries the sound setting.
 */
public class tutor1 extends AppCompatActivity {
    boolean[] levelState;
    int layout = R.layout.activity_tutor1;
    Class<?> nextLevel = level1.class;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(layout);
        // getExtras() is null when the intent carries no extras, so every caller must pass
        // "state".
        levelState = getIntent().getExtras().getBooleanArray("state");
    }

    public void proceed(View view) {
        Intent into = new Intent(this, nextLevel);
        into.putExtra("state", levelState);
        startActivity(into);
        // Finishing the tutorial means Back from the level does not return here.
        finish();
    }
}
