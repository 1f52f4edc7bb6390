package o

import com.app.dream11.model.DataHolderFactory

/** The signed-in user's verification state. */
object UserVerification {
    /** Whether the user's mobile number is verified (from the user's properties that the backend sent at login). */
    @JvmStatic
    fun `R$drawable`(): Boolean =
        UserEventProperties(DataHolderFactory.getInstance().getProvider().getDevice().getStorage()).userPropertyBlob?.isMobileVerified == 1
}
