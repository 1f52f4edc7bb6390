/*
 * Finds a view in a hierarchy by tag or content description and checks that enough of it is on
 * screen. waitForView repeats findView and isViewVisible through a caller-supplied scheduler until
 * one attempt succeeds or the time runs out. The other helpers parse a colour with a black
 * fallback and read optional ReadableMap values as null when the key is missing.
 */
package o

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.facebook.react.bridge.ReadableMap

/**
 * Polls until the view matching [identifier] by tag or content description is visible,
 * or calls [onTimeout] once [timeout] milliseconds have passed.
 */
fun waitForView(
    root: ViewGroup,
    identifier: String,
    pollInterval: Long,
    timeout: Long,
    onFound: (View) -> Unit,
    onTimeout: () -> Unit,
    scheduler: (Runnable, Long) -> Unit
) {
    // Taken once, so the timeout counts from the first attempt and not from each retry.
    val startTime = System.currentTimeMillis()

    fun tryFind() {
        findView(root, identifier)?.let { view ->
            if (isViewVisible(view)) {
                onFound(view)
                // This return leaves tryFind itself, because let is inline, so a found view skips
                // both the timeout check and the rescheduling.
                return
            }
        }

        // With timeout 0 and no visible match, onTimeout runs on the very first attempt and
        // nothing is scheduled.
        if ((System.currentTimeMillis() - startTime) >= timeout) {
            onTimeout()
        } else {
            scheduler(Runnable { tryFind() }, pollInterval)
        }
    }

    tryFind()
}

/**
 * Searches depth first in child order and returns the first match, with the root checked before
 * any child.
 */
fun findView(root: ViewGroup, identifier: String): View? {
    if (identifier == root.tag || identifier == root.contentDescription) {
        return root
    }
    for (i in 0 until root.childCount) {
        val child = root.getChildAt(i)
        if (identifier == child.tag || identifier == child.contentDescription) {
            return child
        }
        if (child is ViewGroup) {
            findView(child, identifier)?.let { return it }
        }
    }
    return null
}

fun isViewVisible(view: View): Boolean {
    try {
        if (!view.isAttachedToWindow || !view.isShown || view.alpha == 0f) return false
        
        val rect = Rect()
        // Returns false when the view is clipped away entirely, and otherwise fills rect with the
        // visible part in screen coordinates.
        if (!view.getGlobalVisibleRect(rect)) return false
        
        val visibleWidth = rect.width()
        val visibleHeight = rect.height()
        val width = view.width
        val height = view.height
        
        val viewVisibleArea = visibleWidth * visibleHeight
        val viewTotalArea = width * height
        
        // At least 40% of the view has to be on screen
        if (viewTotalArea > 0 && viewVisibleArea >= viewTotalArea * 0.4) {
             return true
        }
    } catch (e: Exception) {
        return false
    }
    return false
}

/**
 * A null string gives black, and a string that parseColor rejects also falls back to black.
 */
fun parseColorOrBlack(colorString: String?): Int = try {
    Color.parseColor(colorString ?: "#000000")
} catch (e: Exception) {
    Color.BLACK
}

/**
 * A missing key gives null, so the typed getter is only called when the key exists.
 */
fun getOptionalInt(map: ReadableMap, key: String): Int? =
    if (map.hasKey(key)) map.getInt(key) else null

fun getOptionalDouble(map: ReadableMap, key: String): Double? =
    if (map.hasKey(key)) map.getDouble(key) else null

fun getOptionalBoolean(map: ReadableMap, key: String): Boolean? =
    if (map.hasKey(key)) map.getBoolean(key) else null
