/*
 * Holds one video's id, image address, title, duration and description as strings, each null until
 * set. VideoAdapter shows the image address, title and duration for each row, and it sets the
 * duration text exactly as stored.
 */
package com.b;

/**
 * One row of a video list.
 */
public class VideoItem {
    private String id;
    private String imageUrl;
    private String title;
    private String duration;
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDescription() {
        return description;
    }
}
