/*
 * Builds timer notification views for a TemplateRenderer: the expanded and compact layouts each
 * compute a timer end first and build nothing when it is null. The pending intent is delegated to
 * PendingIntentHelper, and no fallback intent is offered.
 */
package o

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews

import com.clevertap.android.pushtemplates.TemplateRenderer

class NotificationViewBuilder(private val renderer: TemplateRenderer, private val extras: Bundle) : NotificationTemplate(renderer) {

    override fun buildRemoteViews(context: Context, renderer: TemplateRenderer): RemoteViews? {
        val timerEnd = renderTimerEnd() ?: return null
        return TimerExpandedView(context, timerEnd, renderer).build()
    }

    override fun buildCompactViews(context: Context, renderer: TemplateRenderer) : RemoteViews? {
        val timerEnd = renderTimerEnd() ?: return null
        return TimerCompactView(context, timerEnd, renderer).build()
    }

    override fun buildPendingIntent(context: Context, extras: Bundle, flag: Int): PendingIntent? {
        return PendingIntentHelper.getPendingIntent(context, flag, extras, true, 30, renderer)
    }

    override fun buildFallbackIntent(context: Context, extras: Bundle, flag: Int): PendingIntent? {
        return null
    }

    // Timer end in milliseconds plus one second; null when neither value reaches 10.
    private fun renderTimerEnd(): Int? {
        val timerEnd: Int

        when {
            // receiveFile is checked first; for example, 12 gives 12000, then 13000 after the
            // added second. Values of -1 or below 10 fall through to mayLaunchUrl.
            renderer.receiveFile() != -1 && renderer.receiveFile() >= 10 -> {
                timerEnd = renderer.receiveFile() * 1000
            }
            renderer.mayLaunchUrl() >= 10 -> {
                timerEnd = renderer.mayLaunchUrl() * 1000
            }
            else -> {
                // Reports the invalid timer before returning null, so neither view is built.
                InvalidTimerReporter.invoke()
                return null

            }
        }

        return timerEnd + 1000

    }

}
