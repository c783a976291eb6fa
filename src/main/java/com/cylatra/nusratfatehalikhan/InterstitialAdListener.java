/*
 * Shows the interstitial it was built with as soon as that ad reports it has loaded.
 */
package com.cylatra.nusratfatehalikhan;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class InterstitialAdListener extends AdListener {
    private final InterstitialAd ad;


    InterstitialAdListener(InterstitialAd ad) {
        this.ad = ad;
    }


    @Override
    public void onAdLoaded() {
        // show runs only after isLoaded confirms the ad is ready.
        if (ad.isLoaded()) {
            ad.show();
        }
    }
}
