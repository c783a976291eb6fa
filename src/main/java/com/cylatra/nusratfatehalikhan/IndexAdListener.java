package com.cylatra.nusratfatehalikhan;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Keeps the index banner visible only while an ad is loaded.
 */
class IndexAdListener extends AdListener
{
    final Index_Activity activity;


    IndexAdListener(Index_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onAdClosed() {
    }


    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.
        // A failed request hides the banner until a later load succeeds.
        activity.adView.setVisibility(View.GONE);
    }


    @Override
    public void onAdLeftApplication() {
    }


    @Override
    public void onAdLoaded() {
        activity.adView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onAdOpened() {
    }
}
