/*
 * Shows the stations of one radio category or topic chosen by the caller. initView reads the title
 * and type extras. On a background thread it then walks numbered local JSON pages, turning each
 * station entry into a MusicBean appended to musicList. Only after that loop stops does it hide
 * the progress bar and hand the whole list to a RadioListAdapter on the main thread. A native
 * banner ad loads into its container alongside, independently of the list.
 */
package com.obralio.floatingtunes.musicplayer.home.fm.list

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.adscore.admob_ad.AdmobListener
import com.app.adscore.admob_ad.AdmobNativeBanner
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.base.BaseVMActivity
import com.obralio.floatingtunes.musicplayer.bean.MusicBean
import com.obralio.floatingtunes.musicplayer.databinding.ActivityUIRadioListBinding
import com.obralio.floatingtunes.musicplayer.utils.LocalJsonResolutionUtils
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class RadioListActivity : BaseVMActivity<ActivityUIRadioListBinding>() {


    /**
     * Comes from the required "title" extra and builds both the screen title and the lowercased
     * folder and file name of the JSON pages.
     */
    lateinit var title: String
    var type = 0
    /**
     * Next page number to read, starting at 1 and advanced only after a page parses without
     * throwing.
     */
    var page = 1
    /**
     * Set once a page read or parse throws; neither it nor page is ever reset, so loading runs
     * once per activity instance.
     */
    var loadFinish = false
    val musicList = ArrayList<MusicBean>()

    override fun getViewBinding(): ActivityUIRadioListBinding = ActivityUIRadioListBinding.inflate(layoutInflater, null, false)

    override fun initView() {
        intent?.let {
            // Throws if the "title" extra is absent; with a null intent, title stays uninitialized
            // and the title bar line below throws instead.
            title = it.getStringExtra("title")!!
            type = it.getIntExtra("type", 0)
        }

        binding.commonTitleBar.tvCenterTitle.text = title +" "+ resources.getString(R.string.radio)
        binding.commonTitleBar.llBack.setOnClickListener {
            finish()
        }
        lifecycleScope.launch {

            withContext(Dispatchers.IO) {
                // Read paged local json files until one is missing or fails to parse
                while (!loadFinish) {

                    val folder = title.lowercase()
                    val baseName = title.lowercase()
                    val prefix = if(type > 0) {
                        "radiotopics/"
                    } else {
                        "radiodb/"
                    }
                    // Example: title "Pop" with type 0 gives "radiodb/pop/pop_1.json", then pop_2
                    // and so on; any positive type switches the root to "radiotopics/".
                    val fileName = prefix + folder + "/" + baseName + "_$page" + ".json"
                    LogggUtil.e("fileName", fileName)
                    try {
                        val json = LocalJsonResolutionUtils.getJson(
                            this@RadioListActivity,
                            fileName
                        )

                        val jsonObj = JSONObject(json)
                        val data = jsonObj.getJSONObject("data")
                        val radioList =  data.getJSONArray("radiolist")
                        for (i in 0 until radioList.length()) {
                            val radioJsonObj = radioList.getJSONObject(i) 
                            val streams = radioJsonObj.getJSONArray("stream")
                            // Only the first stream URL is kept, stored in video_id; an empty
                            // stream array or a missing key throws and ends loading.
                            val url = streams.getString(0)
                            val logo = radioJsonObj.getString("logo300x300")
                            val name = radioJsonObj.getString("radio_name")
                            val genres = radioJsonObj.getString("genres")
                            val music = MusicBean()
                            music.video_id = url
                            music.title = name
                            music.thumbnail = logo
                            music.sub_title = genres
                            musicList.add(music)
                        }

                    } catch (e: Exception) {

                        // Stations already added from the failing page stay in musicList; only
                        // later pages are skipped.
                        loadFinish = true
                        break
                    }
                    page ++
                }

            }
            // Runs on the main thread again once withContext returns, so views can be touched; if
            // the first page fails, the adapter gets an empty list.
            binding.progress.visibility = View.GONE
            val adapter = RadioListAdapter(musicList)
            binding.radioListRec.adapter = adapter
        }

        // The ad load does not wait for the station list, and its callbacks leave the screen
        // unchanged.
        val admobNativeBanner = AdmobNativeBanner()
        admobNativeBanner.load(this, binding.adContainer, object : AdmobListener {
            override fun success() {

            }

            override fun failed() {

            }

            override fun onAdClicked() {

            }

            override fun onAdClosed() {

            }
        })
    }

}
