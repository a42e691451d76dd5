/*
 * Holds the decoded reply for the search screen's suggestions: a status and message plus two
 * independent lists, trending entries and playlist entries, each mapped by Gson from its
 * @SerializedName key. Both nested types are static plain holders whose fields are all strings. A
 * list whose key is missing stays null, so callers check it before iterating.
 */
package com.obralio.floatingtunes.musicplayer.pro.probean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchProRootBean {

    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("trending_search")
    private List<TrendingSearch> trendingSearch;
    /**
     * The playlist key holds SearchHotPlaylist entries that carry only id, name and cover, a
     * narrower shape than the playlist entries in the home beans.
     */
    @SerializedName("playlist")
    private List<SearchHotPlaylist> playlist;

    public String getMsg() {
        return msg;
    }

    public List<SearchHotPlaylist> getPlaylist() {
        return playlist;
    }

    public int getStatus() {
        return status;
    }

    public List<TrendingSearch> getTrendingSearch() {
        return trendingSearch;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPlaylist(List<SearchHotPlaylist> playlist) {
        this.playlist = playlist;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTrendingSearch(List<TrendingSearch> trendingSearch) {
        this.trendingSearch = trendingSearch;
    }

    public static class SearchHotPlaylist {

        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("cover")
        private String cover;

        public String getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One trending entry; keyWord and title come from separate keys and are stored independently,
     * and nothing here fills one from the other.
     */
    public static class TrendingSearch {

        @SerializedName("key_word")
        private String keyWord;
        @SerializedName("title")
        private String title;
        /**
         * Holds both youtube_id and yid as separate strings, the same pair found on the song and
         * item entries in the other beans.
         */
        @SerializedName("youtube_id")
        private String youtubeId;
        @SerializedName("yid")
        private String yid;
        @SerializedName("cover")
        private String cover;

        public String getCover() {
            return cover;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public String getTitle() {
            return title;
        }

        public String getYid() {
            return yid;
        }

        public String getYoutubeId() {
            return youtubeId;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }


        public void setTitle(String title) {
            this.title = title;
        }

        public void setYid(String yid) {
            this.yid = yid;
        }

        public void setYoutubeId(String youtubeId) {
            this.youtubeId = youtubeId;
        }
    }

}
