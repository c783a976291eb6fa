package com.cylatra.nusratfatehalikhan;

import android.app.Activity;
import android.os.Bundle;

/**
 * Launcher: shows the splash while SplashThread waits, then SplashThread opens the index.
 */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The wait runs on its own thread so onCreate returns and the splash can draw.
        new SplashThread(this).start();
    }
}
