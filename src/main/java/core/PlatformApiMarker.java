/*
 * A marker subtype of PlatformApi that adds no members of its own.
 */
package core;

public interface PlatformApiMarker extends PlatformApi {
}
