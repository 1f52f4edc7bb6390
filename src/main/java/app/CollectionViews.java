/*
 * Provides live views over a backing collection: a filtered view whose reads, writes and removals
 * apply only to elements matching a predicate, and a transformed view that maps each element
 * lazily as it is iterated. Neither view copies its source; every query walks or delegates to the
 * backing collection, so changes on either side show through at once. Filtering an already
 * filtered view joins the predicates instead of wrapping again. The static helpers give contains
 * and remove calls that return false instead of throwing, a containsAll loop and a bracketed
 * string builder.
 */
package app;

import com.google.common.base.Predicates;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class CollectionViews {
    /**
     * When the input is already a filtered view, a new view over the same unfiltered source is
     * built with both predicates and-ed together, so repeated filtering never stacks wrapper
     * layers; otherwise both arguments are checked for null.
     */
    public static <E> Collection<E> filter(
            Collection<E> collection, ElementFilter<? super E> predicate) {
        if (collection instanceof FilteredCollection) {
            FilteredCollection<E> filteredCollection = (FilteredCollection<E>) collection;
            return filteredCollection.withPredicate(predicate);
        }
        return new FilteredCollection<>(
                Checks.checkNotNull(collection), Checks.checkNotNull(predicate));
    }

    /**
     * Size, emptiness and clear go straight to the source, while iteration applies the function to
     * each element only as it is reached; add is left to AbstractCollection, which throws
     * UnsupportedOperationException.
     */
    static class TransformedCollection<F, T> extends AbstractCollection<T> {
        final Collection<F> fromCollection;
        final ElementMapper<? super F, ? extends T> function;

        TransformedCollection(Collection<F> fromCollection, ElementMapper<? super F, ? extends T> function) {
            this.fromCollection =  Checks.checkNotNull(fromCollection);
            this.function = Checks.checkNotNull(function);
        }

        @Override
        public void clear() {
            fromCollection.clear();
        }

        @Override
        public boolean isEmpty() {
            return fromCollection.isEmpty();
        }

        @Override
        public Iterator<T> iterator() {
            return Iterators.transform(fromCollection.iterator(), function);
        }

        @Override
        public int size() {
            return fromCollection.size();
        }
    }

    /**
     * Elements of unfiltered that fail the predicate stay there but are invisible through this
     * view, and writes are checked so no failing element can enter through it.
     */
    public static class FilteredCollection<E> extends AbstractCollection<E> {
        public final Collection<E> unfiltered;
        public final ElementFilter<? super E> predicate;

        public FilteredCollection(Collection<E> unfiltered, ElementFilter<? super E> predicate) {
            this.unfiltered = unfiltered;
            this.predicate = predicate;
        }

        FilteredCollection<E> withPredicate(ElementFilter<? super E> newPredicate) {
            return new FilteredCollection<>(unfiltered, Predicates.and(predicate, newPredicate));
        }

        @Override
        public boolean add(E element) {
            // Throws before touching the backing collection if the element fails the predicate.
            Checks.checkArgument(predicate.apply(element));
            return unfiltered.add(element);
        }

        @Override
        public boolean addAll(Collection<? extends E> collection) {
            // Every element is checked before any is added, so one failing element leaves
            // unfiltered unchanged rather than partly filled.
            for (E element : collection) {
                Checks.checkArgument(predicate.apply(element));
            }
            return unfiltered.addAll(collection);
        }

        @Override
        public void clear() {
            // Removes only matching elements; non-matching ones remain in unfiltered.
            IterableOps.removeIf(unfiltered, predicate);
        }

        @Override
        public boolean contains(Object o) {
            // The backing collection must report membership before the unchecked cast, so the
            // predicate only ever sees an object already held there.
            if (CollectionViews.safeContains(unfiltered, o)) {
                E e = (E) o;
                return predicate.apply(e);
            }
            return false;
        }

        @Override
        public boolean containsAll(Collection<?> collection) {
            return CollectionViews.containsAllImpl(this, collection);
        }

        @Override
        public boolean isEmpty() {
            // Empty when no element of unfiltered matches, even if unfiltered itself holds
            // elements.
            return !IterableOps.any(unfiltered, predicate);
        }

        @Override
        public Iterator<E> iterator() {
            return Iterators.filter(unfiltered.iterator(), predicate);
        }

        @Override
        public boolean remove(Object o) {
            // The contains check keeps this from removing an element that is present in unfiltered
            // but hidden by the predicate.
            return contains(o) && unfiltered.remove(o);
        }

        @Override
        public boolean removeAll(Collection<?> collection) {
            boolean changed = false;
            Iterator<E> it = unfiltered.iterator();
            while (it.hasNext()) {
                E e = it.next();
                // The predicate is tested first, so hidden elements are never removed even if
                // collection contains them.
                if (predicate.apply(e) && collection.contains(e)) {
                    it.remove();
                    changed = true;
                }
            }
            return changed;
        }

        @Override
        public boolean retainAll(Collection<?> collection) {
            boolean changed = false;
            Iterator<E> it = unfiltered.iterator();
            while (it.hasNext()) {
                E e = it.next();
                // Only visible elements can be dropped; hidden elements are kept even though
                // collection lacks them.
                if (predicate.apply(e) && !collection.contains(e)) {
                    it.remove();
                    changed = true;
                }
            }
            return changed;
        }

        @Override
        public int size() {
            // Counts with a full pass over unfiltered on each call, so cost follows the backing
            // size, not the view size.
            int size = 0;
            for (E e : unfiltered) {
                if (predicate.apply(e)) {
                    size++;
                }
            }
            return size;
        }

        @Override
        public Object[] toArray() {
            // Copying the filtered iteration makes the array length equal the number of matching
            // elements.
            return Lists.newArrayList(iterator()).toArray();
        }

        @Override
        public <T> T[] toArray(T[] array) {
            return Lists.newArrayList(iterator()).toArray(array);
        }
    }

    /**
     * Turns the ClassCastException or NullPointerException a collection may throw for an
     * unsupported type or a null into a plain false.
     */
    public static boolean safeContains(Collection<?> collection, Object object) {
        try {
            return collection.contains(object);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    public static boolean safeRemove(Collection<?> collection, Object object) {
        try {
            return collection.remove(object);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    public static <F, T> Collection<T> transform(
            Collection<F> fromCollection, ElementMapper<? super F, T> function) {
        return new TransformedCollection<>(fromCollection, function);
    }


    /**
     * An empty argument yields true; the loop stops at the first element self does not contain.
     */
    public static boolean containsAllImpl(Collection<?> self, Collection<?> collection) {
        for (Object o : collection) {
            if (!self.contains(o)) {
                return false;
            }
        }
        return true;
    }

    static String toStringImpl(Collection<?> collection) {
        // Pre-sized from the element count; for example 3 elements reserve 24 chars.
        StringBuilder sb = newStringBuilder(collection.size());
        sb.append('[');
        boolean first = true;
        for (Object o : collection) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            // A collection that holds itself gets a placeholder instead of having its own string
            // form appended inside itself.
            if (o == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(o);
            }
        }
        return sb.append(']').toString();
    }

    public static StringBuilder newStringBuilder(int size) {
        SizeChecks.checkNonNegative(size, "size");
        // Reserve about 8 chars per element, capped at 2^30
        long capacity = (long) size * 8;
        // For example a size of 200,000,000 gives 1,600,000,000 as a long, which is cut to
        // 1,073,741,824 before the int cast, so the cast cannot wrap to a negative capacity.
        int safeCapacity = (int) Math.min(capacity, 1073741824);
        return new StringBuilder(safeCapacity);
    }
}
