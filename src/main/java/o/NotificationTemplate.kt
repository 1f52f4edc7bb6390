/*
 * Fills a notification's remote view with values read from the renderer. The init block applies
 * them in a fixed order: basic keys, background color, title, message, title and message colors,
 * subtitle, small icon, action text and large icon. Each private setter writes one piece of the
 * layout. The class is open, and its layout defaults to content_view, so a subclass can pass
 * another layout.
 */
package o

import android.content.Context
import android.text.Html
import android.view.View
import com.clevertap.android.pushtemplates.TemplateRenderer

open class NotificationTemplate(
  context: Context,
  renderer: TemplateRenderer,
  layoutId: Int = R.layout.content_view,
) : BaseTemplateView(context, layoutId, renderer) {

  init {
    setupBasicKeys()
    setBackgroundColor(renderer.requestPostMessageChannelWithExtras())
    setTitle(renderer.asInterface())
    setMessage(renderer.onRelationshipValidationResult())
    setTitleColor(renderer.setEngagementSignalsCallback())
    setMessageColor(renderer.ICustomTabsCallback_Parcel())
    setSubtitle(renderer.getInterfaceDescriptor())
    setSmallIcon()
    setActionText(renderer.onMessageChannelReady())
    setLargeIcon(renderer.ICustomTabsCallbackDefault())
  }

  /**
   * A null or empty subtitle leaves the view as it is; otherwise the text is parsed as HTML with
   * flags 0.
   */
  private fun setSubtitle(message: String?) {
    message?.let {
      if (it.isNotEmpty()) {
        this.remoteView().setTextViewText(R.id.subtitle, Html.fromHtml(message, 0))
      }
    }
  }

  /**
   * The action text ends up GONE when the value is null or empty, or when shouldHideText() returns
   * true after the text is set.
   */
  private fun setActionText(message: String?) {
    message?.let {
      if (it.isNotEmpty()) {
        setCustomText(R.id.action_text, message, this.remoteView(), context())
        if (shouldHideText()) this.remoteView().setViewVisibility(R.id.action_text, View.GONE)
      } else {
        this.remoteView().setViewVisibility(R.id.action_text, View.GONE)
      }
    } ?: run {
      this.remoteView().setViewVisibility(R.id.action_text, View.GONE)
    }
  }
}
