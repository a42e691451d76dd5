/*
 * Lists the kinds of playback queue, where NULL is a real member and not a null reference.
 */
package com.obralio.floatingtunes.musicplayer.ytplayer.queue;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QueueType {
    YT,
    RADIO,
    LOCAL,
    NULL;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<QueueType> getEntries() {
        return ENTRIES;
    }
}
