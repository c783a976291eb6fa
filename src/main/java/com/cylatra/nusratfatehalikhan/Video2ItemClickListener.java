/*
 * Opens Playing_Video_Activity for the tapped row. It passes that row's VideoItem fields, taken
 * from the static videoList of NusratFatehAliKhan2Video_List_Activity, as intent extras.
 */
package com.cylatra.nusratfatehalikhan;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class Video2ItemClickListener implements AdapterView.OnItemClickListener {
    final Video2ListLoadTask task;


    Video2ItemClickListener(Video2ListLoadTask lt) {
        this.task = lt;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the static videoList, so the list must still match what the adapter
        // shows, or get throws IndexOutOfBoundsException.
        Intent in = new Intent(task.activity, Playing_Video_Activity.class);

        // Both "id" and "songid" get the JSON "id".
        in.putExtra("id", NusratFatehAliKhan2Video_List_Activity.videoList.get(position).getId());
        in.putExtra("name", NusratFatehAliKhan2Video_List_Activity.videoList.get(position).getTitle());
        // getDescription() is never set by the load task.
        in.putExtra("description", NusratFatehAliKhan2Video_List_Activity.videoList.get(position).getDescription());
        in.putExtra("songid", NusratFatehAliKhan2Video_List_Activity.videoList.get(position).getId());
        // value is the row index, not a video id.
        in.putExtra("value", position);

        this.task.activity.startActivity(in);
    }
}
