/*
 * Adapts a ListIterator of one element type into a ListIterator of another by passing each element
 * through the transform method inherited from TransformedIterator. Backward movement and index
 * queries go straight to the wrapped iterator held in the base class's backingIterator. Both set
 * and add throw, so elements cannot be written back through this view.
 */
package o;

import java.util.ListIterator;

public abstract class TransformingListIterator<F, T> extends TransformedIterator<F, T> implements ListIterator<T> {
    public TransformingListIterator(ListIterator<? extends F> listIterator) {
        super(listIterator);
    }

    /**
     * The cast holds because the only constructor accepts a ListIterator and hands it to the base
     * class.
     */
    private ListIterator<? extends F> delegate() {
        return (ListIterator) this.backingIterator;
    }

    @Override
    public final boolean hasPrevious() {
        return delegate().hasPrevious();
    }

    @Override
    public final T previous() {
        // Backward steps apply the same transform as forward steps, so both directions yield the
        // target type.
        return transform(delegate().previous());
    }

    @Override
    public final int nextIndex() {
        // Indexes come from the wrapped iterator unchanged, since transforming keeps a one-to-one
        // mapping between elements.
        return delegate().nextIndex();
    }

    @Override
    public final int previousIndex() {
        return delegate().previousIndex();
    }

    @Override
    public void set(T t) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(T t) {
        throw new UnsupportedOperationException();
    }
}
