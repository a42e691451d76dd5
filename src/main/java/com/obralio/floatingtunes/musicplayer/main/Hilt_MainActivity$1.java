/*
 * Context-available callback that runs Hilt's component step once for MainActivity.
 */
package com.obralio.floatingtunes.musicplayer.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainActivity$1 implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public Hilt_MainActivity$1(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Only the first callback passes; it creates the activity component through
        // generatedComponent and sets the shared injected flag.
        if (!this.activity.injected) {
            this.activity.injected = true;
            // The generated injector declares no members to inject
            MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) this.activity.generatedComponent();
            MainActivity mainActivity = (MainActivity) this.activity;
        }
    }
}
