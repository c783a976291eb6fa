/*
 * Holds the splash screen for three seconds on its own thread, then opens Index_Activity and
 * finishes the splash activity.
 */
package com.cylatra.nusratfatehalikhan;

import android.content.Intent;

class SplashThread extends Thread {
    final SplashActivity activity;

    SplashThread(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }


    @Override
    public void run() {
        try {
            sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        finally {
            // This is in finally, so an interrupted sleep still moves on to the index screen.
            Intent i = new Intent(this.activity, Index_Activity.class);
            this.activity.startActivity(i);
            this.activity.finish();
        }
    }
}
