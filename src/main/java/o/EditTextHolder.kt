/*
 * Holds one EditText through a weak reference, so the view can still be garbage-collected;
 * applyToEditText does nothing once it is gone.
 */
package o

import android.widget.EditText

import java.lang.ref.WeakReference

object EditTextHolder {
    private var editTextRef: WeakReference<EditText>? = null

    @JvmStatic
    fun setEditText(editText: EditText) {
        editTextRef = WeakReference(editText)
    }

    @JvmStatic
    fun getEditText(): EditText? {
        return editTextRef?.get()
    }

    @JvmStatic
    fun applyToEditText() {
        val editText = editTextRef?.get() ?: return
        updateEditText(editText)
    }
}
