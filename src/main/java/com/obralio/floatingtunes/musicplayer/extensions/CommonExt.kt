/*
 * Shows toasts through ToastUtils, with a null message shown as empty; the toastOn JVM name keeps
 * the wrapper from clashing with the extension.
 */
package com.obralio.floatingtunes.musicplayer.extensions

import android.app.Activity

import com.obralio.floatingtunes.musicplayer.utils.ToastUtils

inline fun Activity.toast(msg: String?) {
    ToastUtils.getInstance().showToast(msg.orEmpty())
}

@JvmName("toastOn")
fun toast(activity: Activity, msg: String?) = activity.toast(msg)
