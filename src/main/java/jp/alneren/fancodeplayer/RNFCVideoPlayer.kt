/*
 * A React Native view wraps FCVideoPlayer and forwards each player event to JavaScript, adding the
 * event name under "type". During an active, non-buffering session it thins out "progress" events
 * using the counters below. Readiness, first-frame, ad and playback events, plus host resume and
 * pause, re-measure and lay out the child views by hand. After the first frame the view registers
 * as a host lifecycle listener, and host destruction or onInstanceDropped unregisters it.
 */
package jp.alneren.fancodeplayer

import android.content.Context
import android.util.Log
import android.view.View

import androidx.core.view.ViewCompat

import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.alneren.video.FCVideoPlayer

import com.facebook.react.bridge.Arguments
import o.VideoEvent

class RNFCVideoPlayer(context: Context, private val reactApplicationContext: ReactApplicationContext) :
    FCVideoPlayer(context), LifecycleEventListener {

    /**
     * Number of progress events skipped since the last one that was forwarded.
     */
    private var progressCount = 0
    /**
     * Number of forwarded progress events since the last "pause", capped at maxRetry + 1.
     */
    private var retryCount = 0
    private val maxProgress = 10
    private val maxRetry = 3
    /**
     * The playing state at the last forwarded progress event. A change in that state always lets
     * the next event through.
     */
    private var lastState = false


    init {
        this.sendEvent = false
    }

    override fun onPlayerReady() {
        super.onPlayerReady()
        this.requestLayout()
        this.layoutChildren()
        ViewCompat.setTranslationZ(this, 9999f)
    }

    override fun dispatchEvent(event: VideoEvent) {
        super.dispatchEvent(event)
        // The view must be created with a ReactContext, or this cast throws.
        val reactContext = context as ReactContext
        if (this.getIsSessionActive() && !this.isBuffering()) {
            if("progress" == event.name()) {
                // Once the retry limit is exceeded, skip progress events while the state is unchanged,
                // letting one through after every maxProgress skipped events
                if(lastState == this.isPlaying() && progressCount < maxProgress && retryCount > maxRetry) {
                    progressCount++
                    return
                }

                // After a pause, progress events 1 to 4 pass and retryCount climbs to 4. While the
                // state stays the same, events 5 to 14 are skipped and event 15 passes, and the
                // cycle repeats.
                if(retryCount  <= maxRetry) {
                    retryCount++
                }
                progressCount = 0
                lastState = this.isPlaying()
            }

            if("pause" == event.name()) {
                retryCount = 0
            }
        }

        if ("adStarted" == event.name() ||
            "adBreakStarted" == event.name() ||
            "adBreakEnded" == event.name() ||
            "adEnded" == event.name() ||
            "video_loaded" == event.name() ||
            "didSetVideo" == event.name() ||
            "play" == event.name() ||
            "onFirstFrameRendered" == event.name() ||
            "pause" == event.name()) {
            this.layoutChildren()
        }


        val data = Arguments.makeNativeMap(event.data())
        data.putString("type", event.name())
        // The event is addressed by this view's id, so JavaScript delivers it to this view's
        // handler.
        reactContext.getJSModule(RCTEventEmitter::class.java).receiveEvent(this.id, event.name(), data)
    }

    override fun onFirstFrame() {
        logEvent(Log.INFO, "onInstanceCreated")
        this.requestLayout()
        this.layoutChildren()
        ViewCompat.setTranslationZ(this, 9999f)
        // The listener is registered here, so onHostResume and onHostPause only run after the
        // first frame.
        this.reactApplicationContext.addLifecycleEventListener(this)
    }

    /**
     * Sizes each child exactly to this view's measured width and height and pins it at the origin.
     */
    fun layoutChildren() {
        logEvent(Log.INFO, "manuallyLayoutChildren")
        val childCount = this.childCount
        for (i in 0 until childCount) {
            val child = this.getChildAt(i)
            child.measure(View.MeasureSpec.makeMeasureSpec(this.measuredWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(this.measuredHeight, View.MeasureSpec.EXACTLY)
            )
            child.layout(0, 0, child.measuredWidth, child.measuredHeight)
        }
    }

    override fun onHostResume() {
        logEvent(Log.INFO, "onHostResume")
        super.onHostResume()
        this.layoutChildren()
    }

    override fun onHostPause() {
        logEvent(Log.INFO, "onHostPause")
        super.onHostPause()
        this.layoutChildren()
    }

    override fun onHostDestroy() {
        logEvent(Log.INFO, "onHostDestroy")
        super.onHostDestroy()
        this.reactApplicationContext.removeLifecycleEventListener(this)
    }

    fun onInstanceDropped() {
        logEvent(Log.INFO, "onInstanceDropped")
        // Unregistering first keeps later host callbacks from reaching the view after its session
        // is released.
        this.reactApplicationContext.removeLifecycleEventListener(this)
        this.releaseSession()
        this.onDetachedFromWindow()
    }

    private fun logEvent(level: Int, message: String, extra: String = "") {
        // The message is logged with the tag "RNFCVideoPlayer", followed by " Id ", the view id
        // and any extra text.
        getLogger().log(level, "RNFCVideoPlayer", "$message Id $id$extra")
    }
}
