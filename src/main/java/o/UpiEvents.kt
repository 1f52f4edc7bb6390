/*
 * Sends the UPI collect events to EventLogger. The shown event takes an AuthModel directly; the
 * submitted and result events build theirs from the base64 request through asAuthModel.
 */
package o

import com.alralin.analytics.EventLogger
import com.alralin.commons.AuthModel
import com.alralin.commons.asAuthModel

/** The UPI screens' events. */
object UpiEvents {
    fun logAuth(authModel: AuthModel) = EventLogger.log(authModel, "UpiCollectShown")

    /**
     * The place flag is logged under the key "placed".
     */
    fun logEvent(base64Request: String, mode: String, vpa: String, place: Boolean) =
        EventLogger.log(base64Request.asAuthModel(), "UpiCollectSubmitted", mapOf("mode" to mode, "vpa" to vpa, "placed" to place))

    fun logResult(base64Request: String, mode: String, status: String, success: String) =
        EventLogger.log(base64Request.asAuthModel(), "UpiCollectResult", mapOf("mode" to mode, "status" to status, "success" to success))
}
