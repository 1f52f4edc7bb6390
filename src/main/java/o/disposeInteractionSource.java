/*
 * Singly linked FIFO queue of FocusableNode cells: elements are appended at tail and taken from
 * head, and count is kept beside the links. shareHead exposes the live chain and sets headShared.
 * From then on, addLast rebuilds the chain from copies before linking, so the exposed chain is not
 * extended. addFrom relies on this to walk another queue's chain while appending to this one.
 * Removal by value and removal through the iterator are unsupported; only the head can be removed.
 */
package o;

import java.util.AbstractQueue;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class disposeInteractionSource<A> extends AbstractQueue<A> {
    private int count;
    // Set once the head chain has been handed out; later appends copy the chain first.
    private boolean headShared;
    /**
     * Null exactly while the queue holds no elements; meanwhile head is an empty node rather than
     * null.
     */
    private FocusableNode<A> tail;
    private FocusableNode<A> head;

    public static <T> disposeInteractionSource<T> create(T value) {
        disposeInteractionSource<T> q = new disposeInteractionSource<T>();
        q.add(value);
        return q;
    }

    public disposeInteractionSource() {
        // Puts the queue in its empty state, so head is non-null from construction on.
        clear();
    }

    @Override
    public final void clear() {
        head = FocusableNode.empty();
        tail = null;
        count = 0;
        headShared = false;
    }

    public int getCount() {
        return count;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public boolean isEmpty() {
        return count == 0;
    }

    public boolean hasElements() {
        return count != 0;
    }

    // Copies the node chain so that appending does not modify a chain returned by shareHead.
    private void unshare() {
        // An empty chain has nothing to copy, and tail stays null.
        if (head.nonEmpty()) {
            FocusableNode<A> newHead = FocusableNode.of(head.value);
            FocusableNode<A> newTail = newHead;
            FocusableNode<A> oldTail = head;
            // Walks the old chain until its empty terminator, copying each value into a fresh
            // node.
            while ((oldTail = oldTail.next).nonEmpty()) {
                newTail.next = FocusableNode.of(oldTail.value);
                newTail = newTail.next;
            }
            head = newHead;
            tail = newTail;
        }
    }

    /**
     * Replaces head with head.prepend(value) and makes no copy, even when headShared is set; tail
     * is set only when the queue was empty.
     */
    public disposeInteractionSource<A> addFirst(A value) {
        head = head.prepend(value);
        if (tail == null) tail = head;
        ++count;
        return this;
    }

    public disposeInteractionSource<A> addLast(A value) {
        updateSizeozmzZPI.checkNotNull(value);
        // Copy first, since the next step writes tail.next, which would otherwise grow a chain
        // already handed out.
        if (headShared) unshare();
        FocusableNode<A> node = FocusableNode.of(value);
        if (tail != null) {
            tail.next = node;
            tail = node;
        } else {
            head = tail = node;
        }
        ++count;
        return this;
    }

    public disposeInteractionSource<A> addNodes(FocusableNode<A> node) {
        while (node.nonEmpty()) {
            addLast(node.value);
            node = node.next;
        }
        return this;
    }

    /**
     * Works even when q is this queue. On [a, b], each append copies the chain first, so the walk
     * stays on the old two nodes and the result is [a, b, a, b].
     */
    public disposeInteractionSource<A> addFrom(disposeInteractionSource<A> q) {
        return addNodes(q.shareHead());
    }

    public FocusableNode<A> shareHead() {
        headShared = true;
        return head;
    }

    @Override
    public boolean contains(Object value) {
        return head.contains(value);
    }

    @Override
    public <T> T[] toArray(T[] dst) {
        return head.toArray(dst);
    }

    @Override
    public Object[] toArray() {
        return toArray(new Object[size()]);
    }

    public A peekHead() {
        return head.value;
    }

    public A removeHead() {
        A value = head.value;
        // On an empty queue, count and links stay as they are and the empty node's value is
        // returned.
        if (!head.isEmpty()) {
            head = head.next;
            if (head.isEmpty()) {
                tail = null;
            }
            --count;
        }
        return value;
    }

    @Override
    public Iterator<A> iterator() {
        return new Iterator<A>() {
            FocusableNode<A> node = head;
            @Override
            public boolean hasNext() {
                return !node.isEmpty();
            }
            @Override
            public A next() {
                if (node.isEmpty()) throw new NoSuchElementException();
                A value = node.value;
                node = node.next;
                return value;
            }
            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public boolean add(A value) {
        addLast(value);
        return true;
    }

    @Override
    public boolean remove(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean containsAll(Collection<?> values) {
        for (Object value : values) if (!contains(value)) return false;
        return true;
    }

    @Override
    public boolean addAll(Collection<? extends A> values) {
        for (A value : values) addLast(value);
        return true;
    }

    @Override
    public boolean removeAll(Collection<?> values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean retainAll(Collection<?> values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean offer(A value) {
        addLast(value);
        return true;
    }

    @Override
    public A poll() {
        return removeHead();
    }

    @Override
    public A peek() {
        return peekHead();
    }

    public A peekLast() {
        return (tail != null ? tail.value : null);
    }
}
