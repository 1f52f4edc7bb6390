/*
 * A FrameLayout control that toggles an FCVideoPlayer between playing and paused and keeps its
 * image and content description in step with the player. setPlayer moves one PlayPauseListener
 * from any previous player to the new one. That listener handles player events, refreshing only on
 * "play" or "pause", and clicks on the child view fc_play_pause. The child is looked up in the
 * three-argument constructor or, failing that, on attach to a window.
 */
package com.alneren.video.controls.views

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.media3.common.util.Assertions
import com.alneren.video.FCVideoPlayer
import com.alneren.video.R
import o.ConstraintSet
import o.constrainMaxHeight
import o.translation

public class PlayPauseButton : FrameLayout {

    private var player: FCVideoPlayer? = null

    private var playPauseView: View? = null

    private var playPauseListener: PlayPauseListener = PlayPauseListener()

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle, 0) {
        playPauseListener = PlayPauseListener()
        playPauseView = findViewById(R.id.fc_play_pause)
        playPauseView?.setOnClickListener(playPauseListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The lookup is retried on attach because the child may not be found at construction; the
        // null check stops this from running again on later attaches.
        if (playPauseView == null) {
            playPauseView = findViewById(R.id.fc_play_pause)
            playPauseView?.setOnClickListener(playPauseListener)
        }
    }

    fun setPlayer(player: FCVideoPlayer) {
        // setPlayer must run on the main looper; checkState throws otherwise.
        Assertions.checkState(Looper.myLooper() == Looper.getMainLooper())
        if (this.player === player) {
            //already attached to same player.
            return
        }
        // Detaching the old player first stops its events from refreshing this button after it is
        // replaced.
        this.player?.removeEventListener(playPauseListener)
        this.player = player
        player.addEventListener(playPauseListener)
        updatePlayPauseButton()
    }

    private fun updatePlayPauseButton() {
        logState(Log.INFO, "updatePlayPauseButton")
        // Returns early while the control is hidden, detached or has no child view; a later
        // play/pause event or click refreshes it.
        if (!isButtonVisible() || !isAttachedToWindow || playPauseView == null) {
            return
        }
        player?.let {
            // When onXdkEvent() is true the pause image is shown, otherwise the play image.
            if (it.onXdkEvent()) {
                (playPauseView as ImageView).setImageDrawable(resources.getDrawable(R.drawable.fc_controls_pause))
                playPauseView?.contentDescription = resources.getString(R.string.fc_controls_play_description)
            } else {
                (playPauseView as ImageView).setImageDrawable(resources.getDrawable(R.drawable.fc_controls_play))
                playPauseView?.contentDescription = resources.getString(R.string.fc_controls_pause_description)
            }
        }

    }

    private fun isButtonVisible(): Boolean {
        return visibility == View.VISIBLE
    }

    inner class PlayPauseListener : translation, View.OnClickListener {

        // Refresh the button only on play and pause events.
        override fun onEvent(videoEvent: ConstraintSet) {
            if (videoEvent.`$values`() == "play" || videoEvent.`$values`() == "pause") {
                updatePlayPauseButton()
            }
        }

        override fun onClick(view: View?) {
            // Requests the opposite of the current onXdkEvent() state, then redraws at once rather
            // than waiting for the player event.
            player!!.setPlay(!player!!.onXdkEvent())
            updatePlayPauseButton()
        }
    }


    private fun logState(log: Int, message: String, extra: String = "") {
        // Dereferences player with !!, so logging needs setPlayer to have run first.
        val sourceId = player!!.`ag$a`()?.Instrument()
        constrainMaxHeight.valueOf().Instrument().valueOf(log, "PlayPauseControls",
                "${message} videoId ${sourceId} " + "${extra}")
    }
}
