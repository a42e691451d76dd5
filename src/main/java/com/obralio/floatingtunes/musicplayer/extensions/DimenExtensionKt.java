/*
 * Converts a dp count to whole pixels using the system display density, and adding 0.5 before the
 * cast rounds positive results to the nearest pixel: 10 at density 2.75 gives 27.5 + 0.5 = 28.
 */
package com.obralio.floatingtunes.musicplayer.extensions;

import android.content.res.Resources;

public abstract class DimenExtensionKt {
    public static final int getPx(int i) {
        return (int) ((i * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }
}
