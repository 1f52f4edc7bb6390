/*
 * Sealed base for keys carrying a name, exposed as a Java field.
 */
package o

sealed class ViewModelKey(@JvmField val name: String) : ViewModelKeyBase()
