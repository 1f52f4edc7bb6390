package o;

import java.util.ListIterator;

/**
 * Partial implementation of an {@link ListIterator} that throws an {@link UnsupportedOperationException}
 * for {@link #add} and {@link #set}.
 */
public abstract class ReadOnlyListIterator<E> extends ReadOnlyIterator<E> implements ListIterator<E> {

    protected ReadOnlyListIterator(){
        super();
    }

    @Deprecated
    @Override
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
