/*
 * Lazily adapts an iterator, running each element through the subclass's convert only when next is
 * called. hasNext and remove go straight to the wrapped iterator.
 */
package o;

import java.util.Iterator;

public abstract class MappingIterator<F, T> implements Iterator<T> {

    final Iterator<? extends F> iterator;

    protected abstract T convert(F input);

    public MappingIterator(Iterator<? extends F> iterator) {
        this.iterator = ForwardingListener.invoke(iterator);
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final T next() {
        return convert(this.iterator.next());
    }

    @Override
    public final void remove() {
        this.iterator.remove();
    }
}
