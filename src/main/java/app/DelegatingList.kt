/*
 * Adds the index-based MutableList calls to the delegating collection and forwards them to its own
 * list field. The base class and this class each hold a reference, and replaceDelegate updates
 * both. That way base calls such as add and index calls such as get act on the same list.
 */
package app

class DelegatingList<E>(private var delegate: MutableList<E>) :
    DelegatingCollection<E>(delegate),
    MutableList<E> {
    /**
     * The overriding replaceDelegate already stores the list in both fields, and the assignment
     * after it stores the same value again.
     */
    fun setDelegate(delegate: MutableList<E>) {
        replaceDelegate(delegate)
        this.delegate = delegate
    }

    /**
     * Switches the index-based calls too, so they keep using the same list as the base operations.
     * A null or non-list delegate throws here and leaves both unchanged.
     */
    override fun replaceDelegate(delegate: MutableCollection<E>?) {
        this.delegate = delegate as MutableList<E>
        super.replaceDelegate(delegate)
    }

    override fun get(index: Int): E {
        return delegate[index]
    }

    override fun indexOf(element: E): Int {
        return delegate.indexOf(element)
    }

    override fun lastIndexOf(element: E): Int {
        return delegate.lastIndexOf(element)
    }

    override fun add(index: Int, element: E) {
        delegate.add(index, element)
    }

    override fun addAll(index: Int, elements: Collection<E>): Boolean {
        return delegate.addAll(index, elements)
    }

    override fun listIterator(): MutableListIterator<E> {
        return delegate.listIterator()
    }

    override fun listIterator(index: Int): MutableListIterator<E> {
        return delegate.listIterator(index)
    }

    override fun removeAt(index: Int): E = delegate.removeAt(index)

    override fun set(index: Int, element: E): E = delegate.set(index, element)

    /**
     * Returns the delegate's own view, so writes through it reach the list that was current when
     * it was taken, even after a later swap.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> {
        return delegate.subList(fromIndex, toIndex)
    }
}
