// Stand-in for the ad SDK's interstitial (the ad service is not rebuilt): every load is answered as a
// filled ad, and show() opens a plain solid dialog in its place.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class InterstitialAd {
    private final Context context;
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads at once and never fails, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        View ad = new View(context);
        ad.setBackgroundColor(Color.DKGRAY);
        ad.setMinimumHeight(400);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(ad);
        dialog.show();
        loaded = false;
    }
}
