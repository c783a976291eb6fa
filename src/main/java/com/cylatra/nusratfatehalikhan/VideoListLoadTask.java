/*
 * Fetches and displays the video list of NusratFatehAliKhan1UrlVideo_List_Activity in three steps.
 * onPreExecute opens a progress dialog, fetchVideoList parses the downloaded JSON into VideoItems
 * off the main thread, and showVideoList binds them to the list view. The task shares state with
 * the activity through its playlistUrl, videoArray, selected fields, progressDialog, adapter and
 * the static videoList, which VideoListItemClickListener reads by position. The dialog that
 * showVideoList dismisses exists only if onPreExecute ran first.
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

class VideoListLoadTask extends AsyncTask {
    final NusratFatehAliKhan1UrlVideo_List_Activity activity;
    boolean started = false;


    VideoListLoadTask(NusratFatehAliKhan1UrlVideo_List_Activity activity) {
        this.activity = activity;
    }


    /**
     * The return value is always null; callers see the outcome only in videoList. A missing
     * response, malformed JSON or any bad element keeps the list from the previous load.
     */
    protected String fetchVideoList(String... args) {
        HttpHelper httpHelper = new HttpHelper();

        // Making a request to url and getting response
        String jsonStr = httpHelper.request(activity.playlistUrl, 1);

        // The whole body is logged before parsing; a null body appears as "> null".
        Log.d("Response: ", "> " + jsonStr);
        if (jsonStr != null) {
            try {
                JSONObject jsonObj = new JSONObject(jsonStr);

                // Throws JSONException when "list" is missing, keeping the earlier list.
                activity.videoArray = jsonObj.getJSONArray("list");

                List<VideoItem> items = new ArrayList<>();
                // Fields are set only for keys the entry has. The activity's selected fields are
                // overwritten per entry: if three entries carry ids, selectedId holds the third
                // one's after the loop. A zero-length array leaves videoList empty.
                for (int i = 0; i < activity.videoArray.length(); i++) {
                    VideoItem item = new VideoItem();
                    // If an element is not a JSON object, this throws, and no item from this
                    // response reaches videoList.
                    JSONObject c = activity.videoArray.getJSONObject(i);
                    if (c.has("id")) {
                        activity.selectedId = c.getString("id");
                        item.setId(activity.selectedId);
                    }
                    if (c.has("thumbnail_360_url")) {
                        activity.selectedImageUrl = c.getString("thumbnail_360_url");
                        item.setImageUrl(activity.selectedImageUrl);
                    }
                    if (c.has("title")) {
                        activity.selectedTitle = c.getString("title");
                        item.setTitle(activity.selectedTitle);
                    }
                    if (c.has("duration_formatted")) {
                        activity.selectedDuration = c.getString("duration_formatted");
                        item.setDuration(activity.selectedDuration);
                    }

                    items.add(item);
                }

                // Replaced only once the whole response has parsed, so a failed one keeps the earlier list.
                NusratFatehAliKhan1UrlVideo_List_Activity.videoList.clear();
                NusratFatehAliKhan1UrlVideo_List_Activity.videoList.addAll(items);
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
     * result is null here. A new adapter is built over the current videoList, so after a failed
     * fetch the old entries are shown again. The click listener is attached once the adapter is
     * set.
     */
    protected void showVideoList(String result) {
        // super calls AsyncTask's onPostExecute, not this class's override.
        super.onPostExecute(result);
        activity.progressDialog.dismiss();
        activity.adapter = new VideoAdapter(activity, NusratFatehAliKhan1UrlVideo_List_Activity.videoList, activity.metrics);
        activity.listView.setAdapter(activity.adapter);
        activity.adapter.notifyDataSetChanged();
        activity.listView.setOnItemClickListener(new VideoListItemClickListener(this));
    }


    /**
     * AsyncTask runs this on a background thread, so only data is written here and views are left
     * to showVideoList.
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
     * Called on the main thread before the background work. The dialog ignores back presses and
     * stays open until showVideoList dismisses it.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Showing progress dialog
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("Loading...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }
}
