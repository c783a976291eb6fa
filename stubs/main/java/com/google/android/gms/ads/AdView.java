// Stand-in for the ad SDK's banner (the ad service is not rebuilt): a plain solid banner whose every
// load is answered as a filled ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener listener = new AdListener() {
    };

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.GRAY);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports a loaded ad at once; the SDK loads asynchronously and may fail.
     */
    public void loadAd(AdRequest request) {
        listener.onAdLoaded();
    }
}
