package com.app.dream11.chat.gif

import android.view.MotionEvent
import androidx.databinding.ObservableBoolean

/**
 * A GIF or sticker in a chat message: where it is, how tall it may show, and whether it plays. A GIF plays and
 * pauses on tap (its handler hears the new state); a sticker just shows.
 */
class GifMediaVM(
    val mediaUrl: String,
    val mediaId: String?,
    val maxMediaHeight: Int,
    val isGifContent: Boolean,
    val mediaType: String?,
    private val handler: GifPlayHandler?,
    private val listener: IGifMediaListener?,
    val onMessageCardLongClick: (MotionEvent) -> Unit,
    val onMessageCardDoubleTap: (MotionEvent) -> Unit,
) {
    val isPlaying = ObservableBoolean(true)

    fun onPlayToggled() {
        if (!isGifContent) return
        isPlaying.set(!isPlaying.get())
        handler?.onGifPlayPauseToggle(if (isPlaying.get()) "play" else "pause", mediaId, mediaType)
    }

    /** The media finished loading (or failed, with the reason). */
    fun onMediaLoaded(throwable: Throwable?) {
        listener?.onMediaResponse(mediaId.orEmpty(), throwable)
    }

    /** What a message hears from its GIF. */
    interface GifPlayHandler {
        fun onGifPlayPauseToggle(gifState: String, contestId: String?, source: String?)
    }
}

/** Hears whether a chat GIF loaded. */
interface IGifMediaListener {
    fun onMediaResponse(mediaId: String, throwable: Throwable?)
}
