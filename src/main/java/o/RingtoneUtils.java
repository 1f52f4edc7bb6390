/*
 * Returns the default ringtone Uri. RingtoneManager is tried first. If it throws
 * SecurityException, the ringtone system setting is read for the current user through reflective
 * calls to Settings.System.getStringForUser and Context.getUserId. A user prefix in the Uri's
 * authority is removed only when it matches the current user or is absent; otherwise the Uri is
 * returned as parsed.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;

public final class RingtoneUtils {
    public static Uri resolveDefaultRingtone(Context context) {
        try {
            return RingtoneManager.getActualDefaultRingtoneUri(context, 1);
        } catch (SecurityException e) {
            String ringtone = getRingtoneForUser(context.getContentResolver(),
                    getUserId(context));
            Uri uri = ringtone != null ? Uri.parse(ringtone) : null;
            // Example: for user 10, '10@media' becomes 'media', while '0@media' is kept unchanged.
            // With no '@', parseUserId returns the current user, so the Uri is rebuilt with the
            // same authority.
            return uri != null && parseUserId(uri.getAuthority(), getUserId(context))
                    == getUserId(context) ? stripUserId(uri) : uri;
        }
    }

    private static String getRingtoneForUser(ContentResolver resolver, int userId) {
        try {
            // The receiver is ignored for a static method. Any caught reflective failure gives
            // null, so the caller then returns null.
            return (String) Settings.System.class
                    .getMethod("getStringForUser", ContentResolver.class, String.class, int.class)
                    .invoke(Settings.System.class, resolver, "ringtone", userId);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

    private static int getUserId(Context context) {
        Object userId;
        try {
            userId = Context.class.getMethod("getUserId").invoke(context);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            // Falls back to user 0 when getUserId cannot be called or returns something other than
            // an Integer.
            return 0;
        }
        if (userId instanceof Integer) {
            return (Integer) userId;
        }
        return 0;
    }

    private static Uri stripUserId(Uri uri) {
        if (uri == null) {
            return null;
        } else {
            Uri.Builder builder = uri.buildUpon();
            String authority = uri.getAuthority();
            builder.authority(stripAuthorityUserId(authority));
            return builder.build();
        }
    }

    // Authorities may carry a user prefix in the form "userId@authority"; 64 is '@'.
    private static String stripAuthorityUserId(String authority) {
        if (authority == null) {
            return null;
        } else {
            // With no '@', lastIndexOf gives -1, so substring(0) keeps the whole authority.
            int userSeparator = authority.lastIndexOf(64) + 1;
            return authority.substring(userSeparator);
        }
    }

    private static int parseUserId(String authority, int defaultUserId) {
        if (authority == null) {
            return defaultUserId;
        } else {
            int userSeparator = authority.lastIndexOf(64);
            if (userSeparator == -1) {
                return defaultUserId;
            } else {
                // Takes the text before the last '@', so 'a@b@media' yields 'a@b', which fails to
                // parse and returns the default.
                String userId = authority.substring(0, userSeparator);

                try {
                    return Integer.parseInt(userId);
                } catch (NumberFormatException e) {
                    return defaultUserId;
                }
            }
        }
    }
}
