package o

import android.app.Activity
import android.app.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A date picker over the platform's dialog: it opens at the given date (or today) with its message, and tells the
 * listener the date picked, as shown (dd/MM/yyyy) and as sent (yyyy-MM-dd).
 */
class DatePickerBuilder(private val activity: Activity) {
    private var listener: ((String?, String?) -> Unit)? = null
    private var messageRes = 0
    private val start: Calendar = Calendar.getInstance()

    fun setOnDateSetListener(listener: (String?, String?) -> Unit) {
        this.listener = listener
    }

    fun setMessage(messageRes: Int) {
        this.messageRes = messageRes
    }

    fun setDefaultDate(date: String, pattern: String, messageRes: Int) {
        this.messageRes = messageRes
        runCatching { SimpleDateFormat(pattern, Locale.US).parse(date) }.getOrNull()?.let { start.time = it }
    }

    fun show(): DatePickerDialog {
        val dialog = DatePickerDialog(activity, { _, year, month, day ->
            val picked = Calendar.getInstance().apply { set(year, month, day) }.time
            listener?.invoke(SimpleDateFormat("dd/MM/yyyy", Locale.US).format(picked),
                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(picked))
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH))
        if (messageRes != 0) dialog.setTitle(messageRes)
        dialog.datePicker.maxDate = System.currentTimeMillis()
        dialog.show()
        return dialog
    }
}
