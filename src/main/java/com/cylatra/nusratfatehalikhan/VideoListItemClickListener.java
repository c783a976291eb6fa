/*
 * Launches Playing_Video_Activity for a tapped row of NusratFatehAliKhan1UrlVideo_List_Activity.
 * It copies that row's id, title and description from the static videoList into the intent.
 */
package com.cylatra.nusratfatehalikhan;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class VideoListItemClickListener implements AdapterView.OnItemClickListener {
    final VideoListLoadTask task;


    VideoListItemClickListener(VideoListLoadTask lt) {
        task = lt;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The lookup uses position directly, so videoList must not have changed since the adapter
        // was built, or get throws IndexOutOfBoundsException.
        Intent in = new Intent(task.activity, Playing_Video_Activity.class);

        // "id" and "songid" both carry the JSON "id" value.
        in.putExtra("id", NusratFatehAliKhan1UrlVideo_List_Activity.videoList.get(position).getId());
        in.putExtra("name", NusratFatehAliKhan1UrlVideo_List_Activity.videoList.get(position).getTitle());
        // Reads getDescription(), which the load task never sets.
        in.putExtra("description", NusratFatehAliKhan1UrlVideo_List_Activity.videoList.get(position).getDescription());
        in.putExtra("songid", NusratFatehAliKhan1UrlVideo_List_Activity.videoList.get(position).getId());
        // This is the row index itself, separate from the video id.
        in.putExtra("value", position);

        task.activity.startActivity(in);
    }
}
