/*
 * Gson-mapped holder for one chart entry's ranking numbers, embedded in each track, artist and
 * video row of these chart beans.
 */
package com.obralio.floatingtunes.musicplayer.bean.ytcharts.otherbean;

import com.google.gson.annotations.SerializedName;

public class ChartEntryMetadata {

    /**
     * Primitive fields fall back to 0 when their key is absent, because Gson starts from the
     * defaults of the implicit no-argument constructor.
     */
    @SerializedName("currentPosition")
    private int currentPosition;

    /**
     * Kept as the float read from JSON; nothing here checks or rounds it.
     */
    @SerializedName("percentViewsChange")
    private float percentViewsChange;

    @SerializedName("periodsOnChart")
    private int periodsOnChart;

    @SerializedName("previousPosition")
    private int previousPosition;


    public int getCurrentPosition() {
        return currentPosition;
    }

    public float getPercentViewsChange() {
        return percentViewsChange;
    }

    public int getPeriodsOnChart() {
        return periodsOnChart;
    }

    public int getPreviousPosition() {
        return previousPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setPercentViewsChange(float percentViewsChange) {
        this.percentViewsChange = percentViewsChange;
    }

    public void setPeriodsOnChart(int periodsOnChart) {
        this.periodsOnChart = periodsOnChart;
    }

    public void setPreviousPosition(int previousPosition) {
        this.previousPosition = previousPosition;
    }
}
