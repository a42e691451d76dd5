/*
 * Asks the user for the permission to draw over other apps. OK opens the system overlay-permission
 * settings screen for this app, through the activity held by the callback. Cancel only shows a
 * prompt toast. Both buttons dismiss the dialog.
 */
package com.obralio.floatingtunes.musicplayer.dialog

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.databinding.CommonTitleDialogLayoutBinding
import com.obralio.floatingtunes.musicplayer.dialog.base.BaseDialog
import com.obralio.floatingtunes.musicplayer.dialog.base.IDialogCallback
import com.obralio.floatingtunes.musicplayer.permission.PermissionDialogCallback
import com.obralio.floatingtunes.musicplayer.utils.ToastUtils

class PermissionWindowDialog(callback: PermissionDialogCallback) : BaseDialog<CommonTitleDialogLayoutBinding>(
    CommonTitleDialogLayoutBinding::inflate
) {

    /**
     * The field is typed as IDialogCallback, so each click listener casts it back to reach the
     * activity.
     */
    val callback: IDialogCallback = callback

    override fun initView() {
        binding.btCancel.setOnClickListener {
            // The cast always succeeds because the constructor only accepts a
            // PermissionDialogCallback.
            val activity = (callback as PermissionDialogCallback).activity
            ToastUtils.getInstance().showToast(activity.resources.getString(R.string.prompt_app))
            dismiss()

        }
        binding.btOk.setOnClickListener {
            val activity = (callback as PermissionDialogCallback).activity
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            // The "package:" URI opens the settings screen for this app alone rather than the list
            // of all apps.
            intent.data = Uri.parse("package:" + activity.packageName)
            // The result comes back to that activity's onActivityResult with request code 9991, so
            // any check there must use the same code.
            activity.startActivityForResult(intent, 9991)
            dismiss()

        }
    }

    override fun setDialogCancelable(): Boolean {
        return  true
    }

}
