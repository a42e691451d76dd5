/*
 * Event that carries the current and total times as strings.
 */
package com.obralio.floatingtunes.musicplayer.eventbus

class YTPlayerTimeEvent(val current: String, val total: String)
