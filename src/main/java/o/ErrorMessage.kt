/*
 * Turns an exception and an optional fallback code into a code and message pair. The constructor
 * picks a branch by exception type. API exceptions use their numeric status as the code.
 * Unsupported-API-call exceptions keep the given code and get an install hint added. All other
 * exceptions keep the given code and message.
 */
package o

import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.UnsupportedApiCallException

class ErrorMessage(exception: Exception, str: String?) {
    /**
     * Only set in the constructor; outside the ApiException branch it is the str argument, so it
     * may be null.
     */
    var code: String?
        private set
    var message: String?
        private set

    init {
        var localizedMessage = exception.localizedMessage
        // Falls back to the plain message when there is no localized one; both may be null.
        if (localizedMessage == null) {
            localizedMessage = exception.message
        }
        if (exception is ApiException) {
            val apiException = exception
            val statusCode = apiException.statusCode
            // Long messages carry a "<code>: " prefix that is stripped; short ones fall back to the status text
            val statusCodeString =
                if (localizedMessage != null && localizedMessage.length > 10) localizedMessage.replaceFirst(
                    ("$statusCode: ").toRegex(), ""
                ) else GoogleSignInStatusCodes.getStatusCodeString(statusCode)
            // A cancelled status is always reported with code 12501
            code = (if (statusCode == 12501 || apiException.status.isCanceled) 12501 else statusCode).toString()
            this.message = statusCodeString
        } else if (exception is UnsupportedApiCallException) {
            code = str
            message = "$localizedMessage Make sure you have the latest version of Google Play Services installed."
        } else {
            code = str
            message = localizedMessage
        }
    }
}
