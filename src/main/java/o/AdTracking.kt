package o

import android.view.View

/**
 * One OM ad session as the session registry drives it.
 */
interface AdTracking {
    fun start()
    fun finish()
    fun registerAdView(view: View)
    fun addFriendlyObstruction(view: View, purpose: String, description: String)
    fun removeFriendlyObstruction(view: View)
    fun removeAllFriendlyObstructions()
}
