package com.clevertap.android.sdk.inapp

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.clevertap.android.sdk.CleverTapInstanceConfig
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

/**
 * The two HTML in-app fragments of this package (nothing in this version opens them: started by their class in a plain
 * FragmentActivity with the arguments CleverTap hands them): each shows the in-app's page in its web view and takes the
 * system bars' insets as its margins.
 */
@RunWith(AppTestRunner::class)
class CTInAppHtmlFragmentsTest {
    private fun show(fragment: Fragment): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the SDK's constructor from the in-app's JSON is internal to its Kotlin module
        val inApp = CTInAppNotification::class.java.getConstructor(JSONObject::class.java, Boolean::class.javaPrimitiveType)
            .newInstance(JSONObject().put("type", "custom-html").put("wzrk_id", "campaign_1")
                .put("d", JSONObject().put("html", "<p>Offer</p>"))
                .put("w", JSONObject().put("pos", "c").put("xp", 90).put("yp", 85).put("dk", false).put("sc", false)), false)
        fragment.arguments = Bundle().apply {
            putParcelable("inApp", inApp)
            putParcelable("config", CleverTapInstanceConfig.createInstance(activity, "account", "token"))
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.requireView()
    }

    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun eachShowsTheInAppPageAndTakesTheSystemBarsAsMargins() {
        for (fragment in listOf(CTInAppHtmlInterstitialFragment(), CTInAppHtmlHalfInterstitialFragment())) {
            val view = show(fragment)
            val page = shadowOf(webViewIn(view)!!).lastLoadDataWithBaseURL
            assertTrue(page.data, page.data.contains("<p>Offer</p>"))

            ViewCompat.dispatchApplyWindowInsets(view, WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 4)).build())
            val margins = view.layoutParams as ViewGroup.MarginLayoutParams
            assertEquals(fragment.javaClass.simpleName, listOf(1, 2, 3, 4),
                listOf(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin))
        }
    }
}
