/*
 * Gson-mapped header block shared by the track, artist and video chart beans, holding a banner
 * image URL, titles and a view count.
 */
package com.obralio.floatingtunes.musicplayer.bean.ytcharts.otherbean;

import com.google.gson.annotations.SerializedName;

public class HeroMetadata {

    private String linkID = "";

    @SerializedName("heroBannerImageUrl")
    private String heroBannerImageUrl;

    @SerializedName("subTitle")
    private String subTitle;

    @SerializedName("title")
    private String title;

    /**
     * Kept as a String, so any formatting in the JSON reaches callers unparsed.
     */
    @SerializedName("viewCount")
    private String viewCount;


    public String getHeroBannerImageUrl() {
        return heroBannerImageUrl;
    }

    public String getLinkID() {
        return linkID;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setHeroBannerImageUrl(String heroBannerImageUrl) {
        this.heroBannerImageUrl = heroBannerImageUrl;
    }

    public void setLinkID(String linkID) {
        this.linkID = linkID;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }
}
