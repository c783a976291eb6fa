/*
 * Robolectric tests for the launch flow and the index screen: the splash must open the index and
 * finish, each button must start its own list, and back must ask before exiting. The banner cycle
 * is checked by a shared helper that the list tests also call. The helper calls run() and idles
 * the main looper by hand instead of waiting out the real worker's sleep.
 */
package com.cylatra.nusratfatehalikhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {
    /**
     * setup() runs the activity through create, start and resume, so onCreate has already started
     * the banner worker.
     */
    static Index_Activity openIndex() {
        return Robolectric.buildActivity(Index_Activity.class).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next activity
     * started; eachButtonOpensItsList relies on this order.
     */
    static String started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashOpensIndexAfterItsDelayAndFinishes() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peek does not consume the intent, and right after setup the splash has started nothing
        // yet.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // SplashThread runs on its own thread, so the test polls in real time for up to 10 s and
        // stops as soon as the splash is finishing.
        long deadline = System.currentTimeMillis() + 10000;
        while (!splash.isFinishing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertTrue(splash.isFinishing());
        assertEquals(Index_Activity.class.getName(), started(splash));
    }

    @Test
    public void eachButtonOpensItsList() {
        Index_Activity index = openIndex();
        index.findViewById(R.id.list1).performClick();
        assertEquals(NusratFatehAliKhan1UrlVideo_List_Activity.class.getName(), started(index));
        index.findViewById(R.id.list2).performClick();
        assertEquals(NusratFatehAliKhan2Video_List_Activity.class.getName(), started(index));
    }

    @Test
    public void backAsksBeforeExit() {
        Index_Activity index = openIndex();
        index.onBackPressed();
        // This is the dialog onBackPressed has just shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel).performClick();
        // Cancel must only dismiss the dialog and leave the index open.
        assertFalse(dialog.isShowing());
        assertFalse(index.isFinishing());

        // Each back press builds a new dialog, so the latest one is looked up again.
        index.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        assertTrue(index.isFinishing());
    }

    @Test
    public void indexBannerCycle() throws Exception {
        Index_Activity index = openIndex();
        assertBannerCycle(index, new IndexAdListener(index));
    }

    /** Drives the screen's own worker and handler offline, then online, then the listener's failure path. */
    static void assertBannerCycle(BannerActivity activity, AdListener listener) throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes isNetworkAvailable return false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // With a zero delay, run() returns at once on the test thread; its message waits on the
        // main looper until idle() delivers it to the handler.
        activity.delayMillis = 0;
        activity.run();
        shadowOf(Looper.getMainLooper()).idle();
        // When offline, the handler must hide the banner and set the next wait back to 1000 ms.
        assertEquals(View.GONE, activity.adView.getVisibility());
        assertEquals(1000, activity.delayMillis);

        // Restores the network info captured before it was cleared.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // This worker is kept so the test can check that the handler starts a fresh one.
        Thread previous = activity.worker;
        activity.delayMillis = 0;
        activity.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        // When online, the banner must show, the next wait must become 30000 ms, and a new worker
        // must be started; that worker stays alive while it sleeps.
        assertEquals(30000, activity.delayMillis);
        assertNotSame(previous, activity.worker);
        assertTrue(activity.worker.isAlive());

        // The listener is called directly to drive its failure path; a no-fill error must hide the
        // banner.
        listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        assertEquals(View.GONE, activity.adView.getVisibility());

        // onDestroy sets finished and interrupts the sleeping worker, whose run() returns on
        // InterruptedException, so the join ends well within 1 s.
        activity.onDestroy();
        activity.worker.join(1000);
        assertFalse(activity.worker.isAlive());
    }
}
