@file:JvmName("ExtensionLookup")

package extensions

/**
 * Asks every known extension to handle [extensionType] and returns the single result,
 * or null when no extension handles it.
 */
fun <T : AnimationExtension> findHandlingExtension(extensionType: ExtensionType, block: (Extension) -> T?): T? {
    var result: AnimationExtension? = null
    for (extension in Extension.create()) {
        // A null from block means this extension declines; it is skipped, not counted.
        val handled = block(extension) ?: continue
        // A second handler fails instead of letting the iteration order pick one.
        if (result != null) {
            throw IllegalStateException("Multiple extensions handle the same extension type: $extensionType")
        }
        result = handled
    }
    // Only values returned by block, typed T, are ever stored, so the cast holds.
    @Suppress("UNCHECKED_CAST")
    return result as T?
}

/**
 * Returns the only extension of [extensionType] in this collection; fails when there is none or more than one.
 */
fun <N : TypedExtension<*>> Collection<N>.findExtension(extensionType: ExtensionType): N {
    var result: N? = null
    for (extension in this) {
        if (extension.extensionType == extensionType) {
            if (result != null) {
                throw IllegalStateException("Multiple extensions handle the same extension type: $extensionType")
            }
            result = extension
        }
    }
    // Unlike findHandlingExtension, no match fails here instead of yielding null.
    if (result == null) {
        throw IllegalStateException("No extensions handle the extension type: $extensionType")
    }
    return result
}
