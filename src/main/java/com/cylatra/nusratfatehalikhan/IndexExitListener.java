/*
 * Exit button listener that calls the activity's forceGc, then finishes the activity, whichever
 * view was clicked.
 */
package com.cylatra.nusratfatehalikhan;

import android.view.View;

class IndexExitListener implements View.OnClickListener {
    final Index_Activity activity;


    IndexExitListener(Index_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        activity.forceGc();
        activity.finish();
    }

}
