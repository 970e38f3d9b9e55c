package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the Android support library's AppCompatActivity, which no registry here serves.
 * The screens use only what a plain Activity gives them.
 */
public class AppCompatActivity extends Activity {
}
