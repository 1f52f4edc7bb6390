package auth

import android.content.Context
import o.SelveRioWebViewActivity

/**
 * The sign-in provider behind the SelveRioProvider module: a redirect keeps its configuration and opens
 * the sign-in page (com.selverio.WebViewActivity), with the refresh token as a cookie when there is one.
 */
class DreamAuthLoginProviderImpl {
    companion object {
        @JvmStatic
        fun multiply(a: Double, b: Double): Double = a * b

        @JvmStatic
        fun add(a: Double, b: Double): Double = a + b

        @JvmStatic
        fun handleRedirect(context: Context, uri: String, refreshToken: String?, baseUrl: String, providerApp: String) {
            DreamAuthConfig.set(DreamAuthConfig(refreshToken, baseUrl, providerApp))
            SelveRioWebViewActivity.launch(context, uri, !refreshToken.isNullOrEmpty())
        }
    }
}
