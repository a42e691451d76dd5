/*
 * Holds the decoded reply for a single playlist's details. Status and message sit at the top, and
 * a data block holds the playlist's name, creator, description, cover, tag, region, favourite flag
 * and its song list. Gson fills fields by the @SerializedName keys; missing keys leave ints at 0
 * and strings, arrays and lists null. Unlike the home-feed item entries, the song entries here
 * carry id, length, order and browser count as ints.
 */
package com.obralio.floatingtunes.musicplayer.pro.probean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeProVideoRootBean {

    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    /**
     * Null if the reply lacks data, so check it before reaching the song list.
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
     * Non-static inner class, so creating one with new needs an enclosing HomeProVideoRootBean
     * instance.
     */
    public class Data {

        @SerializedName("playlist_creator")
        private String playlistCreator;
        @SerializedName("playlist_name")
        private String playlistName;
        @SerializedName("playlist_desc")
        private String playlistDesc;
        @SerializedName("playlist_cover")
        private String playlistCover;
        @SerializedName("playlist_tag")
        private String playlistTag;
        @SerializedName("cover")
        private String cover;
        /**
         * fav_flag is an int; with the key missing it reads as 0, which cannot be told apart from
         * a 0 that was actually sent.
         */
        @SerializedName("fav_flag")
        private int favFlag;
        @SerializedName("region")
        private String region;
        /**
         * new_song and nw_song are typed Object[], so Gson fills their elements with its generic
         * values (maps for objects, lists for arrays, Double for numbers, String, Boolean) rather
         * than a model type; callers must check and cast each element.
         */
        @SerializedName("new_song")
        private Object[] newSong;
        @SerializedName("nw_song")
        private Object[] nwSong;
        /**
         * Song entries follow the order of the JSON array; each entry also carries its own order
         * value, which nothing here sorts by.
         */
        @SerializedName("songs_info")
        private List<SongsInfo> songsInfo;

        public String getCover() {
            return cover;
        }

        public int getFavFlag() {
            return favFlag;
        }

        public Object[] getNewSong() {
            return newSong;
        }

        public Object[] getNwSong() {
            return nwSong;
        }

        public String getPlaylistCover() {
            return playlistCover;
        }

        public String getPlaylistCreator() {
            return playlistCreator;
        }

        public String getPlaylistDesc() {
            return playlistDesc;
        }

        public String getPlaylistName() {
            return playlistName;
        }

        public String getPlaylistTag() {
            return playlistTag;
        }

        public String getRegion() {
            return region;
        }

        public List<SongsInfo> getSongsInfo() {
            return songsInfo;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setFavFlag(int favFlag) {
            this.favFlag = favFlag;
        }

        public void setNewSong(Object[] newSong) {
            this.newSong = newSong;
        }

        public void setNwSong(Object[] nwSong) {
            this.nwSong = nwSong;
        }

        public void setPlaylistCover(String playlistCover) {
            this.playlistCover = playlistCover;
        }

        public void setPlaylistCreator(String playlistCreator) {
            this.playlistCreator = playlistCreator;
        }

        public void setPlaylistDesc(String playlistDesc) {
            this.playlistDesc = playlistDesc;
        }

        public void setPlaylistName(String playlistName) {
            this.playlistName = playlistName;
        }

        public void setPlaylistTag(String playlistTag) {
            this.playlistTag = playlistTag;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setSongsInfo(List<SongsInfo> songsInfo) {
            this.songsInfo = songsInfo;
        }
    }

    /**
     * Non-static inner class for one song. Its numeric fields are ints, so a missing key yields 0
     * rather than null.
     */
    public class SongsInfo {

        @SerializedName("id")
        private int id;
        @SerializedName("song_name")
        private String songName;
        @SerializedName("artist_name")
        private String artistName;
        /**
         * length is held as a whole number; this class does not state its unit or convert it.
         */
        @SerializedName("length")
        private int length;
        @SerializedName("order")
        private int order;
        @SerializedName("browser_count")
        private int browserCount;
        /**
         * youtube_id and yid are separate keys with separate fields; neither is derived from the
         * other.
         */
        @SerializedName("youtube_id")
        private String youtubeId;
        @SerializedName("yid")
        private String yid;
        @SerializedName("album_name")
        private String albumName;

        public String getAlbumName() {
            return albumName;
        }

        public String getArtistName() {
            return artistName;
        }

        public int getBrowserCount() {
            return browserCount;
        }

        public int getId() {
            return id;
        }

        public int getLength() {
            return length;
        }

        public int getOrder() {
            return order;
        }

        public String getSongName() {
            return songName;
        }

        public String getYid() {
            return yid;
        }

        public String getYoutubeId() {
            return youtubeId;
        }

        public void setAlbumName(String albumName) {
            this.albumName = albumName;
        }

        public void setArtistName(String artistName) {
            this.artistName = artistName;
        }

        public void setBrowserCount(int browserCount) {
            this.browserCount = browserCount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setSongName(String songName) {
            this.songName = songName;
        }

        public void setYid(String yid) {
            this.yid = yid;
        }

        public void setYoutubeId(String youtubeId) {
            this.youtubeId = youtubeId;
        }
    }
}
