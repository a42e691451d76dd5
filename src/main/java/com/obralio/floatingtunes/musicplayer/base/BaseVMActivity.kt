/*
 * Fixes the creation order for activities. The subclass supplies its ViewBinding, whose root
 * becomes the content view, then the status bar is styled and initView runs, so binding is ready
 * inside initView.
 */
package com.obralio.floatingtunes.musicplayer.base

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.obralio.floatingtunes.musicplayer.R
import com.obralio.floatingtunes.musicplayer.widget.StatusBarUtil

abstract class BaseVMActivity<B : ViewBinding> : BaseActivity() {
    lateinit var binding: B

    /**
     * Final, so subclasses cannot reorder these steps.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding.root)
        setStatusBarColor()
        initView()
    }

    open fun setStatusBarColor() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.primary_dark_color))
        StatusBarUtil.setLightMode(this)
    }

    abstract fun getViewBinding(): B

    abstract fun initView()
}
