/*
 * Read-only view over another LazyStringList. Reads, size, raw access and asList pass through to
 * the delegate, while adding through the list and adding, setting or removing through its
 * iterators throw UnsupportedOperationException. The delegate is kept by reference, so later
 * changes to it show through this view.
 */
package o;

import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class UnmodifiableLazyStringList extends AbstractList<String> implements LazyStringList, RandomAccess {

    private final LazyStringList delegate;

    public UnmodifiableLazyStringList(LazyStringList delegate) {
        this.delegate = delegate;
    }

    /**
     * No bounds check is done here; an out-of-range index fails inside the delegate's get.
     */
    public String getString(int index) {
        return delegate.get(index);
    }

    @Override
    public Object getRaw(int index) {
        return this.delegate.getRaw(index);
    }

    @Override
    public String get(int index) {
        return getString(index);
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    /**
     * Blocks the ByteString add from LazyStringList; the String-based add, set and remove
     * inherited from AbstractList already throw UnsupportedOperationException.
     */
    @Override
    public void add(ByteString element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ListIterator<String> listIterator(final int index) {
        // Wraps a delegate list iterator starting at the same index, forwarding navigation and
        // indexes but throwing on add, set and remove so iteration cannot change the list.
        return new ListIterator() {
            ListIterator<String> delegate = UnmodifiableLazyStringList.this.delegate.listIterator(index);


            public void add(Object object) {
                throwUnsupported();
            }


            public boolean hasNext() {
                return this.delegate.hasNext();
            }


            public boolean hasPrevious() {
                return this.delegate.hasPrevious();
            }


            public Object next() {
                return nextString();
            }


            public String nextString() {
                return this.delegate.next();
            }


            public int nextIndex() {
                return this.delegate.nextIndex();
            }


            public Object previous() {
                return previousString();
            }


            public String previousString() {
                return this.delegate.previous();
            }


            public int previousIndex() {
                return this.delegate.previousIndex();
            }


            public void remove() {
                throw new UnsupportedOperationException();
            }


            public void set(Object object) {
                throwUnsupported();
            }

            private void throwUnsupported() {
                throw new UnsupportedOperationException();
            }
        };
    }


    public Iterator<String> iterator() {
        // Forward-only counterpart of listIterator; remove throws instead of reaching the
        // delegate.
        return new Iterator() {
            Iterator<String> delegate = UnmodifiableLazyStringList.this.delegate.iterator();


            public boolean hasNext() {
                return this.delegate.hasNext();
            }


            public Object next() {
                return nextString();
            }


            public String nextString() {
                return this.delegate.next();
            }


            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    /**
     * Returns the delegate's asList result as it is, without wrapping it.
     */
    @Override
    public List<?> asList() {
        return this.delegate.asList();
    }

    /**
     * This view is already read-only, so it returns itself rather than wrapping again.
     */
    @Override
    public LazyStringList getUnmodifiableView() {
        return this;
    }
}
