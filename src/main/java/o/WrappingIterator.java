/*
 * Adapts an iterator of raw values into one yielding ElementHolder, wrapping each value in a fresh
 * ValueHolder on next. hasNext and remove go straight to the wrapped iterator.
 */
package o;

import java.util.Iterator;

public class WrappingIterator<T> implements Iterator<ElementHolder> {
    private Iterator<T> delegate;

    public WrappingIterator(Iterator<T> delegate) {
        this.delegate = delegate;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public ElementHolder next() {
        return nextHolder();
    }

    public ElementHolder nextHolder() {
        return new ValueHolder<>(this.delegate.next());
    }

    @Override // java.util.Iterator
    public void remove() {
        this.delegate.remove();
    }
}
