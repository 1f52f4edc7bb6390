/*
 * Declares an open, memberless subclass of FunctionVisitorBase so other classes can extend it.
 */
package extensions

open class FunctionVisitor : FunctionVisitorBase()
