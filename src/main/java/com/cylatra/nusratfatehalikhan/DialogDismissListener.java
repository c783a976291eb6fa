/*
 * Click listener that closes the dialog it was given, whatever view was clicked.
 */
package com.cylatra.nusratfatehalikhan;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final Index_Activity activity;
    private final Dialog dialog;

    DialogDismissListener(Index_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        // The clicked view is ignored, so any view this listener is attached to closes the same
        // dialog.
        this.dialog.dismiss();
    }
}
