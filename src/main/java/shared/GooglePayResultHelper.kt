package shared

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens the card network's web page where the customer authenticates a card linked through Google Pay again (the
 * challenge's URL, with the client's data as a query parameter); its answer comes back to the activity under the
 * request code.
 */
class GooglePayResultHelper {
    fun reactivateGooglePayWebAuthentication(activity: Activity, requestCode: Int, clientData: String?, challengeData: String?) {
        val url = challengeData ?: return
        val uri = Uri.parse(url).buildUpon().apply { clientData?.let { appendQueryParameter("client", it) } }.build()
        activity.startActivityForResult(Intent(Intent.ACTION_VIEW, uri), requestCode)
    }
}
