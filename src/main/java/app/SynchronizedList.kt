/*
 * Wraps a mutable list so that each index-based read or write runs inside synchronized(lock()).
 * The class extends SynchronizedCollection for the non-indexed members. Iterators and sublists are
 * wrapped again, so callers do not get the raw delegate from them.
 */
package app

class SynchronizedList<E>(
    lock: Any? = null,
    internal val delegate: MutableList<E> = mutableListOf()
) : SynchronizedCollection<E>(
    lock,
    delegate
), MutableList<E> {

    override fun get(index: Int): E{
        synchronized(lock()) { return delegate[index] }
    }

    override fun indexOf(element: E): Int{
        synchronized(lock()) { return delegate.indexOf(element) }
    }

    override fun lastIndexOf(element: E): Int{
        synchronized(lock()) { return delegate.lastIndexOf(element) }
    }


    override fun add(index: Int, element: E){

        synchronized(lock()) { delegate.add(index, element) }
    }

    override fun  addAll(index: Int, elements: Collection<E>): Boolean{
        synchronized(lock()) { return delegate.addAll(index, elements) }
    }

    override fun listIterator(): MutableListIterator<E> {
        synchronized(lock()) {
            // Only the creation of the iterator runs under the lock here. The returned wrapper is
            // given this list rather than the delegate.
            return SynchronizedListIterator(this, delegate.listIterator())
        }
    }

    override fun listIterator(index: Int): MutableListIterator<E> {
        synchronized(lock()) {
            return SynchronizedListIterator(this, delegate.listIterator(index))
        }
    }


    override fun removeAt(index: Int): E{
        synchronized(lock()) {
            return delegate.removeAt(
                index
            )
        }
    }

    override fun set(index: Int, element: E): E{
        synchronized(lock()) {
            return delegate.set(index, element)
        }
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> {
        synchronized(lock()) {
            // The sublist gets this list as its lock argument and wraps a view of the delegate.
            // For example, setting index 0 of subList(2, 5) changes element 2 of the backing list.
            return SynchronizedList(
                this, delegate.subList(fromIndex, toIndex)
            )
        }
    }
}
