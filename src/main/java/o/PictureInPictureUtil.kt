/*
 * Picture-in-picture helpers for a React Native video view: they attach and detach mode-change
 * listeners, enter picture-in-picture, and push actions, auto-enter and source-rect hints to the
 * activity. Each setter changes a caller-owned PictureInPictureParams.Builder, builds it and sends
 * the result through updatePictureInPictureParams, so settings made earlier on the same builder
 * are sent again each time. Entering and every param update first pass
 * isPictureInPictureAvailable, and an IllegalStateException from the activity is logged, not
 * thrown.
 */
package o

import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Process
import android.util.Rational
import androidx.activity.ComponentActivity
import androidx.core.app.AppOpsManagerCompat
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.R
import com.brentvatne.exoplayer.ExoPlayerView
import com.brentvatne.exoplayer.ReactExoplayerView
import com.facebook.react.uimanager.ThemedReactContext

object PictureInPictureUtil {
    /**
     * The returned Runnable removes both listeners, so the caller must keep it and run it to
     * detach them from the activity.
     */
    @JvmStatic
    fun addPictureInPictureListeners(
        reactContext: ThemedReactContext,
        playerView: ReactExoplayerView
    ): Runnable {
        val activity = ActivityResolver.findActivity(reactContext)

        val on = Consumer<PictureInPictureModeChangedInfo> { info ->
            onPictureInPictureModeChanged(playerView, activity, info)
        }

        // Registered only below Android S; if create_4 is set, it calls
        // FloatingActionButtonContentKtFloatingActionButtonContent41111 on the player view.
        val onUserLeaveHint = Runnable {
            if (playerView.create_4) {
                playerView.FloatingActionButtonContentKtFloatingActionButtonContent41111()
            }
        }

        activity.addOnPictureInPictureModeChangedListener(on)

        if (SDK_INT < Build.VERSION_CODES.S) {
            activity.addOnUserLeaveHintListener(onUserLeaveHint)
        }

        return Runnable {
            activity.removeOnPictureInPictureModeChangedListener(on)
            activity.removeOnUserLeaveHintListener(onUserLeaveHint)
        }
    }

    /**
     * Passes the new mode to the player view on every change; the pause below also needs
     * invokeSuspend_4 to be false.
     */
    private fun onPictureInPictureModeChanged(
        playerView: ReactExoplayerView,
        activity: ComponentActivity,
        info: PictureInPictureModeChangedInfo
    ) {
        playerView.FloatingActionButtonContentKtFloatingActionButtonContent41211(info.isInPictureInPictureMode)

        if (!info.isInPictureInPictureMode && activity.lifecycle.currentState == Lifecycle.State.CREATED && !playerView.invokeSuspend_4) {
            // Picture-in-picture ended while the activity is stopped.
            playerView.setPausedModifier(true)
        }
    }

    /**
     * Does nothing when picture-in-picture is unavailable. Null params or an SDK below O fall back
     * to the deprecated no-argument call, and a failure is only logged, so callers get no signal.
     */
    @JvmStatic
    fun enterPictureInPicture(
        reactContext: ThemedReactContext,
        params: PictureInPictureParams?
    ) {
        if (isPictureInPictureAvailable(reactContext)) {
            if (isOreoOrLater() && params != null) {
                try {
                    ActivityResolver.findActivity(reactContext).enterPictureInPictureMode(params)
                } catch (e: IllegalStateException) {
                    DebugLogger.invoke("PictureInPictureUtil", e.toString())
                }
            } else {
                try {
                    @Suppress("DEPRECATION")
                    ActivityResolver.findActivity(reactContext).enterPictureInPictureMode()
                } catch (e: IllegalStateException) {
                    DebugLogger.invoke("PictureInPictureUtil", e.toString())
                }
            }
        }
    }

    /**
     * No-op for a null builder or an SDK below O; otherwise the builder's actions become a single
     * play/pause action for the current state.
     */
    @JvmStatic
    fun setPictureInPictureActions(
        reactContext: ThemedReactContext,
        builder: PictureInPictureParams.Builder?,
        playbackActionCallback: PlaybackActionCallback,
        isPlaying: Boolean
    ) {
        if (builder != null && SDK_INT >= Build.VERSION_CODES.O) {
            builder.setActions(
                createRemoteActions(
                    reactContext,
                    isPlaying,
                    playbackActionCallback
                )
            )
            val updatedParams = builder.build()

            updatePictureInPictureParams(reactContext, updatedParams)
        }
    }

    /**
     * Needs Android S or later; the flag stays on the builder, so later builds from it keep this
     * value.
     */
    @JvmStatic
    fun setAutoEnterEnabled(
        reactContext: ThemedReactContext,
        builder: PictureInPictureParams.Builder?,
        autoEnter: Boolean
    ) {
        if (builder != null && SDK_INT >= Build.VERSION_CODES.S) {
            builder.setAutoEnterEnabled(autoEnter)
            val updatedParams = builder.build()

            updatePictureInPictureParams(reactContext, updatedParams)
        }
    }

    /**
     * The rectangle is measured at the moment of the call, so a hint set earlier does not follow
     * later moves or resizes.
     */
    @JvmStatic
    fun setSourceRectHint(
        reactContext: ThemedReactContext,
        builder: PictureInPictureParams.Builder?,
        playerView: ExoPlayerView
    ) {
        if (builder != null && SDK_INT >= Build.VERSION_CODES.O) {
            builder.setSourceRectHint(getSourceRect(playerView))
            val updatedParams = builder.build()

            updatePictureInPictureParams(reactContext, updatedParams)
        }
    }

    /**
     * The last step shared by the three setters: below O, or when a check fails, the params are
     * silently dropped.
     */
    private fun updatePictureInPictureParams(
        reactContext: ThemedReactContext,
        params: PictureInPictureParams
    ) {
        if (isOreoOrLater() && isPictureInPictureAvailable(reactContext)) {
            try {
                ActivityResolver.findActivity(reactContext).setPictureInPictureParams(params)
            } catch (e: IllegalStateException) {
                DebugLogger.invoke("PictureInPictureUtil", e.toString())
            }
        }
    }

    /**
     * Icon, title and description all follow isPlaying, as does the intent the callback returns;
     * for example, true gives exo_icon_play and the label "play".
     */
    @JvmStatic
    fun createRemoteActions(
        reactContext: ThemedReactContext,
        isPlaying: Boolean,
        playbackActionCallback: PlaybackActionCallback
    ): ArrayList<RemoteAction> {
        val intent = playbackActionCallback.getPendingIntent(isPlaying)
        val icon =
            Icon.createWithResource(
                reactContext,
                if (isPlaying) R.drawable.exo_icon_play else R.drawable.exo_icon_pause
            )
        val action = if (isPlaying) "play" else "pause"

        return arrayListOf(RemoteAction(icon, action, action, intent))
    }

    /**
     * Keeps left, right and height from the visible rect and takes top from the view's on-screen
     * y. For example, top 100, bottom 400 and screen y 150 give top 150 and bottom 450. If
     * create() returns null, the rect stays all zero.
     */
    @JvmStatic
    private fun getSourceRect(playerView: ExoPlayerView): Rect {
        val rect = Rect()
        playerView.create()?.getGlobalVisibleRect(rect)

        val yCoords = IntArray(2)
        playerView.create()?.getLocationOnScreen(yCoords)

        // Height has to be read before top is overwritten.
        var height = rect.bottom - rect.top

        rect.top = yCoords[1]
        rect.bottom = rect.top + height
        return rect
    }

    /**
     * Clamps width/height between 100/239 and 239/100 by comparing floats. For example, 1920x1080
     * (about 1.78) is kept, 3000x1000 (3.0) becomes 239/100, and 1000x3000 (about 0.33) becomes
     * 100/239.
     */
    @JvmStatic
    fun getAspectRatio(player: ExoPlayer): Rational {
        var exoPlayerAspectRatio =
            Rational(player.videoSize.width, player.videoSize.height)
        val maxRatio = Rational(239, 100)
        val minRatio = Rational(100, 239)

        if (exoPlayerAspectRatio.toFloat() > maxRatio.toFloat()) {
            exoPlayerAspectRatio = maxRatio
        } else if (exoPlayerAspectRatio.toFloat() < minRatio.toFloat()) {
            exoPlayerAspectRatio = minRatio
        }

        return exoPlayerAspectRatio
    }

    /**
     * The && chain stops at the first false check, so a failing manifest check skips the app-op
     * check.
     */
    private fun isPictureInPictureAvailable(reactContext: ThemedReactContext): Boolean {
        return alwaysTrue() && hasPictureInPictureSupport(reactContext) && isPictureInPictureAllowed(reactContext)
    }

    private fun alwaysTrue(): Boolean {
        return true
    }

    private fun isOreoOrLater(): Boolean {
        return SDK_INT >= Build.VERSION_CODES.O
    }

    /**
     * Requires both the flag declared on the activity, read with GET_META_DATA, and the system
     * feature.
     */
    private fun hasPictureInPictureSupport(reactContext: ThemedReactContext): Boolean {
        val activity = ActivityResolver.findActivity(reactContext)
        if (activity == null) {
            return false
        } else {
            val info = activity.packageManager.getActivityInfo(
                activity.componentName,
                PackageManager.GET_META_DATA
            )

            // 0x400000: the activity declares picture-in-picture support
            return ((info.flags and 0x400000) != 0) && activity.packageManager.hasSystemFeature(
                "android.software.picture_in_picture"
            )
        }
    }

    /**
     * Looks up reactContext.currentActivity rather than ActivityResolver and returns false when
     * there is none; on O and later the app-op noted for this uid must be MODE_ALLOWED.
     */
    private fun isPictureInPictureAllowed(reactContext: ThemedReactContext): Boolean {
        val activity = reactContext.currentActivity ?: return false

        return if (SDK_INT >= Build.VERSION_CODES.O) {
            AppOpsManagerCompat.noteOpNoThrow(
                activity,
                "android:picture_in_picture",
                Process.myUid(),
                activity.packageName
            ) == AppOpsManagerCompat.MODE_ALLOWED
        } else {
            !isOreoOrLater()
        }
    }
}
