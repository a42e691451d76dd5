/*
 * Gson-mapped chart content, reached from YTChartsRootBean through MusicAnalyticsSectionRenderer.
 * It holds perspective metadata plus lists of track types, artists and videos. Any field whose key
 * is missing from the JSON stays null, so callers check each getter before use.
 * PerspectiveMetadata leads through ChartRestriction to a list of ChartPeriod entries, each a
 * plain id with start and end times kept as strings.
 */
package com.obralio.floatingtunes.musicplayer.bean.ytcharts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obralio.floatingtunes.musicplayer.bean.ytcharts.otherbean.HeroMetadata;
import com.obralio.floatingtunes.musicplayer.bean.ytcharts.otherbean.TrackType;
import com.obralio.floatingtunes.musicplayer.bean.ytcharts.otherbean.YArtist;
import com.obralio.floatingtunes.musicplayer.bean.ytcharts.otherbean.YVideo;

import java.util.List;

public class RealContent implements Parcelable {

    @SerializedName("perspectiveMetadata")
    private PerspectiveMetadata perspectiveMetadata;

    @SerializedName("trackTypes")
    private List<TrackType> trackTypes;

    /**
     * The JSON keys artists and videos map to yArtists and yVideos. Their accessors keep the
     * lowercase y, as in getyArtists.
     */
    @SerializedName("artists")
    private List<YArtist> yArtists;

    @SerializedName("videos")
    private List<YVideo> yVideos;

    /**
     * Parcel recreation goes through the RealContent(Parcel) constructor. newArray only allocates
     * a null-filled array of the requested size.
     */
    public static final Creator<RealContent> CREATOR = new Creator<RealContent>() {
        @Override
        public RealContent createFromParcel(Parcel source) {
            return new RealContent(source);
        }

        @Override
        public RealContent[] newArray(int size) {
            return new RealContent[size];
        }
    };

    public PerspectiveMetadata getPerspectiveMetadata() {
        return perspectiveMetadata;
    }

    public List<TrackType> getTrackTypes() {
        return trackTypes;
    }

    public List<YArtist> getyArtists() {
        return yArtists;
    }

    public List<YVideo> getyVideos() {
        return yVideos;
    }

    public void setPerspectiveMetadata(PerspectiveMetadata perspectiveMetadata) {
        this.perspectiveMetadata = perspectiveMetadata;
    }

    public void setTrackTypes(List<TrackType> trackTypes) {
        this.trackTypes = trackTypes;
    }

    public void setyArtists(List<YArtist> yArtists) {
        this.yArtists = yArtists;
    }

    public void setyVideos(List<YVideo> yVideos) {
        this.yVideos = yVideos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public RealContent(Parcel in) {
    }

    /**
     * Times are stored exactly as the JSON strings. Nothing here parses them or checks their
     * order, so comparing periods requires the caller to parse them first.
     */
    public static class ChartPeriod {

        @SerializedName("endTime")
        private String endTime;
        @SerializedName("id")
        private String id;
        @SerializedName("startTime")
        private String startTime;

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * Groups the entity id, hero metadata and chart restrictions found under the
     * perspectiveMetadata key.
     */
    public static class PerspectiveMetadata {

        /**
         * Despite the plural key, chartRestrictions maps to one ChartRestriction object, not a
         * list. A JSON array at this key would fail to parse.
         */
        @SerializedName("chartRestrictions")
        private ChartRestriction chartRestrictions;

        @SerializedName("entityId")
        private String entityId;
        @SerializedName("heroMetadata")
        private HeroMetadata heroMetadata;

        public ChartRestriction getChartRestrictions() {
            return chartRestrictions;
        }

        public String getEntityId() {
            return entityId;
        }

        public HeroMetadata getHeroMetadata() {
            return heroMetadata;
        }

        public void setChartRestrictions(ChartRestriction chartRestriction) {
            this.chartRestrictions = chartRestriction;
        }

        public void setEntityId(String entityId) {
            this.entityId = entityId;
        }

        public void setHeroMetadata(HeroMetadata heroMetadata) {
            this.heroMetadata = heroMetadata;
        }

        public static class ChartRestriction {

            /**
             * A null list means the key was absent, while an empty list means the JSON held an
             * empty array.
             */
            @SerializedName("chartPeriods")
            private List<ChartPeriod> chartPeriods;

            public List<ChartPeriod> getChartPeriods() {
                return chartPeriods;
            }

            public void setChartPeriods(List<ChartPeriod> chartPeriods) {
                this.chartPeriods = chartPeriods;
            }
        }
    }
}
