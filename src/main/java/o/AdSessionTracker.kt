/*
 * Adapts an Open Measurement AdSession to the AdTracking interface. Each call is forwarded to the
 * wrapped session, except that the obstruction purpose string is parsed first.
 */
package o

import android.view.View
import com.iab.omid.library.dream11.adsession.AdSession

internal class AdSessionTracker(val session: AdSession): AdTracking {
    override fun start() = session.start()

    override fun finish() = session.finish()

    override fun registerAdView(view: View) = session.registerAdView(view)

    /**
     * The session does not take the purpose as a String, so it is converted by
     * parseFriendlyObstructionPurpose before being passed on.
     */
    override fun addFriendlyObstruction(view: View, purpose: String, description: String)
        = session.addFriendlyObstruction(view, parseFriendlyObstructionPurpose(purpose), description)

    override fun removeFriendlyObstruction(view: View) = session.removeFriendlyObstruction(view)

    override fun removeAllFriendlyObstructions() = session.removeAllFriendlyObstructions()

}
