/*
 * Adds a protobuf extension lookup that returns null when the extension is unset.
 */
package o

import dagger.spi.internal.shaded.androidx.room.jarjarred.kotlinx.metadata.internal.protobuf.GeneratedMessageLite

/**
 * Checks hasExtension first, so an unset extension gives null.
 */
fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> M.getExtensionOrNull(extension: GeneratedMessageLite.GeneratedExtension<M, T>): T? =
    if (hasExtension(extension)) this.getExtension(extension) else null
