/*
 * Gson-mapped model of a video chart: a list type, an optional hero header and VideoView rows.
 * Each row holds rank data, a Thumbnail, a title, a duration, a view count, availability and
 * visibility flags, and its credited artists as YArtist objects. Gson matches by key name, so
 * declaring videoViews before the nested class and the other fields after it has no effect on
 * parsing.
 */
package com.obralio.floatingtunes.musicplayer.bean.ytcharts.otherbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YVideo {

    @SerializedName("videoViews")
    private List<VideoView> videoViews;

    public static class VideoView {

        /**
         * Preset to a new instance so callers get zeroed rank fields, not null, when the key is
         * missing.
         */
        @SerializedName("chartEntryMetadata")
        private ChartEntryMetadata chartEntryMetadata = new ChartEntryMetadata();

        @SerializedName("id")
        private String id;

        @SerializedName("thumbnail")
        private Thumbnail thumbnail;

        @SerializedName("title")
        private String title;

        /**
         * Declared as an int, so a fractional JSON number here makes Gson fail the parse; it is 0
         * when the key is absent.
         */
        @SerializedName("videoDuration")
        private int videoDuration;

        @SerializedName("viewCount")
        private String viewCount;

        @SerializedName("isAvailable")
        private boolean isAvailable;

        @SerializedName("isVisible")
        private boolean isVisible;

        /**
         * Read from the JSON key artists; each element reuses YArtist, the artist-chart class.
         */
        @SerializedName("artists")
        private List<YArtist> YArtists;

        public ChartEntryMetadata getChartEntryMetadata() {
            return chartEntryMetadata;
        }

        public String getId() {
            return id;
        }

        public Thumbnail getThumbnail() {
            return thumbnail;
        }

        public String getTitle() {
            return title;
        }

        public int getVideoDuration() {
            return videoDuration;
        }

        public String getViewCount() {
            return viewCount;
        }

        /**
         * isAvailable/setAvailable and isVisible/setVisible follow JavaBean boolean naming; both
         * flags default to false when their key is missing.
         */
        public boolean isAvailable() {
            return isAvailable;
        }

        public boolean isVisible() {
            return isVisible;
        }

        public List<YArtist> getYArtists() {
            return YArtists;
        }

        public void setAvailable(boolean available) {
            isAvailable = available;
        }

        public void setChartEntryMetadata(ChartEntryMetadata chartEntryMetadata) {
            this.chartEntryMetadata = chartEntryMetadata;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setThumbnail(Thumbnail thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideoDuration(int videoDuration) {
            this.videoDuration = videoDuration;
        }

        public void setViewCount(String viewCount) {
            this.viewCount = viewCount;
        }

        public void setVisible(boolean visible) {
            isVisible = visible;
        }

        public void setYArtists(List<YArtist> YArtists) {
            this.YArtists = YArtists;
        }
    }


    @SerializedName("heroMetadata")
    private HeroMetadata heroMetadata;

    @SerializedName("listType")
    private String listType;


    public HeroMetadata getHeroMetadata() {
        return heroMetadata;
    }

    public String getListType() {
        return listType;
    }

    /**
     * Null when videoViews is absent from the JSON.
     */
    public List<VideoView> getVideoViews() {
        return videoViews;
    }

    public void setHeroMetadata(HeroMetadata heroMetadata) {
        this.heroMetadata = heroMetadata;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public void setVideoViews(List<VideoView> videoViews) {
        this.videoViews = videoViews;
    }
}
