/*
 * Toggles the NusratFatehAliKhan1UrlVideo_List_Activity banner between visible and gone as ad
 * loads succeed or fail. The remaining AdListener callbacks are left empty.
 */
package com.cylatra.nusratfatehalikhan;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class VideoListAdListener extends AdListener
{
    final NusratFatehAliKhan1UrlVideo_List_Activity activity;


    VideoListAdListener(NusratFatehAliKhan1UrlVideo_List_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onAdClosed() {
    }


    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.
        // Hidden on any error code.
        activity.adView.setVisibility(View.GONE);
    }


    @Override
    public void onAdLeftApplication() {
    }


    @Override
    public void onAdLoaded() {
        // This also restores a banner that VideoListAdHandler hid while the network was
        // unavailable.
        activity.adView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onAdOpened() {
    }
}
