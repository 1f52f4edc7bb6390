/*
 * Sealed base for type nodes; WrappedTypeNode is one subclass.
 */
package o

sealed class TypeNode
