/*
 * Forwards every MutableCollection call to a delegate that replaceDelegate can swap at runtime, so
 * callers keep one wrapper while the backing collection changes. Each call reads the delegate when
 * it runs, so an iterator taken before a swap still walks the old collection.
 */
package app

open class DelegatingCollection<E>(private var delegate: MutableCollection<E>?) : MutableCollection<E> {
    open fun replaceDelegate(delegate: MutableCollection<E>?) {
        this.delegate = delegate
    }

    override val size: Int
        get() = requireDelegate().size

    /**
     * Throws NullPointerException if the delegate is null. The constructor and replaceDelegate
     * both accept null, so the failure appears only on the first use.
     */
    private fun requireDelegate(): MutableCollection<E> {
        return delegate!!
    }

    override fun add(element: E): Boolean {
        return requireDelegate().add(element)
    }

    override fun addAll(elements: Collection<E>): Boolean {
        return requireDelegate().addAll(elements)
    }

    override fun clear() {
        requireDelegate().clear()
    }

    override fun iterator(): MutableIterator<E> {
        return requireDelegate().iterator()
    }

    override fun remove(element: E): Boolean {
        return requireDelegate().remove(element)
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        return requireDelegate().removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        return requireDelegate().retainAll(elements)
    }

    override fun contains(element: E): Boolean = requireDelegate().contains(element)

    override fun containsAll(elements: Collection<E>): Boolean {
        return requireDelegate().containsAll(elements)
    }

    override fun isEmpty(): Boolean {
        return requireDelegate().isEmpty()
    }
}
