package o;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** The header of a day in a dated list: today, yesterday, or the date. */
public class RelativeDateFormatter {
    public static String formatDayHeader(long time, String today, String yesterday) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        if (sameDay(day, now)) return today;
        now.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(day, now)) return yesterday;
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(time));
    }

    /** The time of a list row's last message: its time of day today, "Yesterday", or the date. */
    public static String formatListTime(long time) {
        return formatDayHeader(time, formatTimeOfDay(time), "Yesterday");
    }

    /** The time of day of a moment, as a message shows it: "9:05 PM". */
    public static String formatTimeOfDay(long time) {
        return new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date(time));
    }

    /** A moment as a date with its time of day: "12 Mar 2026, 9:05 PM". */
    public static String formatDateTime(long time) {
        return new SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.getDefault()).format(new Date(time));
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
