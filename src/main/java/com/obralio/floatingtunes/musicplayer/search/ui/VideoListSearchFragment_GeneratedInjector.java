/*
 * The fragment component is cast to this type; its single method injects the fragment.
 */
package com.obralio.floatingtunes.musicplayer.search.ui;

public interface VideoListSearchFragment_GeneratedInjector {
    void injectVideoListSearchFragment(VideoListSearchFragment videoListSearchFragment);
}
