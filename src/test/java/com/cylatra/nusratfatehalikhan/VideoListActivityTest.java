/*
 * Robolectric tests for both list screens and the player, run against a local playlist server that
 * is started before each test and stopped after it. Each test writes the list screen's playlist
 * setting into the default SharedPreferences, opens the screen with the intent its index button
 * built, and waits for the progress dialog to close. It then checks the rows, the intent a tapped
 * row starts, an unknown playlist, the player, and the banner cycle on each screen.
 */
package com.cylatra.nusratfatehalikhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dailymotion.stub.PlaylistServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {
    private PlaylistServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh server per test, so base() can differ from test to test and openList writes the
        // setting again each time.
        server = new PlaylistServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Points the screen's playlist setting at the stand-in's playlist, then opens the screen from the index. */
    private VideoListActivity openList(int button, int setting, String playlist) throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(app.getResources().getResourceEntryName(setting),
                app.getString(setting).replaceFirst("https://[^/]+/playlist/[^/]+", server.base() + "/playlist/" + playlist)).commit();
        // The screen is opened through the index so that its class and intent come from the
        // button; asSubclass throws if that class is not a VideoListActivity.
        Index_Activity index = IndexActivityTest.openIndex();
        index.findViewById(button).performClick();
        Intent intent = shadowOf(index).getNextStartedActivity();
        VideoListActivity list = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(VideoListActivity.class), intent).setup().get();
        // Each pass idles the main looper so that work posted there by the load can run. The wait
        // ends when the progress dialog closes or after 10 s, and the assert that follows fails on
        // a timeout.
        long deadline = System.currentTimeMillis() + 10000;
        while (list.progressDialog.isShowing() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(list.progressDialog.isShowing());
        return list;
    }

    /** Checks the rows against the stand-in's playlist, taps the second row and returns what it started. */
    private Intent showsRowsAndTapsSecond(VideoListActivity list, String... titlesAndDurations) {
        // The expected values come in title and duration pairs, so six strings mean three rows.
        // getView with a null row inflates each row afresh.
        ListAdapter adapter = list.listView.getAdapter();
        assertEquals(titlesAndDurations.length / 2, adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            android.view.View row = adapter.getView(i, null, list.listView);
            assertEquals(titlesAndDurations[2 * i], ((TextView) row.findViewById(R.id.title)).getText().toString());
            assertEquals(titlesAndDurations[2 * i + 1], ((TextView) row.findViewById(R.id.duration)).getText().toString());
        }
        // Position 1 is the second row, and the test expects that position in the value extra.
        shadowOf(list.listView).performItemClick(1);
        Intent player = shadowOf(list).getNextStartedActivity();
        assertEquals(Playing_Video_Activity.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra("value", -1));
        return player;
    }

    @Test
    public void firstListShowsItsPlaylistAndOpensThePlayer() throws Exception {
        // Three pairs mean three rows; the id and name extras must be those of the second video.
        Intent player = showsRowsAndTapsSecond(openList(R.id.list1, R.string.playlist_url_1, "x7qsv1"),
                "Allah Hoo Allah Hoo", "12:41", "Tumhe Dil Lagi", "9:05", "Mast Nazron Se", "15:22");
        assertEquals("x8a1b02", player.getStringExtra("id"));
        assertEquals("Tumhe Dil Lagi", player.getStringExtra("name"));
    }

    @Test
    public void secondListShowsItsPlaylistAndOpensThePlayer() throws Exception {
        Intent player = showsRowsAndTapsSecond(openList(R.id.list2, R.string.playlist_url_2, "x7qsv2"),
                "Dam Mast Qalandar", "18:10", "Yeh Jo Halka Halka Suroor", "20:03");
        assertEquals("x8c2d02", player.getStringExtra("id"));
        assertEquals("Yeh Jo Halka Halka Suroor", player.getStringExtra("name"));
    }

    @Test
    public void unknownPlaylistAddsNoRows() throws Exception {
        // videoList is static, so rows left in it by an earlier test would otherwise be counted.
        NusratFatehAliKhan1UrlVideo_List_Activity.videoList.clear();
        // The server has no playlist under this id and answers 404; the screen must show no rows
        // and must stay open.
        VideoListActivity list = openList(R.id.list1, R.string.playlist_url_1, "x0none");
        assertEquals(0, list.listView.getAdapter().getCount());
        assertFalse(list.isFinishing());
    }

    @Test
    public void playerPlaysTheTappedVideoAndShowsTheInterstitial() throws Exception {
        Intent intent = showsRowsAndTapsSecond(openList(R.id.list2, R.string.playlist_url_2, "x7qsv2"),
                "Dam Mast Qalandar", "18:10", "Yeh Jo Halka Halka Suroor", "20:03");
        // The player is built with the intent the tap produced, so it gets that row's id and name
        // extras.
        Playing_Video_Activity player = Robolectric.buildActivity(Playing_Video_Activity.class, intent).setup().get();
        assertEquals("Yeh Jo Halka Halka Suroor", ((TextView) player.findViewById(R.id.title)).getText().toString());
        assertEquals("https://www.dailymotion.com/embed/video/x8c2d02",
                shadowOf((android.webkit.WebView) player.findViewById(R.id.webView)).getLastLoadedUrl());
        // The latest dialog showing is taken to be the interstitial that the player asked for.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void everyScreenRunsItsBannerCycle() throws Exception {
        NusratFatehAliKhan1UrlVideo_List_Activity list1 =
                (NusratFatehAliKhan1UrlVideo_List_Activity) openList(R.id.list1, R.string.playlist_url_1, "x7qsv1");
        IndexActivityTest.assertBannerCycle(list1, new VideoListAdListener(list1));
        NusratFatehAliKhan2Video_List_Activity list2 =
                (NusratFatehAliKhan2Video_List_Activity) openList(R.id.list2, R.string.playlist_url_2, "x7qsv2");
        IndexActivityTest.assertBannerCycle(list2, new Video2ListAdListener(list2));
        // Only an id extra is given; the banner cycle needs no title.
        Playing_Video_Activity player = Robolectric.buildActivity(Playing_Video_Activity.class,
                new Intent().putExtra("id", "x8a1b01")).setup().get();
        IndexActivityTest.assertBannerCycle(player, new PlayingAdListener(player));
    }
}
