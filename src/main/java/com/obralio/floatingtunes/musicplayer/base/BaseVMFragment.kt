/*
 * Inflates the fragment's ViewBinding with the inflate function given to the constructor, runs
 * initView, and returns the binding's root. onDestroyView drops the binding, so it is not held
 * after the view is gone.
 */
package com.obralio.floatingtunes.musicplayer.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

abstract class BaseVMFragment<VB : ViewBinding>(
    val inflate: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> VB
) : BaseFragment() {
    var _binding: VB? = null

    /** The binding between onCreateView and onDestroyView. */
    val binding: VB get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false because the fragment manager attaches the returned view to container
        // itself.
        _binding = inflate(inflater, container, false)
        initView()
        return _binding!!.root
    }

    abstract fun initView()


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
