/*
 * Groups stateless helpers for device, network, text and web views in one object, and callers use
 * each method on its own. Most methods read platform state through a Context, such as telephony,
 * connectivity, UI mode, configuration or package info, and turn failures into null, an empty
 * string, zero or false instead of throwing. getLac takes its context from the VmaxManager
 * singleton, and omidVersionIfPresent reads VmaxRegistry. The web-view helpers load a bundled
 * asset or build a script string and hand it to evaluateJavascript, and the CSS helper first makes
 * sure one shared style sheet exists in the page.
 */
package com.dorvero.ng.utilities

import android.Manifest
import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.CellInfoLte
import android.telephony.TelephonyManager
import android.util.TypedValue
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.core.VmaxRegistry

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Base64
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import kotlin.random.Random

object Utility {

    /**
     * Script placed before each CSS injection. It creates a style element in the document head
     * only when the head exists and no customSheet global is defined yet, then keeps that
     * element's sheet in customSheet. Repeated injections into the same page therefore reuse one
     * sheet instead of adding new style elements.
     */
    private const val CREATE_CUSTOM_SHEET: String = "if (typeof(document.head) != 'undefined' && typeof(customSheet) == 'undefined') {var customSheet = (function() {var style = document.createElement(\"style\");style.appendChild(document.createTextNode(\"\"));document.head.appendChild(style);return style.sheet;})();}"
    const val CHROME_PACKAGE: String = "com.android.chrome"

    /**
     * Calculate a Base64 encoded HMAC-SHA256 of the data
     *
     * @param data
     * @param key
     * @return the encoded HMAC, or an empty string on failure
     */
    @JvmStatic
    fun calculateHMAC(data: String, key: String): String {
        // Stays empty if building the key, looking up the MAC or hashing throws, because the catch
        // block leaves it unchanged.
        var hash = ""
        try {
            // Kotlin's toByteArray defaults to UTF-8 for both key and data, so the same strings
            // give the same digest on every device.
            val secretKeySpec = SecretKeySpec(key.toByteArray(), "HmacSHA256")
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(secretKeySpec)
            // doFinal returns the 32-byte SHA-256 MAC in one call; the Mac is local, so no state
            // carries over between calls.
            val digest: ByteArray = mac.doFinal(data.toByteArray())
            // java.util.Base64 exists only from API 26. Below that, the NO_WRAP flag keeps out
            // line breaks, so the 32-byte digest encodes to exactly 44 characters on every
            // release.
            hash = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Base64.getEncoder().encodeToString(digest)
            } else {
                android.util.Base64.encodeToString(digest, android.util.Base64.NO_WRAP)
            }
        } catch (ex: Exception) {
        }
        return hash
    }

    @JvmStatic
    fun fetchOrientation(context: Context): Int {
        // Returns the raw configuration int, compared by callers against
        // Configuration.ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE.
        return context.resources.configuration.orientation
    }

    /**
     * Reads the advertising id through reflection, so nothing here needs the Play services
     * identifier library at compile time. If the class is missing or any call throws, both values
     * stay null. The pair is (limit-tracking flag as "true" or "false", id), and the id is left
     * null when tracking is limited, so callers see ("true", null), ("false", id) or (null, null).
     */
    @JvmStatic
    fun computeAdvertisingId(context: Context?): Pair<String?, String?> {
        var advertisingIdData: String? = null
        var isAdTrackingLimited: String? = null
        if (context != null) {
            try {
                val adClient = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient")
                // getAdvertisingIdInfo is static, which is why it is invoked with a null receiver.
                val adInfo = adClient.getMethod("getAdvertisingIdInfo", Context::class.java)
                    .invoke(null, context)
                // Methods are looked up on the runtime class of the returned object, so only their
                // names and signatures have to match.
                val adInfoClass: Class<*> = adInfo.javaClass
                val aTValue =
                    adInfoClass.getMethod("isLimitAdTrackingEnabled").invoke(adInfo) as Boolean
                isAdTrackingLimited = "$aTValue"
                if (aTValue) {
                    VmaxLogger.showErrorLog("Limit ad tracking is enabled")
                } else {
                    advertisingIdData = adInfoClass.getMethod("getId").invoke(adInfo) as String
                    VmaxLogger.showErrorLog("computed ADVID : $advertisingIdData")
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                VmaxLogger.showErrorLog("Exception while computing Advertising id")
            }
        }
        return Pair(isAdTrackingLimited, advertisingIdData)
    }

    @JvmStatic
    fun getLac(): Int? {
        return try {
            val context = VmaxManager.getInstance()!!.applicationContext
            if (context != null && (isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                        || isPermissionGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION))) {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val cellInfoList = telephonyManager.allCellInfo
                // The loop returns on the first LTE entry and skips cells of other technologies,
                // so list order decides which LTE cell is used when several are present.
                for (cellInfo in cellInfoList) {
                    if (cellInfo is CellInfoLte) {
                        val cellIdentity = (cellInfo as CellInfoLte?)!!.cellIdentity
                        return cellIdentity.tac
                    }
                }
                null
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Maps the active connection to a string code: Wi-Fi gives "1", ethernet "6", and mobile links
     * are sorted by subtype below. Null means no context, no connected active network, another
     * transport type, or a failure absorbed by the catch.
     */
    @JvmStatic
    fun getNetworkClass(context: Context?): String? {
        var networkStatus: String? = null
        if (context != null) {
            try {
                val cm = context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val netInfo = cm.activeNetworkInfo
                if (netInfo != null && netInfo.isConnected) {
                    if (netInfo.type == ConnectivityManager.TYPE_WIFI) {
                        networkStatus = "1"
                    } else if (netInfo.type == ConnectivityManager.TYPE_MOBILE) {
                        // The subtype is read only for mobile links. NETWORK_TYPE_EDGE falls in
                        // the first group and yields "3", NETWORK_TYPE_HSPAP yields "4", LTE "5",
                        // NR "7", and an unlisted subtype such as NETWORK_TYPE_UNKNOWN yields "2".
                        when (netInfo.subtype) {
                            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_IDEN -> networkStatus =
                                "3"
                            TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_UMTS -> networkStatus =
                                "4"
                            TelephonyManager.NETWORK_TYPE_LTE -> networkStatus = "5"
                            TelephonyManager.NETWORK_TYPE_NR -> networkStatus = "7"
                            else -> networkStatus = "2"
                        }
                    } else if (netInfo.type == ConnectivityManager.TYPE_ETHERNET) {
                        networkStatus = "6"
                    }
                }
            } catch (ignored: Exception) {
            }
        }
        return networkStatus
    }

    @JvmStatic
    fun getCarrierName(context: Context): String? {
        // Null only if the service lookup or the read throws; otherwise the name comes straight
        // from TelephonyManager.
        var carrier: String? = null
        try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            carrier = telephonyManager.networkOperatorName
        } catch (e: Exception) {
        }
        return carrier
    }

    /**
     * Returns UiModeManager's current mode type, for example
     * Configuration.UI_MODE_TYPE_TELEVISION. A null context makes the !! throw, and the catch
     * turns that into 0, which equals Configuration.UI_MODE_TYPE_UNDEFINED.
     */
    @JvmStatic
    fun getDeviceType(context: Context?): Int {
        var deviceType = 0
        try {
            var uiManager: UiModeManager? = null
            if (context != null) {
                uiManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            }
            deviceType = uiManager!!.currentModeType
        } catch (e: Exception) {
        }
        return deviceType
    }

    /**
     * Gives the same value as getDeviceType for a non-null context but has no try block, so a
     * failing service lookup reaches the caller instead of becoming 0.
     */
    @JvmStatic
    fun getCurrentModeType(context: Context?): Int {
        return if (context != null) {
            val uiManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            uiManager.currentModeType
        } else {
            0
        }
    }

    /**
     * Generate a cache buster value from the current time plus a random offset
     *
     * @return the value, or an empty string on failure
     */
    @JvmStatic
    fun generateCcb(): String {
        return try {
            val timeNow = System.currentTimeMillis()
            // nextInt's upper bound is exclusive, so the offset is 1 to 999 ms. For example, a
            // clock reading of 5000 with an offset of 42 gives "5042".
            val extraEntropy = Random.nextInt(1, 1000)
            val id = timeNow + extraEntropy
            id.toString()
        } catch (ex: Exception) {
            ""
        }
    }


    @JvmStatic
    fun getSimOperatorOrMccMnc(context: Context): String? {
        var mnc_mcc: String? = null
        try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The SIM operator string is the MCC followed by the MNC as one value; null only if
            // the lookup throws.
            mnc_mcc = telephonyManager.simOperator
        } catch (e: Exception) {
        }
        return mnc_mcc
    }

    /**
     * Returns only the language part of the primary locale. The locale's toString is split on
     * underscores and the first piece is kept, so "en_US" gives "en". From API 24 the first entry
     * of the locale list is used, and before that the single legacy locale field.
     */
    @JvmStatic
    fun getCurrentLocale(context: Context): String? {
        var locale: String? = null
        try {
            val values: List<String>
            values = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val configuration = context
                    .resources.configuration
                val currentLocale = configuration.locales[0]
                currentLocale.toString().split("_")
            } else {
                val currentLocale = context
                    .resources.configuration.locale.toString()
                currentLocale.split("_")
            }
            locale = values[0]
        } catch (e: Exception) {
        }
        return locale
    }

    @JvmStatic
    fun getUserAgent(context: Context?): String? {
        // Starts as an empty string, but a null context sets it to null; the empty string survives
        // only when getDefaultUserAgent throws.
        var userAgent: String? = ""
        try {
            userAgent = if (context != null) {
                WebSettings.getDefaultUserAgent(context)
            } else {
                null
            }
        } catch (e: Exception) {
        }
        return userAgent
    }

    fun isHttpUrl(
        url: String?
    ): Boolean {
        return if (url != null && url.length > 6) {
            val substring = url.substring(0, 7)
            substring.startsWith("http://", ignoreCase = true)
        } else false
    }

    fun isHttpsUrl(
        url: String?
    ): Boolean {
        return if (url != null && url.length > 7) {
            val substring = url.substring(0, 8)
            substring.startsWith("https://", ignoreCase = true)
        } else false
    }


    /**
     * Validate url
     *
     * @param url
     * @return true If the url is http or https, else false.
     */
    @JvmStatic
    fun isNetworkUrl(url: String?): Boolean {
        return if (url != null && url.isNotEmpty()) {
            isHttpUrl(url) || isHttpsUrl(
                url
            )
        } else {
            false
        }
    }


    /**
     * Check whether the given permission is granted, or not
     *
     * @param context
     * @param permission
     * @return
     */
    @JvmStatic
    fun isPermissionGranted(context: Context?, permission: String?): Boolean {
        // A null context returns false, but with a non-null context the permission must not be
        // null or the !! throws. checkCallingOrSelfPermission grants when either the calling
        // process or this app holds the permission.
        if (null != context && context.checkCallingOrSelfPermission(
                permission!!
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        return false
    }

    /**
     * Check the current device of the user is tablet or not
     *
     * @param context
     * @return
     */
    @JvmStatic
    fun isTablet(context: Context?): Boolean {
        // Masks out the size bits of screenLayout and counts both SIZE_LARGE and SIZE_XLARGE as
        // tablets, because XLARGE has the higher constant; a null context gives false.
        return (context != null
                && (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE)
    }

    @JvmStatic
    fun isRTLSupportEnabled(context: Context): Boolean {
        // Uses the direction from the configuration's locale, not any layout direction set on a
        // particular view.
        val configuration = context.resources.configuration
        return configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * Shortens a whole-number string by truncating division: "999" stays "999", "25300" becomes
     * "25K", "7450000" becomes "7M" and "3200000000" becomes "3B". Null gives an empty string, and
     * text that is not a Long, such as "12.5", comes back unchanged from the catch.
     */
    @JvmStatic
    fun valueToMillionConversion(num: String?): String {
        return if(num == null){
            ""
        } else {
            try {
                val intNumber = num.toLong()

                when {
                    intNumber < 1000 -> intNumber.toString() + ""
                    intNumber > 1000 && intNumber < 1000000 -> (intNumber / 1000).toString() + "K"
                    intNumber > 1000000 && intNumber < 1000000000 -> (intNumber / 1000000).toString() + "M"
                    intNumber > 1000000000 -> (intNumber / 1000000000).toString() + "B"
                    else -> intNumber.toString() + ""
                }

            } catch (e: Exception) {
                num.toString() + ""
            }
        }
    }

    @JvmStatic
    fun convertDpToPixel(dp: Float): Int {
        // Zero and negative values skip scaling and are only truncated, so -2.5f gives -2.
        // Positive values are scaled by the system display density and rounded, so 10dp at density
        // 2.75 is 27.5, which rounds to 28.
        if(dp<=0) return dp.toInt()
        return Math.round(TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp, Resources.getSystem().displayMetrics
        ))
    }

    /**
     * Divides by densityDpi over the 160 dpi baseline and truncates instead of rounding: 100px at
     * 420 dpi is 100 / 2.625 = 38.09, giving 38.
     */
    fun convertPixelsToDp(px: Float): Int {
        val densityDpi = Resources.getSystem().displayMetrics.densityDpi.toFloat()
        val dp = px / (densityDpi / 160f)
        return dp.toInt()
    }

    /**
     * If the registry or its viewability instance is null, the !! throws, and the getter logs and
     * returns an empty string.
     */
    @JvmStatic
    val omidVersionIfPresent: String
        get() {
            return try {
                VmaxRegistry.instance!!.vmaxViewabilityInstance!!.version
            } catch (e: Exception) {
                VmaxLogger.showDebugLog("Error in fetching OM version")
                ""
            }
        }

    @JvmStatic
    fun isTelevision(context: Context): Boolean {
        // Uses the leanback system feature, which is separate from the UI mode read by
        // getDeviceType.
        val pm: PackageManager? = context.packageManager
        return pm != null && pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
    }

    /**
     * minMemoryToStart is a percentage of the heap limit, and the result is true while heap in use
     * stays below that share of maxMemory. For example, a 512 MB limit with argument 80 gives a
     * 409.6 MB threshold, so 300 MB in use returns true.
     */
    @JvmStatic
    fun isMemoryAvailable(minMemoryToStart: Double): Boolean {
        val runtime = Runtime.getRuntime()
        val totalMemoryCurrentlyAllocated = runtime.totalMemory()
        val freeMemory = runtime.freeMemory()
        val maxMemoryLimit = runtime.maxMemory()
        // Used memory is what the VM has allocated minus what is still free inside it, so heap the
        // VM has not yet claimed counts as available.
        val usedMemory = totalMemoryCurrentlyAllocated - freeMemory
        val thresholdMemoryLimit = maxMemoryLimit * minMemoryToStart / 100

        VmaxLogger.showDebugLog(
            "Memory_values2 -> totalMemoryCurrentlyAllocated:" + totalMemoryCurrentlyAllocated / (1024 * 1024) +
                    " | maxMemoryLimit:" + maxMemoryLimit / (1024 * 1024) +
                    " | thresholdMemoryLimit:" + thresholdMemoryLimit / (1024 * 1024) +
                    " | freeMemory: " + freeMemory / (1024 * 1024) +
                    " | usedMemory: " + usedMemory / (1024 * 1024)
        )

        // toLong truncates the fractional threshold before the strict comparison.
        return usedMemory < thresholdMemoryLimit.toLong()

    }

    @JvmStatic
    fun getAppVersion(context: Context?): String? {
        // Null for a null context or when the package lookup throws.
        var versionName: String? = null
        if (context != null) {
            try {
                val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                versionName = pInfo.versionName
            } catch (e: Exception) {
                return null
            }
        }
        return versionName
    }

    /**
     * Maps mediation status codes 6001, 6002, 6003 and 6004 to "4", "7", "6" and "5"; any other
     * code yields "2".
     */
    @JvmStatic
    fun getNoFillstatusCodeForMediation(statusCode: Int): String {
        return when (statusCode) {
            6001 -> {
                "4"
            }
            6002 -> {
                "7"
            }
            6003 -> {
                "6"
            }
            6004 -> {
                "5"
            }
            else -> {
                "2"
            }
        }
    }

    /**
     * Read an asset file into a string; returns an empty string if it is missing or unreadable
     */
    @JvmStatic
    private fun loadJavaScriptFiles(
        contextVal: Context,
        fileNameVal: String
    ): String {
        try {
            var base64 = ""

            // Lists only the root of the assets folder, so the file must sit there and not in a
            // subfolder. A null listing or a missing name returns an empty string before open is
            // tried.
            val fileList =
                contextVal.resources.assets.list("")
                    ?: return ""

            if (!fileList.contains(fileNameVal)) {
                return ""
            }

            val assetManager = contextVal.resources.assets

            val obj: InputStream? = assetManager.open(fileNameVal)

            // use closes the stream after reading, even when read throws; the exception then
            // reaches the outer catch, which returns an empty string.
            obj?.use {
                val buffer = ByteArrayOutputStream()
                var bytesRead: Int
                val data = ByteArray(1024)
                while (obj.read(data)
                        .also { bytesRead = it } != -1
                ) {
                    buffer.write(data, 0, bytesRead)
                }
                val bytesData =
                    buffer.toByteArray()
                // The whole file is collected in memory in 1024-byte chunks and decoded with
                // Kotlin's default UTF-8 charset.
                base64 = String(bytesData)
            }
            return base64
        } catch (ex: Exception) {
            return ""
        }
    }

    /**
     * Inject the bundled mraid javascript
     *
     * @param webView
     * @param context
     */
    @JvmStatic
    fun injectMraidJS(
        webView: WebView,
        context: Context
    ) {
        // A missing asset yields an empty script, which does nothing when evaluated. The null
        // callback discards the result, and as with other WebView calls this must run on the
        // view's thread.
        val js: String = loadJavaScriptFiles(context, "vmax_mraid.js")

        webView.evaluateJavascript(js, null)
    }

    /**
     * Inject the given css rules into the web view
     *
     * @param view
     * @param cssRules
     */
    @JvmStatic
    fun injectCssIntoWebView(view: WebView?, vararg cssRules: String) {
        // The script has three parts: create the shared sheet if needed, a guard that skips every
        // insert when no sheet exists (for example a page without a head), and one insertRule per
        // rule.
        val sb = StringBuilder()
        sb.append(CREATE_CUSTOM_SHEET)
        sb.append("if (typeof(customSheet) != 'undefined') {")
        // Each rule is appended at the end of the sheet, so rules from a later call follow rules
        // already in the sheet. Each rule is placed inside single quotes, so a rule
        // must not contain an unescaped single quote, backslash or line break, or the whole script
        // fails.
        for ((i: Int, element: String) in cssRules.withIndex()) {
            // Inserting at cssRules.length puts each rule last, so a later rule overrides an
            // earlier one of equal specificity.
            sb.append("customSheet.insertRule('").append(element)
                .append("', customSheet.cssRules.length);")
        }
        sb.append("}")
        // A null view makes this a no-op, although the script string is still built.
        view?.run {
            evaluateJavascript(sb.toString(), null)
        }
    }

    /**
     * Checks only that the Custom Tabs class is on the classpath, not whether an installed browser
     * supports it; both outcomes are logged at error level.
     */
    fun isChrometabAvailable(context: Context): Boolean {
        return try {
            Class.forName("androidx.browser.customtabs.CustomTabsIntent")
            VmaxLogger.showErrorLog("ChromeTab Available")
            true
        } catch (ex: java.lang.Exception) {
            VmaxLogger.showErrorLog("ChromeTab not Available")
            false
        }
    }

    @JvmStatic
    fun isAlphanumeric(s: String): Boolean {
        // Requires at least one character and only ASCII letters and digits, so "" and "ab_1"
        // return false.
        return Regex("^[a-zA-Z0-9]+\$").matches(s)
    }

    fun encodeString(string: String): String {
        // URLEncoder uses form encoding, which turns a space into "+". A literal plus is already
        // encoded as %2B first, so after the replace "a b+c" becomes "a%20b%2Bc".
        var encoded = URLEncoder.encode(string, StandardCharsets.UTF_8.toString())
        encoded = encoded.replace("+", "%20")
        return encoded
    }

    @JvmStatic
    fun getUtcOffset(): Int? {
        try {
            val calendar = Date()
            // getOffset returns milliseconds, including daylight saving for the current instant,
            // and the division turns them into minutes. A zone five and a half hours ahead of UTC
            // gives 330, and zones behind UTC give negative values.
            val offset: Int = TimeZone.getDefault().getOffset(calendar.time) / (60 * 1000)
            return offset
        } catch (e: java.lang.Exception) {
            return null
        }
    }

    @JvmStatic
    fun getVisiblePercent(view: View?): Int {
        // -1 means the view is null, not shown or not visible on screen; otherwise the result is a
        // share of the view's own area.
        var percentage = -1

        if (view == null || !view.isShown) {
            return percentage
        }

        val rect: Rect = Rect()
        // getGlobalVisibleRect returns false when no part is visible, which leaves -1, and the
        // rectangle is clipped by parents and the window. A 200 by 100 view with a 200 by 40
        // visible part gives 8000 of 20000, so 40.
        if (view.getGlobalVisibleRect(rect)) {
            val viewArea: Int = view.width * view.height
            val visibleViewArea: Int = rect.height() * rect.width()

            val result: Double = (100.0 * visibleViewArea) / viewArea
            percentage = result.toInt()
        }
        return percentage
    }

    /**
     * Method to generate unique id
     *
     * @return the upper-case UUID, or an empty string on failure
     */
    fun generateUUID(): String {
        try {
            // A random UUID string is 36 characters with hyphens; upper-casing affects only its
            // hex letters a to f.
            return UUID.randomUUID().toString().uppercase(Locale.getDefault())
        } catch (e: java.lang.Exception) {
            return ""
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageName(context: Context): String{
        // Throws NameNotFoundException if the lookup fails; on success the result equals
        // context.packageName.
        return context.packageManager.getPackageInfo(context.packageName, 0).packageName
    }

    /**
     * Get the screen width of the device
     *
     * @param context
     * @return
     */
    fun getDeviceWidth(
        context: Context?
    ): Int {
        // Takes the system display metrics and swaps width for height when the context's
        // configuration is landscape; a null context is treated as not landscape.
        val displayMetrics = Resources.getSystem().displayMetrics
        return if (context != null && context.resources.configuration
                .orientation == Configuration.ORIENTATION_LANDSCAPE
        ) {
            displayMetrics.heightPixels
        } else {
            displayMetrics.widthPixels
        }
    }

    /**
     *
     * Get the screen height of the device
     *
     * @param context
     * @return
     */
    fun getDeviceHeight(
        context: Context?
    ): Int {
        // Mirror of getDeviceWidth: landscape swaps which metric is returned, and a null context
        // returns heightPixels.
        val displayMetrics = Resources.getSystem().displayMetrics
        return if (context != null && context.resources.configuration
                .orientation == Configuration.ORIENTATION_LANDSCAPE
        ) {
            displayMetrics.widthPixels
        } else {
            displayMetrics.heightPixels
        }
    }

    /**
     * Writes each byte as two lower-case hex digits, so 32 bytes give 64 characters. %02x on a
     * Byte prints its unsigned bit pattern, so -1 gives "ff".
     */
    private fun toHexString(buffer: ByteArray): String {
        val formatter = Formatter()
        for (b in buffer) {
            formatter.format("%02x", b)
        }
        return formatter.toString()
    }

    /**
     * Formats as MM:SS, or HH:MM:SS once there is at least one hour. For 3725, hours is 1, the
     * remainder 125, minutes 2 and seconds 5, giving "01:02:05", while 65 gives "01:05". Hours are
     * padded only up to two digits, so larger counts print all their digits.
     */
    @JvmStatic
    fun formatSeconds(timeInSeconds: Long): String {
        val hours = (timeInSeconds / 3600).toInt()
        val secondsLeft = (timeInSeconds - hours * 3600).toInt()
        val minutes = secondsLeft / 60
        val seconds = secondsLeft - minutes * 60
        var formattedTime = ""
        if (hours > 0) {
            if (hours < 10) formattedTime += "0"
            formattedTime += "$hours:"
        }
        if (minutes < 10) formattedTime += "0"
        formattedTime += "$minutes:"
        if (seconds < 10) formattedTime += "0"
        return formattedTime + seconds
    }
}
