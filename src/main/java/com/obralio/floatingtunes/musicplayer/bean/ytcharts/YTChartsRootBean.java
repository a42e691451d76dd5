/*
 * Gson root for a chart response. Deserialization unwraps contents, then sectionListRenderer, then
 * a contents list, then musicAnalyticsSectionRenderer, and finally content, which yields
 * RealContent. Every level can be null when its key is missing, so a reader walks the chain with a
 * null check at each step.
 */
package com.obralio.floatingtunes.musicplayer.bean.ytcharts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YTChartsRootBean {

    /**
     * The key contents appears at two levels. Here it is a single OutContents object, while inside
     * SectionListRenderer it is a list of InnerContents.
     */
    @SerializedName("contents")
    private OutContents outContents;

    public OutContents getOutContents() {
        return outContents;
    }

    public void setOutContents(OutContents outContents) {
        this.outContents = outContents;
    }

    public static class InnerContents {

        @SerializedName("musicAnalyticsSectionRenderer")
        private MusicAnalyticsSectionRenderer musicAnalyticsSectionRenderer;

        public MusicAnalyticsSectionRenderer getMusicAnalyticsSectionRenderer() {
            return musicAnalyticsSectionRenderer;
        }

        public void setMusicAnalyticsSectionRenderer(MusicAnalyticsSectionRenderer musicAnalyticsSectionRenderer) {
            this.musicAnalyticsSectionRenderer = musicAnalyticsSectionRenderer;
        }
    }

    public static class MusicAnalyticsSectionRenderer {

        @SerializedName("content")
        private RealContent content;

        public RealContent getContent() {
            return content;
        }

        public void setContent(RealContent content) {
            this.content = content;
        }
    }

    public static class OutContents {

        @SerializedName("sectionListRenderer")
        private SectionListRenderer sectionListRenderer;

        public SectionListRenderer getSectionListRenderer() {
            return sectionListRenderer;
        }

        public void setSectionListRenderer(SectionListRenderer sectionListRenderer) {
            this.sectionListRenderer = sectionListRenderer;
        }
    }

    public static class SectionListRenderer {

        /**
         * Each list element wraps one renderer. For example, reading the first chart means calling
         * getInnerContents().get(0).getMusicAnalyticsSectionRenderer().getContent(), which throws
         * on an empty list.
         */
        @SerializedName("contents")
        private List<InnerContents> innerContents;

        public List<InnerContents> getInnerContents() {
            return innerContents;
        }

        public void setInnerContents(List<InnerContents> innerContents) {
            this.innerContents = innerContents;
        }
    }

}
