/*
 * Keeps the visibility of the Playing_Video_Activity banner in step with ad loading: shown when a
 * load succeeds and hidden when one fails. The other callbacks do nothing.
 */
package com.cylatra.nusratfatehalikhan;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class PlayingAdListener  extends AdListener {
    final Playing_Video_Activity activity;

    PlayingAdListener(Playing_Video_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onAdClosed() {
    }


    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.
        // Hidden on any failure.
        activity.adView.setVisibility(View.GONE);
    }


    @Override
    public void onAdLeftApplication() {
    }


    @Override
    public void onAdLoaded() {
        // A later successful load brings back a banner hidden by a failed load or by
        // PlayingAdHandler's offline path.
        activity.adView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onAdOpened() {
    }
}
