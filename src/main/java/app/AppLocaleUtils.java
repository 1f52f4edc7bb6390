package app;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Helpers for notification payloads and locale provider lists.
 */
public class AppLocaleUtils {

    /**
     * Returns the account ID from a CleverTap notification payload.
     *
     * @param payload the notification payload bundle
     */
    public static String getAccountId(Bundle payload) {
        // A null payload or a missing key both yield "", never null.
        return (payload != null) ? payload.getString("wzrk_acct_id", "") : "";
    }

    /**
     * Returns the push ID from a CleverTap notification payload.
     *
     * @param payload the notification payload bundle
     */
    public static String getPushId(Bundle payload) {
        return (payload != null) ? payload.getString("wzrk_pid", "") : "";
    }

    /**
     * Builds a list holding the default locale provider.
     */
    public static ArrayList<LocaleProvider> buildLocaleList() {
        // Builds a new mutable list on each call, holding only the default provider.
        ArrayList<LocaleProvider> localesObject = new ArrayList<>();
        localesObject.add(LocaleProviders.DEFAULT);
        return localesObject;
    }

    /**
     * Joins two parts with an underscore.
     */
    public static String joinLocaleParts(String part1, String part2) {
        // Example: "en" and "US" give "en_US". A null part is concatenated as "null".
        return part1 + "_" + part2;
    }
}
