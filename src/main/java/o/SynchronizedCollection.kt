/*
 * Wraps a mutable collection so that every read and write runs inside synchronized(root) on one
 * monitor. Without an explicit root, that monitor is the wrapper itself. Passing a shared root
 * lets several wrappers and their iterators exclude one another. Bulk operations such as addAll
 * and retainAll run entirely under the lock, so other callers on the same root never see them half
 * done.
 */
package o

/**
 * A null rootArg makes the wrapper its own lock.
 */
public open class SynchronizedCollection<E>(
    rootArg: Any?,
    internal val delegate: MutableCollection<E>,
) : MutableCollection<E> {
    // Monitor guarding every access to the delegate; defaults to this collection itself.
    public val root: Any = rootArg ?: this

    override val size: Int
        get() = synchronized(root) { delegate.size }

    override fun contains(element: E): Boolean =
        synchronized(root) { delegate.contains(element) }

    override fun containsAll(elements: Collection<E>): Boolean =
        synchronized(root) { delegate.containsAll(elements) }

    override fun isEmpty(): Boolean =
        synchronized(root) { delegate.isEmpty() }

    override fun add(element: E): Boolean =
        synchronized(root) { delegate.add(element) }

    override fun addAll(elements: Collection<E>): Boolean =
        synchronized(root) { delegate.addAll(elements) }

    override fun clear() {
        synchronized(root) { delegate.clear() }
    }

    override fun iterator(): MutableIterator<E> =
        synchronized(root) { SynchronizedIterator(root, delegate.iterator()) }

    override fun remove(element: E): Boolean =
        synchronized(root) { delegate.remove(element) }

    override fun removeAll(elements: Collection<E>): Boolean =
        synchronized(root) { delegate.removeAll(elements) }

    override fun retainAll(elements: Collection<E>): Boolean =
        synchronized(root) { delegate.retainAll(elements) }
}
