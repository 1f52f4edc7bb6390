/*
 * Sealed root for selection nodes; FieldSelection is one subclass.
 */
package o

sealed class SelectionNode
