/*
 * Shows a vertical list of artists passed in through the launching intent, opening an artist's
 * details on tap, with a native ad banner. initView copies the parcelable extra into mArtistList
 * and gives that same list to the adapter. The click handler then looks up the artist by position
 * in mArtistList, so the list and the adapter rows must stay in step. getViewBinding supplies the
 * inflated layout that binding refers to.
 */
package com.obralio.floatingtunes.musicplayer.act

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.app.adscore.admob_ad.AdmobListener
import com.app.adscore.admob_ad.AdmobNativeBanner
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.act.adapter.ArtistListAdapter
import com.obralio.floatingtunes.musicplayer.base.BaseVMActivity
import com.obralio.floatingtunes.musicplayer.bean.ArtistBean
import com.obralio.floatingtunes.musicplayer.databinding.ActivityArtistListBinding

class TopArtistListAct : BaseVMActivity<ActivityArtistListBinding>() {

    /**
     * Filled once in initView; item clicks look up artists in it by position, so its order must
     * match the adapter's rows.
     */
    internal val mArtistList = ArrayList<ArtistBean>()

    override fun initView() {
        var intent = intent
        if (intent != null) {
            var mTempArtistList = intent.getParcelableArrayListExtra<ArtistBean>("artist_list")
            // A missing or empty extra leaves the list empty, so the screen shows no rows instead
            // of failing.
            if (!mTempArtistList.isNullOrEmpty()) {
                mArtistList.clear()
                mArtistList.addAll(mTempArtistList)
            }
        }

        binding.commonTitleBar.tvCenterTitle.text = resources.getString(R.string.top_artist)
        binding.commonTitleBar.llBack.setOnClickListener {
            finish()
        }

        var mAdapter = ArtistListAdapter(false)
        binding.rvContent.adapter = mAdapter
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        mAdapter.setNewInstance(mArtistList)
        val horizontalDivider = DividerDecoration.builder(this)
            .asSpace()
            .size(10)
            .build()
        binding.rvContent.removeItemDecoration(horizontalDivider)
        binding.rvContent.addItemDecoration(horizontalDivider)

        // The position comes from the adapter, which was given mArtistList, so the same index
        // selects the tapped artist.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            ArtistDetailAct.startActivity(this, mArtistList[position])
        }
        var mNativeBanner = AdmobNativeBanner()
        // All four callbacks are empty, so whether the ad loads or fails changes nothing else on
        // this screen.
        mNativeBanner.load(this, binding.adContainer,object : AdmobListener {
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

    override fun getViewBinding(): ActivityArtistListBinding {
        return ActivityArtistListBinding.inflate(layoutInflater)
    }

}
