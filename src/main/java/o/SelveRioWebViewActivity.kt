package o

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.selverio.WebViewActivity

object SelveRioWebViewActivity {
    /**
     * Intent to launch the WebViewActivity.
     *
     * @param context The context to launch from.
     * @param redirectUrl The redirect URL handed to the activity.
     * @param shouldSetRefreshCookie Whether the activity should set the refresh cookie.
     * @return The Intent for the WebViewActivity.
     */
    @JvmStatic
    fun createIntent(
        context: Context,
        redirectUrl: String,
        shouldSetRefreshCookie: Boolean
    ): Intent {
        return Intent(context, WebViewActivity::class.java).apply {
            // These extra keys are the contract with WebViewActivity; both sides must use the same
            // strings.
            putExtra("DREAM_AUTH_REDIRECT_URL", redirectUrl)
            putExtra("should_set_refresh_cookie", shouldSetRefreshCookie)
        }
    }

    /**
     * Launches the WebViewActivity.
     *
     * @param context The context to start the activity from.
     * @param redirectUrl The redirect URL handed to the activity.
     * @param shouldSetRefreshCookie Whether the activity should set the refresh cookie.
     */
    @JvmStatic
    fun launch(
        context: Context,
        redirectUrl: String,
        shouldSetRefreshCookie: Boolean
    ) {
        val intent = createIntent(context, redirectUrl, shouldSetRefreshCookie)
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context such as the application, and fails the start without it.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
