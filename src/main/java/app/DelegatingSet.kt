package app

/**
 * Set operations run through the base class on the current delegate set.
 */
class DelegatingSet<E>(private var delegate: MutableSet<E>) :
    DelegatingCollection<E>(delegate),
    MutableSet<E> {
    fun setDelegate(delegate: MutableSet<E>) {
        replaceDelegate(delegate)
        this.delegate = delegate
    }
}
