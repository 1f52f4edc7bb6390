/*
 * A bidirectional list iterator over positions 0 to size - 1, where subclasses supply each element
 * through get. The cursor sits between elements: next reads at the cursor and then advances, while
 * previous steps back and then reads.
 */
package app;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator<E> extends BaseListIterator<E> {
    private final int size;
    /**
     * Ranges from 0 to size; for example, with size 3 and cursor 3, hasNext is false and previous
     * returns get(2).
     */
    private int cursor;

    protected abstract E get(int i);

    public IndexedListIterator(int size) {
        this(size, 0);
    }

    public IndexedListIterator(int length, int cursor) {
        ForwardingListener.checkPositionIndex(cursor, length);
        this.size = length;
        this.cursor = cursor;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final E next() {
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override // java.util.ListIterator
    public final E previous() {
        if (hasPrevious()) {
            int i = this.cursor - 1;
            this.cursor = i;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start.
        return this.cursor - 1;
    }
}
