/*
 * Binds ResultCallback to results that are string-to-string maps.
 */
package o;

import java.util.Map;

public class ScrollStringMapCallback extends ResultCallback<Map<String, String>> {
}
