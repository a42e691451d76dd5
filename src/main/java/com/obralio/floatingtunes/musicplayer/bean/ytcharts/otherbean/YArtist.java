/*
 * Gson-mapped artist model with two uses. It is the root of an artist chart, with a list type, a
 * hero header and ArtistView rows. It is also the element type of the credited-artist lists inside
 * TrackView and VideoView. When a JSON object omits keys, the matching object and list fields stay
 * null.
 */
package com.obralio.floatingtunes.musicplayer.bean.ytcharts.otherbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YArtist {

    /**
     * Null when the artistViews key is absent.
     */
    @SerializedName("artistViews")
    private List<ArtistView> artistViews;

    @SerializedName("heroMetadata")
    private HeroMetadata heroMetadata;

    /**
     * Copied from the kgMid key as an opaque string; nothing here parses it.
     */
    @SerializedName("kgMid")
    private String kgMid;

    @SerializedName("listType")
    private String listType;

    @SerializedName("name")
    private String name;

    public static class ArtistView {

        /**
         * Starts as a fresh instance, so a missing key yields zeroed ranks rather than null.
         */
        @SerializedName("chartEntryMetadata")
        private ChartEntryMetadata chartEntryMetadata = new ChartEntryMetadata();

        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        @SerializedName("viewCount")
        private String viewCount;

        @SerializedName("isLaunched")
        private boolean isLaunched;

        @SerializedName("isVisible")
        private boolean isVisible;

        public ChartEntryMetadata getChartEntryMetadata() {
            return chartEntryMetadata;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getViewCount() {
            return viewCount;
        }

        /**
         * The getters repeat the is prefix because the fields are named isLaunched and isVisible.
         * Gson reads fields, not these methods, so renaming the methods would not change parsing.
         */
        public boolean isIsLaunched() {
            return isLaunched;
        }

        public boolean isIsVisible() {
            return isVisible;
        }

        public void setChartEntryMetadata(ChartEntryMetadata chartEntryMetadata) {
            this.chartEntryMetadata = chartEntryMetadata;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsLaunched(boolean isLaunched) {
            this.isLaunched = isLaunched;
        }

        public void setIsVisible(boolean isVisible) {
            this.isVisible = isVisible;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setViewCount(String viewCount) {
            this.viewCount = viewCount;
        }
    }

    public List<ArtistView> getArtistViews() {
        return artistViews;
    }

    public HeroMetadata getHeroMetadata() {
        return heroMetadata;
    }

    public String getKgMid() {
        return kgMid;
    }

    public String getListType() {
        return listType;
    }

    public String getName() {
        return name;
    }

    public void setArtistViews(List<ArtistView> artistViews) {
        this.artistViews = artistViews;
    }

    public void setHeroMetadata(HeroMetadata heroMetadata) {
        this.heroMetadata = heroMetadata;
    }

    public void setKgMid(String kgMid) {
        this.kgMid = kgMid;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public void setName(String name) {
        this.name = name;
    }
}
