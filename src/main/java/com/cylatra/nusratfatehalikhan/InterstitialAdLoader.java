/*
 * Creates an interstitial for the given context, attaches a listener that shows it once it loads,
 * and starts a load with a default request. It returns the ad before loading has finished.
 */
package com.cylatra.nusratfatehalikhan;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdLoader {
    public static InterstitialAd loadInterstitialAd(Context context) {
        InterstitialAd interstitialAd= new InterstitialAd(context);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // The listener is set before loadAd so that the load's completion reaches it.
        interstitialAd.setAdListener(new InterstitialAdListener(interstitialAd));

        AdRequest adRequest = new AdRequest.Builder()
                .build();


        interstitialAd.loadAd(adRequest);

        return interstitialAd;
    }
}
