/*
 * Marker interface with no members; Key and its Builder implement it.
 */
package lib;

public interface FontOrBuilder extends MessageLiteOrBuilder {
}
