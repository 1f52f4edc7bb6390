/*
 * Interns symbols by storing their bytes once, end to end, in one growing byte buffer, and
 * indexing them in a chained hash table. Both lookup methods hash the bytes and walk that bucket's
 * chain comparing length and content. On a hit they return the existing entry; on a miss they
 * append the bytes at nextOffset and push a new entry onto the head of the chain. Each entry's id,
 * offset and hash code are its start position in the buffer, so two entries from the same window
 * are equal exactly when they start at the same place. obtain pops instances from a static pool of
 * soft references.
 */
package lib;

import java.lang.ref.SoftReference;

public class DictionaryWindow extends Symbol.Table {
    private static LinkedNode<SoftReference<DictionaryWindow>> pool = LinkedNode.empty();
    /**
     * Shared by every entry of this window; entries read it through bytes(), so they see the new
     * array after the buffer grows.
     */
    public byte[] buffer;
    /**
     * Bucket index mask, tableSize - 1, so tableSize must be a power of two; the default 32768
     * gives 0x7FFF.
     */
    private int mask;
    /**
     * First free byte in buffer, which becomes the offset, and so the id, of the next new symbol.
     */
    private int nextOffset = 0;
    private Entry[] table;

    // Takes the first pooled instance that is still reachable, or creates a new one.
    public static DictionaryWindow obtain(SymbolContext context) {
        DictionaryWindow dictionaryWindow;
        // The pool is static and shared, so popping is done under the class lock.
        synchronized (DictionaryWindow.class) {
            do {
                if (!pool.hasValue()) {
                    return new DictionaryWindow(context);
                }
                dictionaryWindow = pool.value.get();
                // The node is popped even when its referent was cleared, so cleared references are
                // dropped while searching.
                pool = pool.next;
            } while (dictionaryWindow == null);
        }
        return dictionaryWindow;
    }

    public DictionaryWindow(SymbolContext context) {
        // Defaults: 32768 buckets and a 131072-byte buffer.
        this(context, 32768, 131072);
    }

    public DictionaryWindow(SymbolContext context, int tableSize, int bufferSize) {
        super(context);
        this.mask = tableSize - 1;
        this.table = new Entry[tableSize];
        this.buffer = new byte[bufferSize];
    }

    @Override // lib.Symbol.Table
    public Symbol lookup(char[] chars, int start, int count) {
        Entry entry;
        int offset = this.nextOffset;
        // Room for three bytes per char is requested past offset before encoding; for example, 4
        // chars at offset 100 ask for at least 112 bytes.
        byte[] bytes = ByteArrays.grow(this.buffer, (count * 3) + offset);
        this.buffer = bytes;
        // The chars are encoded straight into the free area; on a hit nextOffset is left
        // unchanged, so those bytes stay unclaimed and the next call writes over them.
        int length = Utf8Encoder.encode(chars, start, bytes, offset, count) - offset;
        int index = this.mask & hash(bytes, offset, length);
        // The loop condition does all the work: it stops at the first entry with the same length
        // and bytes, or at the end of the chain.
        for (entry = this.table[index]; entry != null && (entry.length() != length || !regionEquals(bytes, entry.offset, bytes, offset, length)); entry = entry.next) {
        }
        if (entry != null) {
            return entry;
        }
        // On a miss the bytes are already in place, so the new entry only records their position
        // and becomes the head of its bucket.
        Entry created = new Entry(this);
        created.offset = offset;
        created.length = length;
        created.next = this.table[index];
        this.table[index] = created;
        int end = offset + length;
        this.nextOffset = end;
        if (length != 0) {
            return created;
        }
        // An empty symbol still takes one position so that its id stays unique.
        this.nextOffset = end + 1;
        return created;
    }

    @Override // lib.Symbol.Table
    public Symbol lookup(byte[] bytes, int start, int length) {
        Entry entry;
        // Unlike the char version, this compares against the caller's array first, so the buffer
        // is only grown and written on a miss.
        int index = this.mask & hash(bytes, start, length);
        byte[] current = this.buffer;
        for (entry = this.table[index]; entry != null && (entry.length() != length || !regionEquals(current, entry.offset, bytes, start, length)); entry = entry.next) {
        }
        if (entry != null) {
            return entry;
        }
        int offset = this.nextOffset;
        int end = offset + length;
        // The buffer is grown to the new end before the copy, so the write at offset stays inside
        // the array.
        this.buffer = ByteArrays.grow(current, end);
        System.arraycopy(bytes, start, this.buffer, offset, length);
        Entry created = new Entry(this);
        created.offset = offset;
        created.length = length;
        created.next = this.table[index];
        this.table[index] = created;
        this.nextOffset = end;
        if (length != 0) {
            return created;
        }
        // An empty symbol still takes one position so that its id stays unique.
        this.nextOffset = end + 1;
        return created;
    }

    /**
     * A symbol held as a slice of its owner's buffer; next links entries that share a bucket.
     */
    static class Entry extends Symbol {
        int length;
        int offset;
        Entry next;

        Entry(DictionaryWindow dictionaryWindow) {
            super(dictionaryWindow);
        }

        @Override // lib.Symbol
        public final byte byteAt(int i) {
            // i is relative to the symbol's start, so byteAt(0) is the first byte at offset.
            return bytes()[this.offset + i];
        }

        @Override // lib.Symbol
        public final byte[] bytes() {
            return ((DictionaryWindow) this.owner).buffer;
        }

        @Override // lib.Symbol
        public final int length() {
            return this.length;
        }

        @Override // lib.Symbol
        public final int id() {
            return this.offset;
        }

        @Override // lib.Symbol
        public final int offset() {
            return this.offset;
        }

        /**
         * The hash code is the offset, the same value equals compares, so equal entries hash
         * alike.
         */
        public final int hashCode() {
            return this.offset;
        }

        public final boolean equals(Object obj) {
            if (!(obj instanceof Symbol)) {
                return false;
            }
            Symbol symbol = (Symbol) obj;
            // Only owner and start position are compared, not bytes; interning keeps one entry per
            // distinct content.
            if (this.owner != symbol.owner || this.offset != symbol.id()) {
                return false;
            }
            return true;
        }
    }
}
