/*
 * Adds a string name and a string description to ExtensionBase.
 */
package extensions

interface NamedExtension : ExtensionBase {
    fun extensionName(): String

    fun extensionDescription(): String
}
