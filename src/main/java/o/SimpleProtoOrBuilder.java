/*
 * Declares no members of its own beyond those of ProtoMessageOrBuilder.
 */
package o;

public interface SimpleProtoOrBuilder extends ProtoMessageOrBuilder {
}
