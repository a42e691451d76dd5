/*
 * Holds one decoded JSON reply for a home category page. The outer object carries a numeric
 * status, a message and a data block, and the data block carries paging and region fields plus
 * three playlist lists that share one entry type. Gson fills the private fields by the keys in the
 * @SerializedName annotations, so the JSON key names, not the Java field names, are the contract
 * with the server. Nothing here checks or converts values. A key missing from the reply leaves its
 * field at the Java default (0 for ints, null for strings and lists), so callers check for null
 * before iterating.
 */
package com.obralio.floatingtunes.musicplayer.pro.probean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeProCategoryBean {

    /**
     * Kept as a raw int, and 0 when the key is missing; no value is given a meaning in this class,
     * so callers compare it themselves.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the reply has no data key, so callers of getData() must guard before reaching the
     * playlists.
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
     * Non-static inner class, so creating one with new needs an enclosing HomeProCategoryBean
     * instance; it only mirrors the fields of the data object.
     */
    public class Data {

        @SerializedName("page")
        private int page;
        @SerializedName("region")
        private String region;
        @SerializedName("region_tag")
        private String regionTag;
        @SerializedName("total")
        private int total;
        /**
         * The three lists below all reuse RecommendPlaylist, so every section of the page is read
         * into the same field set; a key missing from one entry leaves that field null without
         * affecting the rest of the list.
         */
        @SerializedName("recommend_playlist")
        private List<RecommendPlaylist> recommendPlaylist;
        @SerializedName("newmodule_playlist")
        private List<RecommendPlaylist> newmodulePlaylist;
        /**
         * The JSON key is moods_playlist while the field and accessors say moodPlaylist; the
         * mapping survives a field rename only because the annotation names the key explicitly.
         */
        @SerializedName("moods_playlist")
        private List<RecommendPlaylist> moodPlaylist;

        public List<RecommendPlaylist> getMoodPlaylist() {
            return moodPlaylist;
        }

        public List<RecommendPlaylist> getNewmodulePlaylist() {
            return newmodulePlaylist;
        }

        public int getPage() {
            return page;
        }

        public List<RecommendPlaylist> getRecommendPlaylist() {
            return recommendPlaylist;
        }

        public String getRegion() {
            return region;
        }

        public String getRegionTag() {
            return regionTag;
        }

        public int getTotal() {
            return total;
        }

        public void setMoodPlaylist(List<RecommendPlaylist> moodPlaylist) {
            this.moodPlaylist = moodPlaylist;
        }

        public void setNewmodulePlaylist(List<RecommendPlaylist> newmodulePlaylist) {
            this.newmodulePlaylist = newmodulePlaylist;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setRecommendPlaylist(List<RecommendPlaylist> recommendPlaylist) {
            this.recommendPlaylist = recommendPlaylist;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setRegionTag(String regionTag) {
            this.regionTag = regionTag;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Non-static inner class holding one playlist entry. Every field, the play count and the flags
     * included, is typed String, so numeric values are kept as text and any arithmetic needs the
     * caller to parse them first.
     */
    public class RecommendPlaylist {

        @SerializedName("cover")
        private String cover;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("creator_id")
        private String creatorId;
        @SerializedName("desc")
        private String desc;
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("play_cnts")
        private String playCnts;
        @SerializedName("status")
        private String status;
        @SerializedName("tag")
        private String tag;
        @SerializedName("tag_id")
        private String tagId;
        @SerializedName("type")
        private String type;
        @SerializedName("api_value")
        private String api_value;
        /**
         * newsongflag and nwsongflag are separate keys with separate fields; neither falls back to
         * the other.
         */
        @SerializedName("newsongflag")
        private String newsongflag;
        @SerializedName("nwsongflag")
        private String nwsongflag;
        /**
         * module_key and playlist_key, like api_value, keep underscore names in their accessors
         * (getModule_key and so on), unlike the camel-case fields above.
         */
        @SerializedName("module_key")
        private String module_key;
        @SerializedName("playlist_key")
        private String playlist_key;

        public String getApi_value() {
            return api_value;
        }

        public String getCover() {
            return cover;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
        }

        public String getModule_key() {
            return module_key;
        }

        public String getName() {
            return name;
        }

        public String getNewsongflag() {
            return newsongflag;
        }

        public String getNwsongflag() {
            return nwsongflag;
        }

        public String getPlayCnts() {
            return playCnts;
        }

        public String getPlaylist_key() {
            return playlist_key;
        }

        public String getStatus() {
            return status;
        }

        public String getTag() {
            return tag;
        }

        public String getTagId() {
            return tagId;
        }

        public String getType() {
            return type;
        }

        public void setApi_value(String api_value) {
            this.api_value = api_value;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setModule_key(String module_key) {
            this.module_key = module_key;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNewsongflag(String newsongflag) {
            this.newsongflag = newsongflag;
        }

        public void setNwsongflag(String nwsongflag) {
            this.nwsongflag = nwsongflag;
        }

        public void setPlayCnts(String playCnts) {
            this.playCnts = playCnts;
        }

        public void setPlaylist_key(String playlist_key) {
            this.playlist_key = playlist_key;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
