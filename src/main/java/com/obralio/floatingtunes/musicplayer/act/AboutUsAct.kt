/*
 * Fills the shared title bar and the About page's rows once, in initView. The back row closes the
 * page, the contact row hands off to CommonUtils, and the privacy row opens the policy link.
 */
package com.obralio.floatingtunes.musicplayer.act

import android.content.Intent
import android.net.Uri
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.base.BaseVMActivity
import com.obralio.floatingtunes.musicplayer.databinding.ActivityAboutUsBinding
import com.obralio.floatingtunes.musicplayer.utils.CommonUtils
import com.obralio.floatingtunes.musicplayer.utils.ToastUtils

/**
 * About page: app name with version, contact by mail and the privacy policy page.
 */
class AboutUsAct : BaseVMActivity<ActivityAboutUsBinding>() {

    override fun getViewBinding(): ActivityAboutUsBinding =
        ActivityAboutUsBinding.inflate(layoutInflater)

    override fun initView() {
        binding.commonTitleBar.tvCenterTitle.text = resources.getString(R.string.about_us)
        binding.commonTitleBar.llBack.setOnClickListener { finish() }
        // The version follows the app name after one space, e.g. a version name of 2.1 gives "<app
        // name> 2.1".
        binding.appName.text =
            resources.getString(R.string.app_name) + " " + CommonUtils.getVersionName(this)
        binding.contact.setOnClickListener { CommonUtils.writeEmail(this) }
        binding.privacy.setOnClickListener {
            // startActivity throws ActivityNotFoundException when no installed app can open the
            // link; the catch turns that into a toast rather than a crash.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))))
            } catch (e: Exception) {
                ToastUtils.showToast("open error")
            }
        }
    }
}
