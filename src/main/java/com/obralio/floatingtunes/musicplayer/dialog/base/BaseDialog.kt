/*
 * Base DialogFragment that inflates its view binding with the constructor's inflate function and
 * keeps it only from onCreateView to onDestroyView. Its final lifecycle overrides set a no-title
 * style, apply a rounded window background in onStart and read cancelability from
 * setDialogCancelable. Once the view exists, they call the subclass's initView.
 */
package com.obralio.floatingtunes.musicplayer.dialog.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.dialog.AppRateDialog

abstract class BaseDialog<VB : ViewBinding>(val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) : DialogFragment() {

    var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    val binding: VB get() = _binding!!

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.Theme_MaterialComponents_Light_Dialog_MinWidth
        )
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = inflate(inflater, container, false)
        // Also applies the flag to the dialog if it already exists
        isCancelable = setDialogCancelable()
        return _binding!!.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    final override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.dialog_white_round12_bg))
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    abstract fun initView()

    open fun setDialogCancelable(): Boolean {
        // Every subclass is cancelable by default; only AppRateDialog instances return false.
        return this !is AppRateDialog
    }
}
