package common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** A server time (in the given pattern, UTC) as the app shows it: its day, or its day and time. */
public final class DateFormatUtils {
    private DateFormatUtils() {
    }

    private static Date parse(String pattern, String time) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return time == null ? null : format.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /** "17 Dec 2026"; the time as given when it doesn't parse. */
    public static String getDisplayDate(String pattern, String time) {
        Date date = parse(pattern, time);
        return date == null ? String.valueOf(time) : new SimpleDateFormat("dd MMM yyyy", Locale.US).format(date);
    }

    /** "17 Dec 2026, 09:30 PM" (or 21:30 in 24-hour form). */
    public static String getDisplayDateTime(String pattern, String time, boolean twentyFourHour) {
        Date date = parse(pattern, time);
        return date == null ? String.valueOf(time)
                : new SimpleDateFormat(twentyFourHour ? "dd MMM yyyy, HH:mm" : "dd MMM yyyy, hh:mm a", Locale.US).format(date);
    }
}
