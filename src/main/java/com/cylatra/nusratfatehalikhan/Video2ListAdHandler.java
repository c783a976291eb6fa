/*
 * On each message, requests a new banner for NusratFatehAliKhan2Video_List_Activity, or hides it
 * when offline, then restarts that activity's worker thread.
 */
package com.cylatra.nusratfatehalikhan;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

class Video2ListAdHandler extends Handler {
    final NusratFatehAliKhan2Video_List_Activity activity;


Video2ListAdHandler(NusratFatehAliKhan2Video_List_Activity activity) {
        this.activity = activity;
  }


  @Override
  public void handleMessage(Message msg)
  {
      if (this.activity.isNetworkAvailable()) {
                AdRequest adRequest = new AdRequest.Builder()
                .build();
        this.activity.adView.loadAd(adRequest);
            // This is 30000 when online, against 1000 in the offline branch.
            this.activity.delayMillis = 30000;
        } else {
            this.activity.adView.setVisibility(View.GONE);
            this.activity.delayMillis = 1000;
            this.activity.finished = false;
        }

        // The old worker is interrupted before its replacement starts. A null worker here throws
        // NullPointerException.
        this.activity.worker.interrupt();
        this.activity.worker = new Thread(this.activity);
        this.activity.worker.start();
  }
}
