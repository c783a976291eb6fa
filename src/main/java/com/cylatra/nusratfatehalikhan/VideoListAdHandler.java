/*
 * On each message, loads a fresh banner for NusratFatehAliKhan1UrlVideo_List_Activity when online,
 * or hides it when offline. It then replaces the activity's worker with a new thread that runs the
 * activity.
 */
package com.cylatra.nusratfatehalikhan;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

class VideoListAdHandler extends Handler {
    final NusratFatehAliKhan1UrlVideo_List_Activity activity;


    VideoListAdHandler(NusratFatehAliKhan1UrlVideo_List_Activity activity) {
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
            // Offline path: the banner is gone, delayMillis is 1000 instead of 30000, and finished
            // is reset to false.
            activity.adView.setVisibility(View.GONE);
            activity.delayMillis = 1000;
            activity.finished = false;
        }

        activity.worker.interrupt();
        activity.worker = new Thread(activity);
        activity.worker.start();
    }
}
