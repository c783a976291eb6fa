/*
 * Turns a list of VideoItem into rows inflated from video_row: each row's thumbnail is sized from
 * the screen width given at construction and filled by Picasso from the item's image address, and
 * its title and duration views get the item's text. The adapter keeps the list it was handed and
 * reads it on every call.
 */
package com.a;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.b.VideoItem;
import com.cylatra.nusratfatehalikhan.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Video list rows: thumbnail (a third of the screen wide, 16:9), title and duration.
 */
public class VideoAdapter extends BaseAdapter {
    private final Context context;
    private final List<VideoItem> items;
    private final DisplayMetrics metrics;

    public VideoAdapter(Context context, List<VideoItem> items, DisplayMetrics metrics) {
        this.context = context;
        this.items = items;
        this.metrics = metrics;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        // A recycled row is reused as is and only a null one is inflated; attachToRoot is false
        // because the ListView attaches rows itself.
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.video_row, parent, false);
        }
        VideoItem item = items.get(position);
        ImageView thumbnail = row.findViewById(R.id.thumbnail);
        // The width is a third of the screen and the height is width * 3 / 16, which equals (width
        // / 3) * 9 / 16, giving 16:9; a 1080 px screen gives 360 by 202, because 3240 / 16
        // truncates 202.5.
        thumbnail.getLayoutParams().width = metrics.widthPixels / 3;
        thumbnail.getLayoutParams().height = metrics.widthPixels * 3 / 16;
        Picasso.with(context).load(item.getImageUrl()).into(thumbnail);
        ((TextView) row.findViewById(R.id.title)).setText(item.getTitle());
        ((TextView) row.findViewById(R.id.duration)).setText(item.getDuration());
        return row;
    }
}
