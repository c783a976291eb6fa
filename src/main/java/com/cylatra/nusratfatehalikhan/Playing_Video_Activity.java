/*
 * Player screen: it shows the title from the intent's name extra and loads the embed address
 * followed by the id extra into a JavaScript-enabled WebView. It then has InterstitialAdLoader
 * load an interstitial and starts the banner cycle.
 */
package com.cylatra.nusratfatehalikhan;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * Player: the tapped video's title and its embedded player, with an interstitial on opening.
 */
public class Playing_Video_Activity extends BannerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playing);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("name"));
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A missing id extra is appended as the text null, because Java string concatenation turns
        // a null reference into "null".
        webView.loadUrl(getString(R.string.embed_url) + getIntent().getStringExtra("id"));
        InterstitialAdLoader.loadInterstitialAd(this);
        startBanner(new PlayingAdHandler(this), new PlayingAdListener(this));
    }
}
