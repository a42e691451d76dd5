/*
 * Gson type token describing a nullable list of nullable string-keyed maps.
 */
package com.obralio.floatingtunes.musicplayer.home.fm

import com.google.gson.reflect.TypeToken

class RadioJsonTypeToken : TypeToken<List<Map<String?, Any?>?>?>() {
}
