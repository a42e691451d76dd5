/*
 * Read-only holder for one FOLDER_ITEM row. The constructor takes the values in the table's column
 * order and sets each final field once; there are no setters, so changing an entry means building
 * a new bean.
 */
package com.obralio.floatingtunes.musicplayer.bean.folder;

/**
 * One song saved in a folder: a row of the FOLDER_ITEM table. mData holds the time it was added,
 * in milliseconds, as text.
 */
public class FolderItemBean {
    /**
     * The String fields map to TEXT columns that allow null, so their getters may return null;
     * getMVideoId is the exception, as its column is NOT NULL.
     */
    private final String title;
    private final String thumbnail;
    private final String mData;
    private final String type;
    private final String type_id;
    private final String type_category;
    private final String mViewCount;
    private final String mChannelTitle;
    private final String playlistId;
    /**
     * Together with mVideoId this forms the table's primary key: one video can sit in several
     * folders, but only once in each. The favourites folder seeded by AppDatabase has id 1.
     */
    private final int folder_id;
    private final String mVideoId;
    /**
     * duration, mCurrentRanks and mPreviousRanks are NOT NULL INTEGER columns, so they come back
     * as plain ints, 0 when nothing else was stored.
     */
    private final int duration;
    private final String mLastPlayTime;
    private final int mCurrentRanks;
    private final int mPreviousRanks;
    private final String mPeriodsOnChart;

    public FolderItemBean(String title, String thumbnail, String mData, String type, String type_id, String type_category, String mViewCount, String mChannelTitle, String playlistId, int folder_id, String mVideoId, int duration, String mLastPlayTime, int mCurrentRanks, int mPreviousRanks, String mPeriodsOnChart) {
        this.title = title;
        this.thumbnail = thumbnail;
        this.mData = mData;
        this.type = type;
        this.type_id = type_id;
        this.type_category = type_category;
        this.mViewCount = mViewCount;
        this.mChannelTitle = mChannelTitle;
        this.playlistId = playlistId;
        this.folder_id = folder_id;
        this.mVideoId = mVideoId;
        this.duration = duration;
        this.mLastPlayTime = mLastPlayTime;
        this.mCurrentRanks = mCurrentRanks;
        this.mPreviousRanks = mPreviousRanks;
        this.mPeriodsOnChart = mPeriodsOnChart;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getMData() {
        return mData;
    }

    public String getType() {
        return type;
    }

    public String getType_id() {
        return type_id;
    }

    public String getType_category() {
        return type_category;
    }

    public String getMViewCount() {
        return mViewCount;
    }

    public String getMChannelTitle() {
        return mChannelTitle;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public int getFolder_id() {
        return folder_id;
    }

    public String getMVideoId() {
        return mVideoId;
    }

    public int getDuration() {
        return duration;
    }

    public String getMLastPlayTime() {
        return mLastPlayTime;
    }

    public int getMCurrentRanks() {
        return mCurrentRanks;
    }

    public int getMPreviousRanks() {
        return mPreviousRanks;
    }

    public String getMPeriodsOnChart() {
        return mPeriodsOnChart;
    }
}
