/*
 * Reads the four GPS EXIF tags from an ExifInterface and turns them into signed decimal-degree
 * latitude and longitude, held as nullable Floats that the getters return unchanged. The
 * constructor does all the work once, calling parseDms for each coordinate and then applying the
 * hemisphere sign.
 */
package o;

import android.media.ExifInterface;

public class ExifGpsCoordinates {
    Float latitude;
    Float longitude;

    public ExifGpsCoordinates(final ExifInterface exifInterface) {
        final String attribute = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
        final String attribute2 = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
        final String attribute3 = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
        final String attribute4 = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
        // If any one of the four tags is absent, both fields stay null, so callers must null-check
        // getLatitude and getLongitude.
        if (attribute == null || attribute2 == null || attribute3 == null || attribute4 == null) {
            return;
        }
        // Only an exact "N" keeps latitude positive; any other reference, such as "S", negates it.
        if (attribute2.equals("N")) {
            this.latitude = parseDms(attribute);
        }
        else {
            this.latitude = 0.0f - parseDms(attribute);
        }
        // Likewise only an exact "E" keeps longitude positive, so western values come out
        // negative.
        if (attribute4.equals("E")) {
            this.longitude = parseDms(attribute3);
        }
        else {
            this.longitude = 0.0f - parseDms(attribute3);
        }
    }

    // Converts an EXIF "deg/1,min/1,sec/1" rational triple to decimal degrees
    private static Float parseDms(final String s) {
        // A value with fewer than three comma parts throws ArrayIndexOutOfBoundsException, and a
        // non-numeric part throws NumberFormatException; neither is caught here or in the
        // constructor.
        final String[] split = s.split(",", 3);
        final String[] split2 = split[0].split("/", 2);
        final Number n = Double.valueOf(split2[0]);
        final Number n2 = Double.valueOf(split2[1]);
        final double n3 = n.doubleValue() / n2.doubleValue();
        final String[] split3 = split[1].split("/", 2);
        final Number n4 = Double.valueOf(split3[0]);
        final Number n5 = Double.valueOf(split3[1]);
        final double n6 = n4.doubleValue() / n5.doubleValue();
        final String[] split4 = split[2].split("/", 2);
        final Number n7 = Double.valueOf(split4[0]);
        final Number n8 = Double.valueOf(split4[1]);
        // Example: "40/1,30/1,36/1" gives 40 + 30/60 + 36/3600 = 40.51; since the divisions are on
        // doubles, a zero denominator yields Infinity or NaN instead of throwing.
        return (float)(n3 + n6 / 60.0 + n7.doubleValue() / n8.doubleValue() / 3600.0);
    }

    public Float getLatitude() {
        return this.latitude;
    }

    public Float getLongitude() {
        return this.longitude;
    }
}
