/*
 * Gson-mapped model of a track chart: a list type label, an optional hero header and a list of
 * TrackView rows. Each row carries its rank data in ChartEntryMetadata, a Thumbnail, and its
 * credited artists as YArtist objects, the same class that models an artist chart. Gson fills
 * every field by reflection from the annotated key names. The setters let code build or patch
 * instances by hand.
 */
package com.obralio.floatingtunes.musicplayer.bean.ytcharts.otherbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrackType {

    @SerializedName("heroMetadata")
    private HeroMetadata heroMetadata;

    @SerializedName("listType")
    private String listType;

    /**
     * Null, not empty, when the JSON has no trackViews key, so callers that iterate it must check
     * first.
     */
    @SerializedName("trackViews")
    private List<TrackView> trackViews;

    public static class TrackView {

        /**
         * Preset to a fresh instance, so getChartEntryMetadata returns an object with zeroed
         * fields instead of null when the key is missing.
         */
        @SerializedName("chartEntryMetadata")
        private ChartEntryMetadata chartEntryMetadata = new ChartEntryMetadata();

        @SerializedName("encryptedVideoId")
        private String encryptedVideoId;

        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        @SerializedName("sublabel")
        private String sublabel;

        @SerializedName("thumbnail")
        private Thumbnail thumbnail;

        @SerializedName("viewCount")
        private String viewCount;

        @SerializedName("isVisible")
        private boolean isVisible;

        /**
         * Filled from the JSON key artists, whatever the field itself is called.
         */
        @SerializedName("artists")
        private List<YArtist> YArtists;

        public ChartEntryMetadata getChartEntryMetadata() {
            return chartEntryMetadata;
        }

        public String getEncryptedVideoId() {
            return encryptedVideoId;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSublabel() {
            return sublabel;
        }

        public Thumbnail getThumbnail() {
            return thumbnail;
        }

        public String getViewCount() {
            return viewCount;
        }

        public List<YArtist> getYArtists() {
            return YArtists;
        }

        /**
         * Bean-style pair: the flag is read with isVisible() and written with setVisible, and both
         * act on the field mapped to the isVisible key.
         */
        public boolean isVisible() {
            return isVisible;
        }

        public void setChartEntryMetadata(ChartEntryMetadata chartEntryMetadata) {
            this.chartEntryMetadata = chartEntryMetadata;
        }

        public void setEncryptedVideoId(String encryptedVideoId) {
            this.encryptedVideoId = encryptedVideoId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSublabel(String sublabel) {
            this.sublabel = sublabel;
        }

        public void setThumbnail(Thumbnail thumbnail) {
            this.thumbnail = thumbnail;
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

    public HeroMetadata getHeroMetadata() {
        return heroMetadata;
    }

    public String getListType() {
        return listType;
    }

    /**
     * Returns the list Gson built rather than a copy, so changes made through it alter this
     * object.
     */
    public List<TrackView> getTrackViews() {
        return trackViews;
    }

    public void setHeroMetadata(HeroMetadata heroMetadata) {
        this.heroMetadata = heroMetadata;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public void setTrackViews(List<TrackView> trackViews) {
        this.trackViews = trackViews;
    }
}
