/*
 * Groups values under keys, keeping the groups in a circular doubly linked list behind a sentinel
 * head so the least recently read group sits at the tail. put appends a value to its key's group,
 * adding any new group at the tail. get moves the group to the front and pops its newest value.
 * removeLast walks from the tail, returns a value from the first nonempty group and drops any
 * empty groups it passes. A passed key is kept only when it starts a new group; otherwise, and
 * whenever a group is dropped, the key is handed back with offer().
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A map that groups multiple objects of the same type by key.
 *
 * <p>This class is not thread safe.
 *
 * @param <K>
 *         The type of the keys in the map.
 * @param <V>
 *         The type of objects that are grouped by the keys.
 */
class GroupedLinkedMap<K extends Poolable, V> {
    /**
     * Sentinel with no key: head.next is the most recently read group and head.prev the least
     * recently read.
     */
    private final LinkedEntry<K, V> head = new LinkedEntry<K, V>();
    private final Map<K, LinkedEntry<K, V>> keyToEntry = new HashMap<K, LinkedEntry<K, V>>();

    public void put(K key, V value) {
        LinkedEntry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<K, V>(key);
            makeTail(entry);
            keyToEntry.put(key, entry);
        } else {
            // The map already holds an equal key, so the passed one is handed back with offer().
            key.offer();
        }
        entry.add(value);
    }

    public V get(K key) {
        LinkedEntry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<K, V>(key);
            // A get on an unknown key creates an empty group at the front and returns null; that
            // empty group stays in the map until removeLast reaches it.
            keyToEntry.put(key, entry);
        } else {
            key.offer();
        }
        makeHead(entry);
        // Values come out newest first: put a and then b under one key, and get returns b.
        return entry.pop();
    }

    public V removeLast() {
        // Example: if the tail group B is empty and the group A before it holds one value, B is
        // popped to null, then unlinked, unmapped and its key offered, and A's value is returned.
        for (LinkedEntry<K, V> last = head.prev; !last.equals(head); last = last.prev) {
            V removed = last.pop();
            if (removed != null) {
                return removed;
            } else {
                // Empty entries are removed.
                unlink(last);
                keyToEntry.remove(last.key);
                last.key.offer();
            }
        }
        return null;
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;
        for (LinkedEntry<K, V> current = head.next; !current.equals(head); current = current.next) {
            hadAtLeastOneItem = true;
            sb.append('{').append(current.key).append(':').append(current.size()).append("}, ");
        }
        if (hadAtLeastOneItem) {
            // Trims the trailing ", " after the last group, giving for example GroupedLinkedMap(
            // {k:2} ).
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }

    private void makeHead(LinkedEntry<K, V> entry) {
        // A new entry is linked to itself, so unlink leaves it unchanged; this lets makeHead and
        // makeTail serve both new and already linked entries.
        unlink(entry);
        entry.prev = head;
        entry.next = head.next;
        insertLinks(entry);
    }

    private void makeTail(LinkedEntry<K, V> entry) {
        unlink(entry);
        entry.prev = head.prev;
        entry.next = head;
        insertLinks(entry);
    }

    private static <K, V> void insertLinks(LinkedEntry<K, V> entry) {
        entry.next.prev = entry;
        entry.prev.next = entry;
    }

    private static <K, V> void unlink(LinkedEntry<K, V> entry) {
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
    }

    /** Holds the values stored under one key and the links to its neighbours. */
    static class LinkedEntry<K, V> {
        final K key;

        private List<V> values;

        LinkedEntry<K, V> next;

        LinkedEntry<K, V> prev;

        LinkedEntry() {
            this(null);
        }

        /** 创建具有指定密钥的项目。 */
        LinkedEntry(K key) {
            // Self-linked, so a lone entry or the sentinel forms an empty circular list.
            prev = next = this;
            this.key = key;
        }

        public V pop() {
            final int size = size();
            // Removes from the end of the list, which keeps each pop cheap.
            return size > 0 ? values.remove(size - 1) : null;
        }

        public int size() {
            // The values list is only created by the first add, so a group that was never added to
            // reports size 0.
            return values != null ? values.size() : 0;
        }

        public void add(V value) {
            if (values == null) {
                values = new ArrayList<V>();
            }
            values.add(value);
        }
    }
}
