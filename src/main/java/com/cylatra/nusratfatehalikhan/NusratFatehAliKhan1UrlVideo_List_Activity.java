/*
 * First list screen: it builds the shared list layout with playlist_url_1 as the playlist setting,
 * starts VideoListLoadTask, and then starts the banner cycle with its own handler and listener.
 */
package com.cylatra.nusratfatehalikhan;

import android.os.Bundle;

import com.b.VideoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * First video list: its playlist, loaded by VideoListLoadTask.
 */
public class NusratFatehAliKhan1UrlVideo_List_Activity extends VideoListActivity {
    /**
     * Static, so one list is shared by every instance of this screen and outlives each of them.
     */
    static List<VideoItem> videoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createList(R.string.playlist_url_1);
        new VideoListLoadTask(this).execute(new String[0]);
        startBanner(new VideoListAdHandler(this), new VideoListAdListener(this));
    }
}
