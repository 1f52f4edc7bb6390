/*
 * Marker interface adding no members to MessageOrBuilder.
 */
package o;

public interface MenuMarker extends MessageOrBuilder {
}
