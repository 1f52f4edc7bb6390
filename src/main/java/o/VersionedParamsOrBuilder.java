/*
 * Declares no members; it only names a type that both VersionedParams and its Builder implement.
 */
package o;

public interface VersionedParamsOrBuilder extends ProtoMessageOrBuilder {
}
