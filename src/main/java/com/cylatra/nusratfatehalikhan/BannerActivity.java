package com.cylatra.nusratfatehalikhan;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * The banner members every screen shares: run() waits delayMillis on the worker thread, then, unless
 * the screen was left, hands a message to the screen's ad handler, which starts the next worker.
 */
abstract class BannerActivity extends Activity implements Runnable {
    AdView adView;
    int delayMillis = 1000;
    boolean finished = false;
    Thread worker;
    private Handler adHandler;

    void startBanner(Handler handler, AdListener listener) {
        adHandler = handler;
        adView = findViewById(R.id.adView);
        adView.setAdListener(listener);
        // A fresh thread each time; run sleeps whatever delayMillis holds when it starts.
        worker = new Thread(this);
        worker.start();
    }

    @Override
    public void run() {
        try {
            Thread.sleep(delayMillis);
        } catch (InterruptedException e) {
            // An interrupt ends the cycle here without a message, which is how onDestroy stops it.
            return;
        }
        if (!finished) {
            adHandler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onDestroy() {
        // Set before interrupting, so a worker already past its sleep sends nothing.
        finished = true;
        worker.interrupt();
        super.onDestroy();
    }

    boolean isNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Only a connected active network counts.
        return info != null && info.isConnected();
    }

    void forceGc() {
        System.gc();
    }
}
