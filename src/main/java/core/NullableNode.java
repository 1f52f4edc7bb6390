/*
 * Exposes a node's child nodes together with its XNullability.
 */
package core;

import dagger.spi.internal.shaded.androidx.room.compiler.processing.XNullability;

import java.util.List;

public interface NullableNode {
    List<ChildNode> children();

    XNullability nullability();
}
