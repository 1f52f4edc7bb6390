package app

import android.content.Context
import android.net.Uri

object ScheduleDrawable {
  /**
   * Reads the session and client parameters from the `redirectUrl` query parameter of [externalUrl]
   * and stores them. Opens the redirect URL when [callStatus] is empty, otherwise continues with [context].
   */
  @JvmStatic
  fun handleRedirect(
    context: Context,
    externalUrl: String,
    callStatus: String,
    anonymousID: String,
    namespace: String,
  ) {
    try {
      val uri = Uri.parse(externalUrl)
      val redirectUrl = uri.getQueryParameter("redirectUrl")
        ?: throw IllegalArgumentException("Missing redirectUrl in URI: $uri")

      val redirectUri = Uri.parse(redirectUrl)
      val baseParams = ExitParams(
        sessionId = redirectUri.getQueryParameter("preAuthSessionId").orEmpty(),
        state = redirectUri.getQueryParameter("state").orEmpty(),
        clientId = redirectUri.getQueryParameter("client_id").orEmpty(),
        clientName = redirectUri.getQueryParameter("client_name").orEmpty(),
        callStatus = callStatus,
        redirectUrl = redirectUrl,
        anonymousID = anonymousID,
        namespace = namespace,
      )
      PortalViewHelper.exit(baseParams)
      AppReviewHelper.updateAllowedAppId(baseParams.clientId)

      when {
        callStatus.isEmpty() -> InvalidateDrawable.openUrl(context, redirectUrl, false)
        else -> EntryParams.create(context)
      }
    } catch (e: Exception) {
      // Any failure is ignored.
    }
  }
}
