package com.alralin.commons

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.text.Html
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.google.gson.Gson

/**
 * The intent an SDK screen finishes with: the Result (this as its data, or the error) as JSON under
 * "result", which the caller reads back with Gson.
 */
fun <T> T.getReturnIntent(error: ErrorResult?): Intent =
    Intent().putExtra("result", Gson().toJson(Result(if (error == null) this else null, error)))

/** Finishes with RESULT_OK and the result as the data of the Result. */
fun Activity.finishWithCompleteResult(result: Any?) {
    setResult(Activity.RESULT_OK, result.getReturnIntent(null))
    finish()
}

/** Finishes with RESULT_CANCELED and the error of the Result. */
fun Activity.finishWithErrorResult(error: ErrorResult) {
    setResult(Activity.RESULT_CANCELED, null.getReturnIntent(error))
    finish()
}

fun Activity.finishWithErrorResult(throwable: Throwable) = finishWithErrorResult(ErrorResult(throwable))

@JvmName("finishActivityWithCompleteResult")
fun finishWithCompleteResult(activity: Activity, result: Any?) = activity.finishWithCompleteResult(result)

@JvmName("finishActivityWithErrorResult")
fun finishWithErrorResult(activity: Activity, error: ErrorResult) = activity.finishWithErrorResult(error)

@JvmName("finishActivityWithErrorResult")
fun finishWithErrorResult(activity: Activity, throwable: Throwable) = activity.finishWithErrorResult(throwable)

/** dp to pixels on this device. */
fun getDp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

fun Context.hideKeyboard() {
    val view = (this as? Activity)?.currentFocus ?: (this as? Activity)?.window?.decorView ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.showKeyboard() {
    val view: View = (this as? Activity)?.currentFocus ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(context: Context?) = context?.hideKeyboard()

@JvmName("showKeyboardOf")
fun showKeyboard(context: Context?) = context?.showKeyboard()

/** Whether Color.parseColor takes this string. */
fun String?.isValidColor(): Boolean = try {
    !this.isNullOrEmpty() && Color.parseColor(this).let { true }
} catch (e: IllegalArgumentException) {
    false
}

@JvmName("isValidColorString")
fun isValidColor(color: String?): Boolean = color.isValidColor()

fun TextView.setFromHtml(html: String) {
    text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
}
