/*
 * Registers data-binding adapters that connect layout attributes to views. The two setAdapter
 * functions assign a list or pager adapter once. Every mutable* adapter instead subscribes the
 * view to a MutableLiveData, with the activity from getParentActivity as the lifecycle owner.
 * Updates therefore arrive only while that activity is started, and the observer is dropped when
 * the activity is destroyed. If the activity or the LiveData is null, nothing is observed and the
 * attribute has no effect. The image adapters pass non-null values to Glide with a cross-fade.
 */
package com.lanratra.jagaronda.utils

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.lanratra.jagaronda.adapter.PropertyPagerAdapter
import com.lanratra.jagaronda.utils.extension.getParentActivity

@BindingAdapter("adapter")
fun setAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>) {
    view.adapter = adapter
}

/**
 * This shares its Kotlin name with the RecyclerView setter; the two are told apart by their
 * parameter types, and this one accepts only PropertyPagerAdapter.
 */
@BindingAdapter("pagerAdapter")
fun setAdapter(pager: ViewPager, adapter: PropertyPagerAdapter) {
    pager.adapter = adapter
}

@BindingAdapter("mutableVisibility")
fun setMutableVisibility(view: View, visibility: MutableLiveData<Int>?) {
    val activity = view.getParentActivity()
    if (activity != null && visibility != null) {
        // Each call to this adapter adds another observer on the same LiveData. A null value is
        // skipped, so the view keeps its last visibility.
        visibility.observe(activity, Observer { value ->
            if (value != null) {
                view.visibility = value
            }
        })
    }
}

@BindingAdapter("mutableText")
fun setMutableText(view: TextView, text: MutableLiveData<String>?) {
    val activity = view.getParentActivity()
    if (activity != null && text != null) {
        // Unlike visibility, a null string is not skipped; it clears the text to empty.
        text.observe(activity, Observer { value ->
            view.text = value ?: ""
        })
    }
}

@BindingAdapter("mutableButtonTitle")
fun setMutableButtonTitle(view: Button, text: MutableLiveData<String>?) {
    val activity = view.getParentActivity()
    if (activity != null && text != null) {
        text.observe(activity, Observer { value ->
            view.text = value ?: ""
        })
    }
}

@BindingAdapter("mutableButtonTextColor")
fun setMutableButtonTextColor(view: Button, color: MutableLiveData<Int>?) {
    val activity = view.getParentActivity()
    if (activity != null && color != null) {
        color.observe(activity, Observer { value ->
            if (value != null) {
                // The posted Int is treated as a color resource ID and resolved against the
                // application context. A raw ARGB value would therefore be looked up as a resource
                // ID rather than used as a color.
                view.setTextColor(ContextCompat.getColor(activity.applicationContext, value))
            }
        })
    }
}

@BindingAdapter("mutableBitmap")
fun setMutableBitmap(view: ImageView, bitmap: MutableLiveData<Bitmap>?) {
    val activity = view.getParentActivity()
    if (activity != null && bitmap != null) {
        bitmap.observe(activity, Observer { value ->
            if (value != null) {
                // Loading through the application context ties the Glide request to the app
                // lifecycle rather than to this activity.
                Glide.with(activity.applicationContext)
                    .asBitmap()
                    .load(value)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(view)
            }
        })
    }
}

@BindingAdapter("mutableImageURL")
fun setMutableImageURL(view: ImageView, imageURL: MutableLiveData<String>?) {
    val activity = view.getParentActivity()
    if (activity != null && imageURL != null) {
        imageURL.observe(activity, Observer { value ->
            if (value != null) {
                // AUTOMATIC leaves the disk-cache choice to Glide, based on where the data comes
                // from. The URI and crop adapters use the same setting.
                Glide.with(activity.applicationContext)
                    .asBitmap()
                    .load(value)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(view)
            }
        })
    }
}

@BindingAdapter("mutableImageURI")
fun setMutableImageURI(view: ImageView, imageURL: MutableLiveData<Uri>?) {
    val activity = view.getParentActivity()
    if (activity != null && imageURL != null) {
        imageURL.observe(activity, Observer { value ->
            if (value != null) {
                Glide.with(activity.applicationContext)
                    .asBitmap()
                    .load(value)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(view)
            }
        })
    }
}

@BindingAdapter("mutableCropImageURL")
fun setMutableCropImageURL(view: ImageView, imageURL: MutableLiveData<String>?) {
    val activity = view.getParentActivity()
    if (activity != null && imageURL != null) {
        imageURL.observe(activity, Observer { value ->
            if (value != null) {
                // centerCropTransform scales the image to fill the view and trims the overflow,
                // unlike mutableImageURL, which sets no transform in its options.
                Glide.with(activity.applicationContext)
                    .asBitmap()
                    .load(value)
                    .apply(RequestOptions.centerCropTransform().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(view)
            }
        })
    }
}
