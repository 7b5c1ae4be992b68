/*
 * Small helpers shared by screens: a non-cancelable progress dialog, keyboard hiding, email and
 * phone checks with Android's Patterns, lookup of the hosting AppCompatActivity, a LiveData
 * observer that skips an already-stored value, dp-to-pixel conversion and Glide image loading with
 * a finish callback.
 */
package com.lanratra.jagaronda.utils.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanratra.jagaronda.R

fun createProgressDialog(context: Context): AlertDialog {
    // setCancelable(false) keeps back presses and outside taps from closing it, so the caller must
    // dismiss it.
    return AlertDialog.Builder(context)
        .setView(LayoutInflater.from(context).inflate(R.layout.dialog_progress, null))
        .setCancelable(false)
        .create()
}

/**
 * The default reads currentFocus at call time, so the view focused then is used.
 */
fun Activity.hideKeyboard(view: View? = currentFocus) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view?.windowToken, 0)
}

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.isValidMobile(): Boolean = Patterns.PHONE.matcher(this).matches()

fun View.getParentActivity(): AppCompatActivity? {
    var context = this.context
    // A view's context may wrap the activity in one or more ContextWrapper layers, so the loop
    // unwraps baseContext until it finds an AppCompatActivity or reaches a context that is not a
    // wrapper, then gives null.
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) return context
        context = context.baseContext
    }
    return null
}

/**
 * Observes only the values set from now on. A value the LiveData already holds belongs to an earlier
 * instance of the screen, which LiveData would otherwise hand to this new observer again.
 */
fun <T> LiveData<T>.observeNew(owner: LifecycleOwner, observer: Observer<T>) {
    // The flag is captured once: only the first dispatch, the stored value, is dropped; a stored
    // null is not skipped and reaches the observer.
    var skipStored = value != null
    observe(owner, Observer { if (skipStored) skipStored = false else observer.onChanged(it) })
}

/**
 * Example: 8.getDp() at density 2.0 gives 16; fractions are truncated, and system metrics are used
 * rather than the activity's.
 */
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun ImageView.load(url: String?, onLoadingFinished: () -> Unit = {}) {
    val listener = object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            onLoadingFinished()
            // Returning false lets Glide still set the error or loaded drawable on the view; the
            // callback runs on both outcomes, so a spinner stops either way.
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            onLoadingFinished()
            return false
        }
    }
    Glide.with(this).load(url).listener(listener).into(this)
}
