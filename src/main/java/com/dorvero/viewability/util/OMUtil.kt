/*
 * Loads the OM SDK script from the app's assets and maps the app's obstruction purposes one to one
 * onto the OM SDK's purposes.
 */
package com.dorvero.viewability.util

import android.content.Context
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.viewability.model.FriendlyObstructionModel
import com.dorvero.viewability.model.ObstructionPurpose
import com.iab.omid.library.vmax.adsession.FriendlyObstructionPurpose

/** Helpers of the OM sessions. */
object OMUtil {
    private const val OMID_JS_ASSET = "omsdk-v1.js"

    /**
     * The OM SDK's JavaScript service, which the app ships as an asset; empty when it is not there.
     */
    @JvmStatic
    fun readOmidJsContent(context: Context): String {
        return try {
            // Reads the whole asset as text; use closes the reader even when reading throws.
            context.assets.open(OMID_JS_ASSET).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            // Any failure to open or read is logged at debug level and returns empty text instead
            // of throwing.
            VmaxLogger.showDebugLog("Vmax_OM $OMID_JS_ASSET not found")
            ""
        }
    }

    @JvmStatic
    fun fetchPurpose(model: FriendlyObstructionModel): FriendlyObstructionPurpose {
        // Exhaustive over all four values, so a new purpose without a branch fails to compile.
        return when (model.purpose) {
            ObstructionPurpose.VIDEO_CONTROLS -> FriendlyObstructionPurpose.VIDEO_CONTROLS
            ObstructionPurpose.CLOSE_AD -> FriendlyObstructionPurpose.CLOSE_AD
            ObstructionPurpose.NOT_VISIBLE -> FriendlyObstructionPurpose.NOT_VISIBLE
            ObstructionPurpose.OTHER -> FriendlyObstructionPurpose.OTHER
        }
    }
}
