package com.obralio.floatingtunes.musicplayer.dialog

import androidx.fragment.app.FragmentActivity

import com.obralio.floatingtunes.musicplayer.databinding.DialogUICreatePlaylistBinding
import com.obralio.floatingtunes.musicplayer.dialog.base.BaseDialog

class CreateFolderDialog(
    activity: FragmentActivity,
    val negative: ((s: String) -> Unit)?,
    val positive: (() -> Unit)?
) : BaseDialog<DialogUICreatePlaylistBinding>(DialogUICreatePlaylistBinding::inflate) {

    override fun initView() {
        binding.tvCreate.setOnClickListener {
            // Create passes the typed name to negative only when it is non-empty; an empty name
            // still closes the dialog without calling anything.
            if(binding.etName.editableText.toString().isNotEmpty())
                negative?.invoke(binding.etName.editableText.toString())
            dismiss()
        }
        // Cancel calls positive, with no name.
        binding.tvCancel.setOnClickListener {
            positive?.invoke()
            dismiss()
        }
    }
}
