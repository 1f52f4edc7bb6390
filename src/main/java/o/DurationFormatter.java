/*
 * Formats the time left until a millisecond timestamp, measured from a server "now", as a
 * countdown string. The gap is converted to whole seconds first. It then picks a shape by size:
 * whole days, bare hours, or an hours/minutes/seconds layout chosen by the flags. Past or current
 * instants give null.
 */
package o;

public final class DurationFormatter {

    private final int minHours;
    private final int maxHours;

    public DurationFormatter() {
        minHours = 24;
        maxHours = 48;
    }

    public final String format(long dateRaw, boolean withDate, long currentServer, boolean withSec, boolean ratio) {
        String secondsStr;
        String minutesStr;
        // Integer division truncates, so a gap of 999 ms becomes 0 seconds and yields null.
        long when = toSeconds(dateRaw, currentServer);
        if (when <= 0) {
            return null;
        }
        long hours = (long) (when / 3600);
        // At 48 hours or more only whole days show, for example 50 hours gives "2 days".
        if (hours >= maxHours) {
            return (hours / 24) + " days";
        }
        // Because 48 and above has already returned, this branch covers only gaps under 24 hours;
        // 24 to 47 hours falls through to the bare "h" form.
        if (hours < minHours || hours > maxHours) {
            long minutes = (when % 3600) / 60;
            long seconds = (when % 3600) % 60;
            if (minutes > 9) {
                minutesStr = String.valueOf(minutes);
            } else {
                minutesStr = "0" + minutes;
            }
            if (seconds > 9) {
                secondsStr = String.valueOf(seconds);
            } else {
                secondsStr = "0" + seconds;
            }
            String hoursStr;
            // withSec wins over withDate and ratio: 3725 s gives "01:02:05", while with withDate
            // alone it gives "1h 02m 05s".
            if (withSec) {
                if (hours > 9) {
                    hoursStr = String.valueOf(hours);
                } else {
                    hoursStr = "0" + hours;
                }
                return hoursStr + ":" + minutesStr + ":" + secondsStr;
            } else if (hours > 0) {
                if (withDate) {
                    return hours + "h " + minutesStr + "m " + secondsStr + "s";
                }
                if (ratio) {
                    return hours + "h : " + minutesStr + "m";
                }
                return hours + "h " + minutesStr + "m";
            } else if (minutes <= 0) {
                return secondsStr + "s";
            } else {
                if (ratio) {
                    return minutesStr + "m : " + secondsStr + "s";
                }
                return minutesStr + "m " + secondsStr + "s";
            }
        } else {
            return hours + "h";
        }
    }

    /**
     * Takes millisecond epoch values; a negative result means the target is already past.
     */
    private static long toSeconds(long dateRaw, long currentServer) {
        return (dateRaw - currentServer) / 1000;
    }
}
