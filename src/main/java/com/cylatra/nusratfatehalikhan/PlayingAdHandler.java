/*
 * Drives the banner of Playing_Video_Activity. Each message either sends a new ad request or, with
 * no network, hides the banner, and then swaps the activity's worker for a fresh thread that runs
 * the activity.
 */
package com.cylatra.nusratfatehalikhan;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

class  PlayingAdHandler extends Handler {
    final Playing_Video_Activity activity;


  PlayingAdHandler(Playing_Video_Activity activity) {
        this.activity = activity;
  }


  @Override
  public void handleMessage(Message msg)
  {
      // With no network, the banner is hidden, delayMillis is set to 1000 instead of 30000, and
      // finished is reset to false.
      if (this.activity.isNetworkAvailable()) {
              AdRequest adRequest = new AdRequest.Builder()
                      .build();
            this.activity.adView.loadAd(adRequest);
              this.activity.delayMillis = 30000;
          } else {
              this.activity.adView.setVisibility(View.GONE);
              this.activity.delayMillis = 1000;
              this.activity.finished = false;
      }

      this.activity.worker.interrupt();
      this.activity.worker = new Thread(this.activity);
      this.activity.worker.start();
  }
}
