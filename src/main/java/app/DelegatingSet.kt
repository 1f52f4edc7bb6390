package app

/**
 * Set operations run through the base class on the set given at construction.
 */
class DelegatingSet<E>(private var delegate: MutableSet<E>) :
    DelegatingCollection<E>(delegate),
    MutableSet<E> {
    fun setDelegate(delegate: MutableSet<E>) {
        this.delegate = delegate
    }
}
