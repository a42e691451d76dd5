package com.obralio.floatingtunes.musicplayer.act

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding

import com.freemusic.downlib.streams.io.StoredDirectoryHelper
import com.freemusic.downlib.utils.FilePickerActivityHelper
import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.base.BaseVMActivity
import com.obralio.floatingtunes.musicplayer.databinding.ActivityDownlaodPathSettingBinding
import com.obralio.floatingtunes.musicplayer.utils.LogggUtil
import com.nononsenseapps.filepicker.Utils

import java.io.IOException

class DownloadPathSetting : BaseVMActivity<ActivityDownlaodPathSettingBinding>() {
    /**
     * Log tag shared by every log call in this activity.
     */
    val TAG = "DownloadPathSetting"


    /**
     * Launchers are registered as fields because AndroidX requires registerForActivityResult
     * before the activity reaches STARTED. Both launchers use the same handler, each with the
     * key the download library reads its folder from.
     */
    val videoRequest =  registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        requestDownloadPathResult(it, "download_path")
    }



    val audioRequest =  registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        requestDownloadPathResult(it, "download_path_audio")
    }

    override fun getViewBinding(): ActivityDownlaodPathSettingBinding =
        ActivityDownlaodPathSettingBinding.inflate(layoutInflater)

    /**
     * Both rows launch the same picker intent; the launcher alone decides which preference key the
     * result lands in.
     */
    override fun initView() {
        binding!!.commonTitleBar.tvCenterTitle.text = resources.getString(R.string.download_path)
        binding!!.commonTitleBar.llBack.setOnClickListener { v: View? -> finish() }
        binding!!.rlAudioPath.setOnClickListener {
            audioRequest.launch(StoredDirectoryHelper.getPicker(this))
        }

        binding!!.rlVideoPath.setOnClickListener {
            videoRequest.launch(StoredDirectoryHelper.getPicker(this))
        }
    }

    /**
     * Nothing is saved when the picker is cancelled, returns no data or URI, or the folder turns
     * out unwritable, so the earlier stored path stays in effect.
     */
    fun requestDownloadPathResult(result: ActivityResult, key: String) {
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        var uri: Uri? = null

        if (result.data != null) {
            uri = result.data!!.data
        }
        if (uri == null) {
            return
        }

        LogggUtil.d(TAG, " uri = $uri")

        // This branch handles URIs that did not come from the built-in file picker, such as
        // document trees.
        if (!FilePickerActivityHelper.isOwnFileUri(this, uri)) {
            LogggUtil.d(
                TAG,
                " uri authority= " + uri.authority
            )
            val authority = uri.authority
            // Stays null when the URI has no authority and is used only by the log line below.
            var isOwnAuthority: Boolean? = null
            if (authority != null) {
                isOwnAuthority = authority.startsWith(
                    packageName, false
                )
            }
            LogggUtil.d(TAG, " uri authority= $isOwnAuthority")
            try {
                // Grants this package read and write access to the picked URI before the tree is
                // opened.
                grantUriPermission(
                    packageName,
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                // Opening the tree can throw IOException, which the catch below turns into an
                // early return.
                val directory = StoredDirectoryHelper(this, uri, null)
                Log.i(
                    TAG,
                    "Acquiring tree success from $uri"
                )

                // Checks the document tree when one exists, otherwise the plain file tree, and
                // treats a read-only folder as an error.
                if (if (directory.docTree == null) !directory.ioTree.canWrite() else !directory.docTree!!.canWrite()) throw IOException(
                    "No write permissions on $uri"
                )
            } catch (e: IOException) {
                Log.e(
                    TAG,
                    "Error acquiring tree from $uri",
                    e
                )
                // Returning here leaves the stored preference unchanged.
                return
            }
        } else {
            // A URI from the built-in picker maps to a real File, so its writability is tested
            // directly.
            val file = Utils.getFileForUri(uri)
            if (file.canWrite()) {
                // Stores a file-scheme URI in place of the picker's own URI for this folder.
                uri = Uri.fromFile(file)
            } else {
                return
            }
        }

        // The default preferences file, as PreferenceManager.getDefaultSharedPreferences reads it.
        val preferences = PreferenceManager.getDefaultSharedPreferences(this@DownloadPathSetting)
        // The URI is saved as a string, and apply() writes it asynchronously without blocking the
        // result callback.
        preferences.edit()
            .putString(key, uri.toString())
            .apply()
    }
}
