/*
 * Singleton marker that equals only itself or another instance of its own type, with a fixed hash
 * code.
 */
package o

internal object EmptyMarker {
    override fun toString() = "getIconUri"

    override fun equals(other: Any?): Boolean = this === other || other is EmptyMarker

    override fun hashCode() = 2113961193
}
