/*
 * Opens an ad's click-through URL on Android and reports whether a launch was made. performClick
 * trims the URL and first offers http and https links to the host app's own activities. Otherwise
 * it builds a Chrome Custom Tab when Utility reports one available, or a plain ACTION_VIEW intent
 * if not, and branches on the scheme of the untrimmed URI: sms, tel, intent deep links, and
 * everything else. An empty URL and unresolved activities in several branches give false, and any
 * other exception is rethrown as VmaxCoreException.
 */
package com.dorvero.ng.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.browser.customtabs.CustomTabsIntent;

import com.dorvero.ng.error.VmaxCoreException;
import com.dorvero.ng.utilities.Utility;
import com.dorvero.ng.utilities.VmaxLogger;

public final class VmaxCtaHandler {
    /**
     * Sole instance; the constructor is private and performClick is static, so callers never need
     * an object.
     */
    public static final VmaxCtaHandler INSTANCE = new VmaxCtaHandler();

    private VmaxCtaHandler() {
    }

    public static final boolean performClick(Context c, String ctaUrl) throws VmaxCoreException {
        String sms;
        Intent intents;
        CustomTabsIntent customTabsIntent;
        boolean isChrometab;
        try {
            VmaxLogger.Companion companion = VmaxLogger.Companion;
            companion.showDebugLog("Performing Ad click : " + ctaUrl);
            if (TextUtils.isEmpty(ctaUrl)) {
                return false;
            }
            // The scheme checks below use this URI, parsed from the untrimmed string, while the
            // http checks and the intent parse use the trimmed copy.
            Uri uri = Uri.parse(ctaUrl);
            // Strip leading and trailing characters up to and including the space character
            int end = ctaUrl.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                // For "  x " the loop skips indices 0 and 1, stops at 'x' with start 2, then moves
                // end from 3 to 2, so the result is "x".
                boolean isBlank = ctaUrl.charAt(!startFound ? start : end) <= ' ';
                if (!startFound) {
                    if (isBlank) {
                        start++;
                    } else {
                        startFound = true;
                    }
                } else if (!isBlank) {
                    break;
                } else {
                    end--;
                }
            }
            // It takes end + 1 because subSequence excludes its end index; an all-blank input
            // leaves start at end + 1 and yields an empty string.
            String mCtaUrl = ctaUrl.subSequence(start, end + 1).toString();
            boolean isHttpsUrl = URLUtil.isHttpsUrl(mCtaUrl);
            // Either https or http qualifies for the in-app attempt.
            if (!isHttpsUrl) {
                isHttpsUrl = URLUtil.isHttpUrl(mCtaUrl);
            }
            if (isHttpsUrl) {
                String packageName = Utility.INSTANCE.getPackageName(c);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Limiting the intent to the host app's package means only its own activities can
                // resolve the link; if none can, ActivityNotFoundException sends control on to the
                // general handlers.
                intent.setPackage(packageName);
                intent.setData(Uri.parse(mCtaUrl));
                try {
                    c.startActivity(intent);
                    VmaxLogger.Companion.showDebugLog("App itself can handle this intent");
                    return true;
                } catch (ActivityNotFoundException e) {
                    // The app cannot handle the link itself; try the other handlers below
                }
            }
            VmaxLogger.Companion companion2 = VmaxLogger.Companion;
            boolean isChromeTab = Utility.INSTANCE.isChrometabAvailable(c);
            companion2.showDebugLog("isChromeTab : " + isChromeTab);
            if (isChromeTab) {
                CustomTabsIntent build = new CustomTabsIntent.Builder().build();
                build.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The tab is pinned to the Chrome package.
                build.intent.setPackage("com.android.chrome");
                customTabsIntent = build;
                intents = build.intent;
                isChrometab = isChromeTab;
            } else {
                customTabsIntent = null;
                intents = new Intent(Intent.ACTION_VIEW);
                isChrometab = isChromeTab;
            }
            try {
                if ("sms".equals(uri.getScheme())) {
                    if (uri.toString().contains(";")) {
                        sms = uri.toString();
                        String uri2 = uri.toString();
                        // Keeps the part from "sms:" up to the first semicolon. For example,
                        // "sms:12345;body=Hi%20there" gives "sms:12345" as the data and, after
                        // decoding, "Hi there" as the sms_body extra; 6 is the length of ";body=".
                        String substring = sms.substring(uri2.indexOf("sms:"), sms.indexOf(";"));
                        uri = Uri.parse(substring);
                        intents.setData(uri);
                        String decode = Uri.decode(sms);
                        if (decode.contains(";body=")) {
                            String substring2 = decode.substring(decode.indexOf(";body=") + 6);
                            intents.putExtra("sms_body", substring2);
                        }
                    } else {
                        intents.setData(Uri.parse(uri.toString()));
                    }
                    // Custom Tabs are used here only when the context is an Activity; otherwise
                    // the plain intent is started in a new task.
                    if (isChrometab && (c instanceof Activity)) {
                        VmaxLogger.Companion.showDebugLog("Opening on chrometab");
                        customTabsIntent.launchUrl(c, Uri.parse(uri.toString()));
                    } else {
                        intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        c.startActivity(intents);
                    }
                } else if ("tel".equals(uri.getScheme())) {
                    intents.setData(uri);
                    if (isChrometab && (c instanceof Activity)) {
                        VmaxLogger.Companion.showDebugLog("Opening on chrometab");
                        customTabsIntent.launchUrl(c, Uri.parse(uri.toString()));
                    } else {
                        intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        c.startActivity(intents);
                    }
                } else if ("intent".equals(uri.getScheme())) {
                    Intent parseUri = Intent.parseUri(mCtaUrl, Intent.URI_INTENT_SCHEME);
                    // Marking the parsed intent browsable and clearing its component and selector
                    // keeps the URL from naming an explicit target. Only activities that accept
                    // browsable links can then handle it.
                    parseUri.addCategory(Intent.CATEGORY_BROWSABLE);
                    parseUri.setComponent(null);
                    parseUri.setSelector(null);
                    parseUri.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        c.startActivity(parseUri);
                        return true;
                    } catch (ActivityNotFoundException e5) {
                        // When no handler is installed, the intent URI's browser_fallback_url
                        // extra is opened instead; without one the click returns false.
                        String stringExtra = parseUri.getStringExtra("browser_fallback_url");
                        VmaxLogger.Companion.showDebugLog("Deeplink fallbackUrl=" + stringExtra);
                        if (stringExtra == null) {
                            return false;
                        }
                        Uri parse2 = Uri.parse(stringExtra);
                        if (isChrometab) {
                            customTabsIntent.intent.setPackage("com.android.chrome");
                            customTabsIntent.intent.setData(parse2);
                            customTabsIntent.launchUrl(c, parse2);
                            VmaxLogger.Companion.showDebugLog("Intent launched with chrometab");
                        } else {
                            Intent intent2 = new Intent(Intent.ACTION_VIEW);
                            intent2.setData(parse2);
                            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            c.startActivity(intent2);
                            VmaxLogger.Companion.showDebugLog("Deeplink fallback attempted");
                        }
                        return true;
                    }
                } else {
                    // Any other scheme goes to the tab or to a plain view intent, including http
                    // and https links that the host app did not handle.
                    try {
                        if (isChrometab) {
                            customTabsIntent.intent.setPackage("com.android.chrome");
                            customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            customTabsIntent.intent.setData(uri);
                            customTabsIntent.launchUrl(c, uri);
                            VmaxLogger.Companion.showDebugLog("Intent launched with chrometab");
                        } else {
                            Intent intent3 = new Intent(Intent.ACTION_VIEW);
                            intent3.setData(uri);
                            intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            c.startActivity(intent3);
                            VmaxLogger.Companion.showDebugLog("Intent launched with regular intent");
                        }
                        return true;
                    } catch (ActivityNotFoundException e7) {
                        // If the tab launch finds no activity, a plain view intent is tried;
                        // should that also fail, the outer catch returns false.
                        e7.printStackTrace();
                        Intent intent4 = new Intent(Intent.ACTION_VIEW);
                        intent4.setData(uri);
                        intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        c.startActivity(intent4);
                        VmaxLogger.Companion.showDebugLog("Intent launched with regular intent");
                        return true;
                    }
                }
                return false;
            } catch (ActivityNotFoundException e8) {
                return false;
            }
        } catch (Exception e9) {
            // Other failures, such as a malformed intent URI rejected by Intent.parseUri, surface
            // as VmaxCoreException without the original cause.
            throw new VmaxCoreException("Error while performing ad click");
        }
    }
}
