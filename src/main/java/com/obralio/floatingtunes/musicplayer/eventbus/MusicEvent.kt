/*
 * Event that pairs a QueueType with an integer status code.
 */
package com.obralio.floatingtunes.musicplayer.eventbus

import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType

class MusicEvent(val type: QueueType, val status: Int)
