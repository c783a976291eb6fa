package com.cylatra.nusratfatehalikhan;

import android.app.ProgressDialog;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.widget.ListView;

import com.a.VideoAdapter;

import org.json.JSONArray;

/**
 * What both list screens' load tasks read and write; each screen keeps its own static videoList.
 */
abstract class VideoListActivity extends BannerActivity {
    String playlistUrl;
    JSONArray videoArray;
    String selectedId;
    String selectedImageUrl;
    String selectedTitle;
    String selectedDuration;
    ProgressDialog progressDialog;
    VideoAdapter adapter;
    ListView listView;
    DisplayMetrics metrics;

    /**
     * playlistSetting is a string resource id: its entry name is the preference key, its value the
     * fallback address.
     */
    void createList(int playlistSetting) {
        setContentView(R.layout.activity_video_list);
        listView = findViewById(R.id.list);
        // Kept for the adapter, which sizes thumbnails from widthPixels.
        metrics = getResources().getDisplayMetrics();
        // The app's default SharedPreferences override the playlist address under the resource's own name.
        playlistUrl = PreferenceManager.getDefaultSharedPreferences(this).getString(
                getResources().getResourceEntryName(playlistSetting), getString(playlistSetting));
    }
}
