/*
 * Loads images into ImageViews through Glide: from a URL, from a file in the app's assets, or from
 * a URL with a fixed-size crop. Every load uses the same drawable while loading and on error, and
 * center-crops the image. A null context, activity or ImageView throws through the non-null
 * assertions.
 */
package com.obralio.floatingtunes.musicplayer.utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obralio.floatingtunes.musicplayer.R

import jp.wasabeef.glide.transformations.CropTransformation

object ImageUtil {
    //加载普通的图片
    fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        Glide.with(context!!)
            .load(url)
            .placeholder(R.drawable.ic_album_cover)
            .error(R.drawable.ic_album_cover)
            .centerCrop()
            .into(imageView!!)
    }

    fun loadImageFromAsset(context: Context?, name: String, imageView: ImageView?) {
        Glide.with(context!!)
            .load(Uri.parse("file:///android_asset/$name"))
            .placeholder(R.drawable.ic_album_cover)
            .error(R.drawable.ic_album_cover)
            .centerCrop()
            .into(imageView!!)
    }

    //加载裁剪的图片
    fun loadImageWithCrop(activity: Activity?, url: String?, imageView: ImageView?) {
        Glide.with(activity!!)
            .load(url)
            .placeholder(R.drawable.ic_album_cover)
            .error(R.drawable.ic_album_cover)
            .centerCrop()
            .apply(
                RequestOptions.bitmapTransform(
                    CropTransformation(480,
                        260,
                        CropTransformation.CropType.CENTER)
                )
            )
            .into(imageView!!)
    }
}
