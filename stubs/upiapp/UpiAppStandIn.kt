// Stand-in for a UPI app (GPay, PhonePe, BHIM ...), which can't be had here: it takes the upi://pay request that a
// payment screen opens, pays it from the customer's UPI ID with the UPI PIN the customer types, through the payment
// network (the payment gateway stand-in's /upi/pay), and answers the screen as a UPI app does: a "response" extra
// "txnId=...&Status=SUCCESS|FAILURE&responseCode=...".
package upiapp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class UpiAppStandIn(private val networkUrl: String) {

    /** Pays the request of the intent; the result is what the app hands back, and its result code. */
    fun pay(request: Intent, payerVpa: String, pin: String): Pair<Int, Intent> {
        val uri: Uri = request.data ?: return Activity.RESULT_CANCELED to Intent()
        val form = listOf("tr" to uri.getQueryParameter("tr"), "am" to uri.getQueryParameter("am"),
            "pa" to uri.getQueryParameter("pa"), "payer" to payerVpa, "pin" to pin)
            .joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v.orEmpty(), "UTF-8") }
        val connection = URL("$networkUrl/upi/pay").openConnection() as HttpURLConnection
        val response = try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(form.toByteArray()) }
            connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        } finally {
            connection.disconnect()
        }
        return Activity.RESULT_OK to Intent().putExtra("response", response).putExtra("Status",
            if ("Status=SUCCESS" in response) "SUCCESS" else "FAILURE")
    }
}
