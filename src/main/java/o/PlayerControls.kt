/*
 * Declares a video player wrapper's operations: creating it with buffering and ready callbacks,
 * attaching a view with artwork, preparing a stream URL, playback, muting and release.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

interface PlayerControls {
    fun createPlayer(context: Context,
                     onBuffering: () -> Unit,
                     onReady: () -> Unit)
    fun getView(): View
    fun setPlayWhenReady(value: Boolean)
    fun release()
    fun attachView(context: Context, artwork: () -> Drawable)
    fun getVolume(): Float
    fun toggleMute()
    fun prepare(
        context: Context,
        url: String,
        startPaused: Boolean,
        autoPlay: Boolean,
    )
}
