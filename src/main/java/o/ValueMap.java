/*
 * Marker interface extending the raw Map type without adding methods.
 */
package o;

import java.util.Map;

public interface ValueMap extends Map {
}
