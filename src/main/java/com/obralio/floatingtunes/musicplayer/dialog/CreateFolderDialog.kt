package com.obralio.floatingtunes.musicplayer.dialog

import androidx.fragment.app.FragmentActivity

import com.obralio.floatingtunes.musicplayer.databinding.DialogUICreatePlaylistBinding
import com.obralio.floatingtunes.musicplayer.dialog.base.BaseDialog

class CreateFolderDialog(
    activity: FragmentActivity,
    val onCreateClick: ((name: String) -> Unit)?,
    val onCancelClick: (() -> Unit)?
) : BaseDialog<DialogUICreatePlaylistBinding>(DialogUICreatePlaylistBinding::inflate) {

    override fun initView() {
        binding.tvCreate.setOnClickListener {
            // Create passes the typed name to onCreateClick only when it is non-empty; an empty name
            // still closes the dialog without calling anything.
            if(binding.etName.editableText.toString().isNotEmpty())
                onCreateClick?.invoke(binding.etName.editableText.toString())
            dismiss()
        }
        // Cancel calls onCancelClick, with no name.
        binding.tvCancel.setOnClickListener {
            onCancelClick?.invoke()
            dismiss()
        }
    }
}
