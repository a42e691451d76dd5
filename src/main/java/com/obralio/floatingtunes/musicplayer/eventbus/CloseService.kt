/*
 * Event class that carries only the QueueType it concerns.
 */
package com.obralio.floatingtunes.musicplayer.eventbus

import com.obralio.floatingtunes.musicplayer.ytplayer.queue.QueueType

class CloseService(val type: QueueType)
