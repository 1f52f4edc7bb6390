/*
 * Static helpers that test whether a match status counts as round-locked, read the installed app's
 * version code as a string, and turn a locale into a hyphenated tag on platforms before Lollipop
 * too. Failures are logged through one GmsLogger created in the static initializer.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.util.PlatformVersion;

import java.util.Locale;

public class CommonUtils {
    private static final GmsLogger logger;

    /** Whether the match's round is locked (it has started: in progress, in review, completed or abandoned). */
    public static boolean isPostRoundLock(com.app.dream11.core.service.graphql.api.type.MatchStatus status) {
        // Any status other than NOT_STARTED and UP_COMING, including null, counts as locked.
        return status != com.app.dream11.core.service.graphql.api.type.MatchStatus.NOT_STARTED
                && status != com.app.dream11.core.service.graphql.api.type.MatchStatus.UP_COMING;
    }

    public static String getAppVersion(Context context) {
        try {
            return String.valueOf
                    (context.getPackageManager().getPackageInfo
                            (context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException exception) {
            logger.e("CommonUtils", "Exception thrown when trying to get app version ".concat(exception.toString()));
            // An empty string, not null, signals that the package lookup failed.
            return "";
        }
    }

    public static String localeToString(Locale locale) {
        if (PlatformVersion.isAtLeastLollipop()) {
            return locale.toLanguageTag();
        }
        // Older platforms lack toLanguageTag, so the tag is built by hand. Locale("en","US") gives
        // "en-US", and empty country or variant parts are skipped, so Locale("fr") gives "fr".
        StringBuilder stringBuilder = new StringBuilder(locale.getLanguage());
        if (!TextUtils.isEmpty(locale.getCountry())) {
            stringBuilder.append("-").append(locale.getCountry());
        }
        if (!TextUtils.isEmpty(locale.getVariant())) {
            stringBuilder.append("-").append(locale.getVariant());
        }
        return stringBuilder.toString();
    }

    static {
        logger = new GmsLogger("CommonUtils", "");
    }
}
