/*
 * A TypeNode that privately holds another TypeNode and adds nothing else.
 */
package o

class WrappedTypeNode(private val promise: TypeNode) :
    TypeNode()
