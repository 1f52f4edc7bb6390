/*
 * Times an image load from submit to final image set, reporting elapsed milliseconds.
 */
package o

import android.graphics.drawable.Animatable

class ImageLoadTimer(private val callback: LatencyCallback?) : BaseListener<Any>() {
    private var startTime = -1L
    private var endTime = -1L

    override fun onSubmit(id: String, callerContext: Any?) {
        startTime = System.currentTimeMillis()
    }

    override fun onFinalImageSet(id: String, imageInfo: Any?, animatable: Animatable?) {
        endTime = System.currentTimeMillis()
        // For example, a submit at 1000 ms and a final image at 1250 ms reports 250.
        callback?.onLatency(endTime - startTime)
    }
}
