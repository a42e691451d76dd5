/*
 * Gson model of the top-charts reply that ProTopChartsResponseCallback parses. Gson writes the
 * private fields directly by their @SerializedName keys, so the JSON key strings must match the
 * server, not the Java names, and the getters and setters serve only app code. Data holds three
 * lists: chart playlists reusing HomeProCategoryBean's playlist shape, hot-song groups (a cover
 * with its Song names) and GlobalChart entries. Keys the classes don't declare are skipped.
 */
package com.obralio.floatingtunes.musicplayer.pro.probean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the top-charts module: chart playlists, hot songs (a cover with its songs) and
 * global charts.
 */
public class HomeProTopCharts {

    /**
     * An absent key leaves 0 here, just as an absent msg or data leaves null.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the reply has no data object, so callers must check it before reading the lists.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Each list is null, not empty, when its key is missing from the JSON.
     */
    public static class Data {
        /**
         * Chart playlists, in the same shape as the category playlists.
         */
        @SerializedName("charts_info")
        private List<HomeProCategoryBean.RecommendPlaylist> chartsInfo;
        @SerializedName("hot_songs")
        private List<TopChartsItem> hotSongs;
        @SerializedName("global_charts")
        private List<GlobalChart> globalCharts;

        public List<HomeProCategoryBean.RecommendPlaylist> getChartsInfo() {
            return chartsInfo;
        }

        public List<TopChartsItem> getHotSongs() {
            return hotSongs;
        }

        public List<GlobalChart> getGlobalCharts() {
            return globalCharts;
        }

        public void setChartsInfo(List<HomeProCategoryBean.RecommendPlaylist> chartsInfo) {
            this.chartsInfo = chartsInfo;
        }

        public void setHotSongs(List<TopChartsItem> hotSongs) {
            this.hotSongs = hotSongs;
        }

        public void setGlobalCharts(List<GlobalChart> globalCharts) {
            this.globalCharts = globalCharts;
        }
    }

    /**
     * One hot-song group: a cover image string and the songs shown under it.
     */
    public static class TopChartsItem {
        @SerializedName("cover")
        private String cover;
        @SerializedName("songs")
        private List<Song> songs;

        public String getCover() {
            return cover;
        }

        public List<Song> getSongs() {
            return songs;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setSongs(List<Song> songs) {
            this.songs = songs;
        }
    }

    /**
     * Only the name of each song is read; other song keys are dropped.
     */
    public static class Song {
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class GlobalChart {
        /**
         * Parsed as a long, so a fractional or out-of-range id fails the whole parse, which the
         * callback then reports as a null result.
         */
        @SerializedName("id")
        private long id;
        @SerializedName("name")
        private String name;
        @SerializedName("cover")
        private String cover;
        /**
         * Kept as the server's text; no date parsing happens here.
         */
        @SerializedName("update_str")
        private String updateStr;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getUpdateStr() {
            return updateStr;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setUpdateStr(String updateStr) {
            this.updateStr = updateStr;
        }
    }
}
