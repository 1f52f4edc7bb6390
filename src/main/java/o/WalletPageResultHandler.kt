package o

import android.app.Activity
import android.content.Intent

/** A wallet handler whose wallet pays on its own page: the page's screen hands its result back through here. */
interface WalletPageResultHandler {
    fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, intent: Intent?)
}
