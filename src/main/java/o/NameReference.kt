/*
 * Holds a name string privately and exposes nothing else.
 */
package o

class NameReference(private val name: String)
