/*
 * Loads the playlist for NusratFatehAliKhan2Video_List_Activity. onPreExecute shows a progress
 * dialog on the main thread, and fetchVideoList downloads and parses the JSON in the background.
 * showVideoList then fills the activity's list view back on the main thread. The task writes
 * straight into the activity's fields and into its static videoList, which Video2ItemClickListener
 * reads by row position. showVideoList dismisses the dialog that onPreExecute created, so the task
 * has to run through execute, not by direct calls.
 */
package com.cylatra.nusratfatehalikhan;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.a.VideoAdapter;
import com.b.VideoItem;
import com.c.HttpHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

class Video2ListLoadTask extends AsyncTask {
    final NusratFatehAliKhan2Video_List_Activity activity;
    boolean started = false;


Video2ListLoadTask(NusratFatehAliKhan2Video_List_Activity activity) {
        this.activity = activity;
    }


    /**
     * Returns null on every path. Its real output is the static videoList, which is replaced only
     * after a fully successful parse. A null response or any JSONException leaves the previous
     * list as it was.
     */
    protected String fetchVideoList(String... args) {
        HttpHelper httpHelper = new HttpHelper();

        // Making a request to url and getting response
        String jsonStr = httpHelper.request(this.activity.playlistUrl, 1);

        // A null response is logged as "> null" by string concatenation.
        Log.d("Response: ", "> " + jsonStr);
        if (jsonStr != null) {
            try {
                JSONObject jsonObj = new JSONObject(jsonStr);

                // Throws JSONException when "list" is missing, keeping the earlier list.
                this.activity.videoArray = jsonObj.getJSONArray("list");

                List<VideoItem> items = new ArrayList<>();
                // Each key is copied only if present, so a missing key leaves that setter
                // uncalled. The selected fields keep the last value seen: with two entries where
                // only the first has a title, selectedTitle ends with the first entry's title. An
                // empty array still clears videoList.
                for (int i = 0; i < this.activity.videoArray.length(); i++) {
                    VideoItem item = new VideoItem();
                    // An element that is not an object throws JSONException and abandons the whole
                    // parse.
                    JSONObject c = this.activity.videoArray.getJSONObject(i);
                    if (c.has("id")) {
                        this.activity.selectedId = c.getString("id");
                        item.setId(this.activity.selectedId);
                    }
                    if (c.has("thumbnail_360_url")) {
                        this.activity.selectedImageUrl = c.getString("thumbnail_360_url");
                        item.setImageUrl(this.activity.selectedImageUrl);
                    }
                    if (c.has("title")) {
                        this.activity.selectedTitle = c.getString("title");
                        item.setTitle(this.activity.selectedTitle);
                    }
                    if (c.has("duration_formatted")) {
                        this.activity.selectedDuration = c.getString("duration_formatted");
                        item.setDuration(this.activity.selectedDuration);
                    }

                    items.add(item);
                }

                // Replaced only once the whole response has parsed, so a failed one keeps the earlier list.
                NusratFatehAliKhan2Video_List_Activity.videoList.clear();
                NusratFatehAliKhan2Video_List_Activity.videoList.addAll(items);
                return null;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else {
            Log.e("ServiceHandler", "Couldn't get any data from the url");
        }

        return null;
    }


    /**
     * Receives null every time. It rebuilds the adapter from whatever videoList now holds, which
     * is the earlier list after a failed fetch, and then sets the click listener.
     */
    protected void showVideoList(String result) {
        // super reaches AsyncTask's own onPostExecute, not this class's override, so there is no
        // recursion.
        super.onPostExecute(result);
        this.activity.progressDialog.dismiss();
        this.activity.adapter = new VideoAdapter(this.activity, NusratFatehAliKhan2Video_List_Activity.videoList, this.activity.metrics);
        this.activity.listView.setAdapter(this.activity.adapter);
        this.activity.adapter.notifyDataSetChanged();
        this.activity.listView.setOnItemClickListener(new Video2ItemClickListener(this));
    }


    /**
     * Runs off the main thread, so the fetch it calls only writes fields and the static list and
     * touches no views.
     */
    @Override
    protected Object doInBackground(Object[] params) {
        return fetchVideoList((String[]) params);
    }


    @Override
    protected void onPostExecute(Object result) {
        showVideoList((String) result);
    }


    /**
     * Runs on the main thread before doInBackground. The dialog cannot be cancelled by the user
     * and is closed only by showVideoList.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Showing progress dialog
        this.activity.progressDialog = new ProgressDialog(this.activity);
        this.activity.progressDialog.setMessage("Loading...");
        this.activity.progressDialog.setIndeterminate(false);
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
    }
}
