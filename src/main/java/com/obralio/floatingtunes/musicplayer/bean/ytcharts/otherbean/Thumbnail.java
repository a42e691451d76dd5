/*
 * Gson fills the outer list and each Thumb by the names in @SerializedName, matching the JSON
 * keys, so renaming a Java field does not break parsing.
 */
package com.obralio.floatingtunes.musicplayer.bean.ytcharts.otherbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Image list of a chart entry, filled by Gson from {"thumbnails":[{"url","width","height"}]}.
 */
public class Thumbnail {

    /**
     * Stays null when the JSON has no "thumbnails" key; callers see null, not an empty list.
     */
    @SerializedName("thumbnails")
    private List<Thumb> thumbnails;

    public List<Thumb> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(List<Thumb> thumbnails) {
        this.thumbnails = thumbnails;
    }

    /**
     * Static so Gson can build each entry without an outer Thumbnail instance. A missing width or
     * height leaves 0.
     */
    public static class Thumb {

        @SerializedName("url")
        private String url;

        @SerializedName("width")
        private int width;

        @SerializedName("height")
        private int height;

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
