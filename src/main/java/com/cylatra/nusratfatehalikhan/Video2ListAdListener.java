/*
 * Shows or hides the banner of NusratFatehAliKhan2Video_List_Activity according to whether the
 * last ad load succeeded. Closed, opened and left-application events are ignored.
 */
package com.cylatra.nusratfatehalikhan;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class Video2ListAdListener extends AdListener
{
    final NusratFatehAliKhan2Video_List_Activity activity;


    Video2ListAdListener(NusratFatehAliKhan2Video_List_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onAdClosed() {
    }


    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.
        // Hidden on any error.
        activity.adView.setVisibility(View.GONE);
    }


    @Override
    public void onAdLeftApplication() {
    }


    @Override
    public void onAdLoaded() {
        // Undoes the GONE set by a failed load, or by Video2ListAdHandler while the network was
        // down.
        activity.adView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onAdOpened() {
    }
}
