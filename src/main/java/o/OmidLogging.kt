package o

import com.garmeza.reactnativeomid.OmidLogLevel

/**
 * The OM module's log, with a level set from JavaScript.
 */
interface OmidLogging {
    fun setLevel(newLevel: OmidLogLevel)
    fun debug(message: String)
    fun warn(message: String)
    fun isDebugEnabled(): Boolean
}
