/*
 * Reads the bundled genres.json asset into a three-column grid of genres, and opens a video list
 * for the genre the user taps, alongside a native ad banner. initView starts a coroutine that
 * reads and parses the JSON on the IO dispatcher. It then switches to Main to fill mGenresList and
 * to set up the adapter, the click handler and the spacing. The ad load is called right after the
 * launch, so it does not wait for the grid to be filled.
 */
package com.obralio.floatingtunes.musicplayer.act

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.app.adscore.admob_ad.AdmobListener
import com.app.adscore.admob_ad.AdmobNativeBanner
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.base.BaseVMActivity
import com.obralio.floatingtunes.musicplayer.bean.PlaylistBean
import com.obralio.floatingtunes.musicplayer.databinding.ActivityHotGenresListBinding
import com.obralio.floatingtunes.musicplayer.home.discover.adapter.child.HotGenresAdapter
import com.obralio.floatingtunes.musicplayer.main.App
import com.obralio.floatingtunes.musicplayer.utils.FileUtils
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopGenresListAct : BaseVMActivity<ActivityHotGenresListBinding>() {
	/**
	 * Stays empty until the coroutine's main-thread block runs; item clicks look up genres in it
	 * by adapter position.
	 */
	internal val mGenresList = ArrayList<PlaylistBean>()

	override fun initView() {
		binding.commonTitleBar.tvCenterTitle.text = resources.getString(R.string.hot_genres)
		binding.commonTitleBar.llBack.setOnClickListener {
			finish()
		}

		// lifecycleScope cancels this coroutine when the activity is destroyed, so a late parse
		// cannot touch a view that is gone.
		lifecycleScope.launch(Dispatchers.IO) {
			LogggUtil.d("TopGenresListAct", " thread is =" + Thread.currentThread().name)

			// back  thread
			val json =
				FileUtils.loadJSONFromAsset(App.instance!!, "genres.json")
			// The TypeToken keeps the generic element type, so Gson builds PlaylistBean items
			// instead of raw maps.
			val type = object : TypeToken<List<PlaylistBean>>() {}.type
			var genres: List<PlaylistBean> = Gson().fromJson(json, type)
			// Views and the adapter must be touched only on the main thread, so the switch comes
			// before any use of binding.
			withContext(Dispatchers.Main) {
				// main  thread
				mGenresList.clear()
				mGenresList.addAll(genres)

				var mAdapter = HotGenresAdapter()
				mAdapter.setNewInstance(mGenresList)
				binding.rvContent.adapter = mAdapter
				// A span count of 3 puts three genres on each row, in adapter order.
				binding.rvContent.layoutManager = GridLayoutManager(this@TopGenresListAct, 3)

				// The adapter was given mGenresList, so the same position selects the genre to
				// open.
				mAdapter.setOnItemClickListener {
						adapter, view, position ->
					TopVideoListAct.startActivityForPlaylistID(this@TopGenresListAct,mGenresList[position])
				}

				val horizontalDivider = DividerDecoration.builder(this@TopGenresListAct)
					.asSpace()
					.size(5)
					.build()
				binding.rvContent.removeItemDecoration(horizontalDivider)
				binding.rvContent.addItemDecoration(horizontalDivider)

			}
		}
		var mNativeBanner = AdmobNativeBanner()
		mNativeBanner.load(this, binding.adContainer, object : AdmobListener {
			override fun success() {
			}

			override fun onAdClicked() {

			}

			override fun onAdClosed() {

			}

			override fun failed() {
			}
		})

	}

	override fun getViewBinding(): ActivityHotGenresListBinding {
		return ActivityHotGenresListBinding.inflate(layoutInflater)
	}

}
