/*
 * A result variant holding a nullable list of AnimationItem that can be set only inside the class;
 * equality and hashing depend on that list alone.
 */
package app

public class FetchProductsResultAll : FetchProductsResult {

    public var items: List<AnimationItem>? = null; private set

    override fun toString(): String = "FetchProductsResultAll(value=$items)"

    override fun hashCode(): Int = items.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FetchProductsResultAll) return false
        if (items != other.items) return false
        return true
    }
}
