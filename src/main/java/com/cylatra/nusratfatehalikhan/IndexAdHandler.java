/*
 * On each message, refreshes the Index_Activity banner when the network is up, or hides it when it
 * is down, then restarts the activity's worker thread. It reads and writes the activity's adView,
 * delayMillis, finished and worker fields directly.
 */
package com.cylatra.nusratfatehalikhan;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

class  IndexAdHandler extends Handler {
    final Index_Activity activity;


    IndexAdHandler(Index_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void handleMessage(Message msg)
    {
        if (activity.isNetworkAvailable()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            activity.adView.loadAd(adRequest);
            activity.delayMillis = 30000;
        } else {
            activity.adView.setVisibility(View.GONE);
            activity.delayMillis = 1000;
            activity.finished = false;
        }

        // worker must be non-null here, or interrupt throws NullPointerException.
        activity.worker.interrupt();
        activity.worker = new Thread(activity);
        activity.worker.start();
    }
}
