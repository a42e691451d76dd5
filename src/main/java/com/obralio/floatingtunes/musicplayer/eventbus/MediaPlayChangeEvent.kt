/*
 * Event that holds just a QueueType and no other state.
 */
package com.obralio.floatingtunes.musicplayer.eventbus

import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType

class MediaPlayChangeEvent(val type: QueueType)
