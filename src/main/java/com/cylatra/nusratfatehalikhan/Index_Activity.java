/*
 * Index screen: each of its two buttons starts one of the list screens, the banner cycle runs with
 * this screen's own handler and listener, and back opens an exit dialog rather than leaving at
 * once.
 */
package com.cylatra.nusratfatehalikhan;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

/**
 * Index: opens either video list; back asks before leaving the app.
 */
public class Index_Activity extends BannerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        findViewById(R.id.list1).setOnClickListener(
                v -> startActivity(new Intent(this, NusratFatehAliKhan1UrlVideo_List_Activity.class)));
        findViewById(R.id.list2).setOnClickListener(
                v -> startActivity(new Intent(this, NusratFatehAliKhan2Video_List_Activity.class)));
        // This must come after setContentView, because startBanner looks up the adView in the
        // inflated layout.
        startBanner(new IndexAdHandler(this), new IndexAdListener(this));
    }

    /**
     * super.onBackPressed is not called, so back alone never finishes this screen; only the
     * dialog's exit button does.
     */
    @Override
    public void onBackPressed() {
        // Each press builds a new dialog.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.findViewById(R.id.exit).setOnClickListener(new IndexExitListener(this));
        dialog.findViewById(R.id.cancel).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }
}
