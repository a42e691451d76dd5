/*
 * Loads bundled radio station data from asset JSON files and exposes it through three LiveData
 * fields for the UI to observe. Each loader parses on the IO dispatcher inside viewModelScope and
 * then posts the result, so observers get updates asynchronously and the work is cancelled when
 * the ViewModel is cleared. Station entries from the chart and country files become MusicBean
 * items through the shared companion parser, while the genre file yields simple title and id maps.
 * The genre and chart loaders run on ON_CREATE once this object is added as a lifecycle observer.
 * The country list must be requested explicitly.
 */
package com.obralio.floatingtunes.musicplayer.home.fm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import android.content.Context
import com.obralio.floatingtunes.musicplayer.utils.LocalJsonResolutionUtils
import com.obralio.floatingtunes.musicplayer.utils.SuperSp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class RadioViewModel(val mContext: Application) : AndroidViewModel(mContext), LifecycleObserver {

    private val viewModeScope = CoroutineScope(Dispatchers.Main)

    /**
     * Each map holds "title" (a String) and "id" (an Int) read from radiomap.json.
     */
    val radioGenreData = MutableLiveData<List<Map<String?, Any?>>>()
    val radioHotData = MutableLiveData<List<MusicBean>>()
    val radioListData = MutableLiveData<List<MusicBean>>()
    /**
     * Accumulator for getRadioHot, which posts this same list instance to radioHotData.
     */
    var tempHotList = ArrayList<MusicBean>()
    var tempList = ArrayList<MusicBean>()
    val HOT_100 = 1


    companion object {
        /**
         * Maps each "radiolist" object to a MusicBean: the first "stream" entry becomes video_id,
         * "radio_name" the title, "logo300x300" the thumbnail and "genres" the sub_title.
         */
        @JvmStatic
        fun radioJsonToMusicList(data: JSONArray): ArrayList<MusicBean> {
            val musicList = ArrayList<MusicBean>()
            try {
                val length = data.length()
                for (i in 0 until length) {
                    val jsonobj = data.getJSONObject(i)
                    val stream = jsonobj.optJSONArray("stream")
                    val video_id = stream?.optString(0)
                    // Only a missing "stream" array skips an entry; an empty array still passes,
                    // because optString(0) then yields an empty string rather than null.
                    if (video_id != null) {
                        val thumbnail = jsonobj.getString("logo300x300")
                        val trackTitle = jsonobj.getString("radio_name")
                        val genres = jsonobj.getString("genres")
                        val localMusicBean = MusicBean()
                        localMusicBean.video_id = video_id
                        localMusicBean.title = trackTitle
                        localMusicBean.thumbnail = thumbnail
                        localMusicBean.sub_title = genres
                        musicList.add(localMusicBean)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return musicList
        }
    }

    init {
        tempHotList = java.util.ArrayList()
        tempList = java.util.ArrayList()
        tempHotList = ArrayList()
        tempList = ArrayList()
        // Seeds each LiveData with an empty list so its value is non-null before the loaders post.
        radioGenreData!!.value = java.util.ArrayList()
        radioHotData!!.value = java.util.ArrayList()
        radioListData!!.value = java.util.ArrayList()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getRadioGenre() {
        viewModelScope.launch {
            val info = withContext(Dispatchers.IO) {
                val temp = ArrayList<Map<String?, Any?>>()
                // Throws if getJson returns null.
                val local = LocalJsonResolutionUtils.getJson(mContext, "radiomap.json")!!
                try {
                    val jsonArray = JSONArray(local)
                    for (i in 0 until jsonArray.length()) {
                        val map = HashMap<String?, Any?>()
                        val music = jsonArray.getJSONObject(i)
                        if (music != null) {
                            val title = music.optString("title")
                            // optInt gives 0 when "playlistId" is absent or not numeric.
                            val id = music.optInt("playlistId")
                            map["title"] = title
                            map["id"] = id
                        }
                        // The map is added even when empty, so list positions follow the JSON
                        // array indices up to any parse error.
                        temp.add(map)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                temp
            }
            radioGenreData!!.postValue(info)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getRadioHot() {
        viewModelScope.launch {
            // Cleared first so a repeated call replaces the previous result rather than appending
            // to it.
            tempHotList!!.clear()
            // Reads the three numbered chart files in order, so stations from file 1 come first,
            // then file 2, then file 3.
            for (i in 1..3) {
                val tempList = withContext(Dispatchers.IO) {
                    val temp = java.util.ArrayList<MusicBean>()
                    val fileName = if (HOT_100 == 1) "radiotop100/top100_$i.json" else "radiodb/top 40&charts/top 40&charts_$i.json"
                    val local = LocalJsonResolutionUtils.getJson(mContext, fileName)
                    // A missing or empty file contributes nothing and leaves the other files'
                    // stations in place.
                    if (!local.isNullOrEmpty()) {
                        val jsonObject = JSONObject(local)
                        val radiolist = jsonObject.getJSONObject("data").getJSONArray("radiolist")
                        val stations = radioJsonToMusicList(radiolist)
                        temp.addAll(stations)
                    }
                    temp
                }
                tempHotList!!.addAll(tempList)
            }
            radioHotData!!.postValue(tempHotList)
        }
    }

    /**
     * Posts the bundled station list of the saved country (BASE_KEY1, default "US") from asset
     * radiocountry/<code>.json, or the US list when that country has none.
     */
    fun getLocalRadioList(context: Context) {
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) {
                // Falls back to "US" both when the key is unset and when a null string is stored.
                val code = SuperSp.sharedPreferences.getString("BASE_KEY1", "US") ?: "US"
                var local = LocalJsonResolutionUtils.getJson(context, "radiocountry/$code.json")
                if (local.isEmpty()) {
                    local = LocalJsonResolutionUtils.getJson(context, "radiocountry/us.json")
                }
                try {
                    radioJsonToMusicList(JSONObject(local).getJSONObject("data").getJSONArray("radiolist"))
                } catch (e: JSONException) {
                    ArrayList<MusicBean>()
                }
            }
            radioListData.postValue(list)
        }
    }

}
