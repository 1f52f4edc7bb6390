/*
 * Keeps an ordered list of tag and value pairs in two parallel arrays that grow together, with
 * count marking how many slots are used. Sets are filled through addField, mergeFrom or concat
 * while mutable and frozen with makeImmutable, and a shared immutable EMPTY stands for no fields.
 * writeTo emits each pair through a protobuf Writer in the order the writer requests, recursing
 * into nested sets for group entries. serializedSize sums per-entry sizes with CodedOutputStream
 * helpers and caches the total. equals and hashCode look only at used slots, so spare capacity
 * never affects them.
 */
package app;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.WireFormat;
import com.google.crypto.tink.shaded.protobuf.Writer;

import java.io.IOException;
import java.util.Arrays;

public final class TaggedFieldSet {
    /**
     * Shared immutable instance with zero-length arrays; adding to it throws, and mergeFrom
     * compares against it to detect an empty argument.
     */
    private final static TaggedFieldSet EMPTY;

    static {
        EMPTY = new TaggedFieldSet(0, new int[0], new Object[0], false);
    }

    /**
     * Number of used slots; entries at or past this index are spare capacity and ignored by every
     * method.
     */
    private int count;
    /**
     * Checked by ensureMutable before any change; once cleared, nothing in this class sets it
     * again.
     */
    private boolean isMutable;
    /**
     * -1 means not yet computed; both size methods read and fill this same cache.
     */
    private int memoizedSize;
    private Object[] objects;
    /**
     * tags[i] pairs with objects[i], and every constructor path and ensureCapacity keep both
     * arrays the same length.
     */
    private int[] tags;

    public static TaggedFieldSet emptyInstance() {
        return EMPTY;
    }

    static TaggedFieldSet newInstance() {
        return new TaggedFieldSet(0, new int[8], new Object[8], true);
    }

    /**
     * Builds new arrays sized to exactly the combined count, so the first later addField triggers
     * a grow, and leaves both inputs unchanged. For example, counts 3 and 2 give length-5 arrays
     * with the second set's pairs at indices 3 and 4, and the result is mutable either way.
     */
    static TaggedFieldSet concat(TaggedFieldSet first, TaggedFieldSet second) {
        int i = first.count + second.count;
        int[] mergedTags = Arrays.copyOf(first.tags, i);
        System.arraycopy(second.tags, 0, mergedTags, first.count, second.count);
        Object[] mergedObjects = Arrays.copyOf(first.objects, i);
        System.arraycopy(second.objects, 0, mergedObjects, first.count, second.count);
        return new TaggedFieldSet(i, mergedTags, mergedObjects, true);
    }

    private TaggedFieldSet(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.memoizedSize = -1;
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    private TaggedFieldSet() {
        this(0, new int[8], new Object[8], true);
    }

    public void makeImmutable() {
        this.isMutable = false;
    }

    final void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    void writeAllFields(Writer writer) throws IOException {
        // Passes the value WireFormat derives from each tag, together with its object, to the
        // writer in one call, walking backwards when the writer wants descending order.
        if (writer.fieldOrder() == Writer.FieldOrder.DESCENDING) {
            for (int i = this.count - 1; i >= 0; i += -1) {
                writer.FloatingActionButtonContentKtFloatingActionButtonContent41211(WireFormat.FloatingActionButtonContentKtFloatingActionButtonContent41111(this.tags[i]), this.objects[i]);
            }
            return;
        }
        for (int i3 = 0; i3 < this.count; i3++) {
            writer.FloatingActionButtonContentKtFloatingActionButtonContent41211(WireFormat.FloatingActionButtonContentKtFloatingActionButtonContent41111(this.tags[i3]), this.objects[i3]);
        }
    }

    public final void writeTo(Writer writer) throws IOException {
        int i;
        // An empty set writes nothing and returns before asking the writer for its order.
        if (this.count == 0) {
            return ;
        }
        // Only ASCENDING walks forward; any other order walks from the last entry back.
        if (writer.fieldOrder() == Writer.FieldOrder.ASCENDING) {
            for ( i = 0; i < this.count; i++) {
                TaggedFieldSet.writeField(this.tags[i], this.objects[i], writer);
            }
        } else {
            for ( i = this.count - 1; i >= 0; i += -1) {
                TaggedFieldSet.writeField(this.tags[i], this.objects[i], writer);
            }
        }
    }

    // Wire types: 0 varint, 1 fixed64, 2 length-delimited, 3 group, 5 fixed32.
    private static void writeField(int tag, Object object, Writer writer) throws IOException {
        int fieldNumber;
        fieldNumber = WireFormat.FloatingActionButtonContentKtFloatingActionButtonContent41111(tag);
        // Each branch casts the stored object to the type its kind needs, so a mismatched object
        // throws ClassCastException.
        switch (WireFormat.FloatingActionButtonContentKtFloatingActionButtonContent41211(tag)) {
            case 0:
                writer.invoke(fieldNumber, ((Long) object).longValue());
                break;
            case 1:
                writer.FloatingActionButtonContentKtFloatingActionButtonContent41111(fieldNumber, ((Long) object).longValue());
                break;
            case 2:
                writer.writeBytes(fieldNumber, (ByteString) object);
                break;
            case 3:
                // For a group, the nested set is written between two framing calls whose order
                // swaps in descending mode. The nested writeTo reads the same writer, so it also
                // reverses.
                if (writer.fieldOrder() == Writer.FieldOrder.ASCENDING) {
                    writer.FloatingActionButtonContentKtFloatingActionButtonContent41211(fieldNumber);
                    ((TaggedFieldSet) object).writeTo(writer);
                    writer.create(fieldNumber);
                } else {
                    writer.create(fieldNumber);
                    ((TaggedFieldSet) object).writeTo(writer);
                    writer.FloatingActionButtonContentKtFloatingActionButtonContent41211(fieldNumber);
                }
                break;
            case 5:
                writer.create(fieldNumber, ((Integer) object).intValue());
                break;
            default:
                // Any other kind, including 4, aborts with a RuntimeException wrapping the invalid
                // wire type error.
                throw new RuntimeException(InvalidProtocolBufferException.invalidWireType());
        }
    }

    public final int serializedSizeAsBytes() {
        // Returns the cached total when present; otherwise it sizes every entry as a ByteString,
        // so each stored object must be a ByteString or the cast fails.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        for (int i2 = 0; i2 < this.count; i2++) {
            i += CodedOutputStream.invoke(WireFormat.FloatingActionButtonContentKtFloatingActionButtonContent41111(this.tags[i2]), (ByteString) this.objects[i2]);
        }
        this.memoizedSize = i;
        return i;
    }

    public final int serializedSize() {
        int num;
        // Returns the cached total when present; otherwise it sums per-entry sizes by kind and
        // caches the result.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            int tag = this.tags[i3];
            int fieldNumber = WireFormat.FloatingActionButtonContentKtFloatingActionButtonContent41111(tag);
            switch (WireFormat.FloatingActionButtonContentKtFloatingActionButtonContent41211(tag)) {
                case 0:
                    num = CodedOutputStream.invokeSuspend(fieldNumber, ((Long) this.objects[i3]).longValue());
                    break;
                // Fixed-width kinds need only the field number, because the stored value does not
                // change their size.
                case 1:
                    num = CodedOutputStream.FloatingActionButtonContentKtFloatingActionButtonContent41211(fieldNumber);
                    break;
                case 2:
                    num = CodedOutputStream.FloatingActionButtonContentKtFloatingActionButtonContent41211(fieldNumber, (ByteString) this.objects[i3]);
                    break;
                case 3:
                    // A group is framed by a start tag and an end tag.
                    num = CodedOutputStream.onMinimized(fieldNumber) * 2 + ((TaggedFieldSet) this.objects[i3]).serializedSize();
                    break;
                case 5:
                    num = CodedOutputStream.create(fieldNumber);
                    break;
                default:
                    // Unknown kinds throw IllegalStateException here, rather than the
                    // RuntimeException used when writing.
                    throw new IllegalStateException(InvalidProtocolBufferException.invalidWireType());
            }
            i += num;
        }
        this.memoizedSize = i;
        return i;
    }

    /**
     * Compares only the first count entries, since the arrays may be longer than count.
     */
    private static boolean tagsEqual(int[] tags1, int[] tags2, int count) {
        int i;
        for (i = 0; i < count; i++) {
            if (tags1[i] != tags2[i]) {
                return false;
            }
        }
        return true;
    }

    private static boolean objectsEqual(Object[] objects1, Object[] objects2, int count) {
        int i;
        for (i = 0; i < count; i++) {
            // Uses equals on each value, so nested sets compare recursively and ByteString values
            // compare by content; a null value would throw NullPointerException.
            if (!objects1[i].equals(objects2[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof TaggedFieldSet)) {
            return false;
        }
        TaggedFieldSet object2 = (TaggedFieldSet) object;
        int i2 = this.count;
        // Counts are compared first so both helper loops can safely index up to the same count in
        // either array.
        return i2 == object2.count && TaggedFieldSet.tagsEqual(this.tags, object2.tags, i2) && TaggedFieldSet.objectsEqual(this.objects, object2.objects, this.count);
    }

    private static int hashTags(int[] tags, int count) {
        int i;
        int hash = 17;
        for (i = 0; i < count; i++) {
            hash = (hash * 31) + tags[i];
        }
        return hash;
    }

    private static int hashObjects(Object[] objects, int count) {
        int i;
        int hash = 17;
        for (i = 0; i < count; i++) {
            hash = (hash * 31) + objects[i].hashCode();
        }
        return hash;
    }

    @Override
    public final int hashCode() {
        // 527 is 17*31. For an empty set: 527*31 = 16337, plus 17 from hashTags gives 16354, times
        // 31 gives 506974, plus 17 from hashObjects gives 506991. Sets that are equal share count,
        // tags and value hashes, so they hash alike.
        return ((((527 + this.count) * 31) + TaggedFieldSet.hashTags(this.tags, this.count)) * 31) + TaggedFieldSet.hashObjects(this.objects, this.count);
    }

    final void printWithIndent(StringBuilder stringBuilder, int level) {
        for (int i = 0; i < this.count; i++) {
            // Prints every used entry at the given level, naming each by the string form of the
            // WireFormat result for its tag.
            MessagePrinter.printField(stringBuilder, level, String.valueOf(WireFormat.FloatingActionButtonContentKtFloatingActionButtonContent41111(this.tags[i])), this.objects[i]);
        }
    }

    final void addField(int fieldNumber, Object value) {
        // Checks mutability before growing, so a frozen set throws without reallocating. The
        // argument is stored unchanged in tags, and writeTo later derives both number and kind
        // from it.
        ensureMutable();
        ensureCapacity(this.count + 1);
        this.tags[this.count] = fieldNumber;
        this.objects[this.count] = value;
        this.count++;
    }

    // Grows by half the current count, at least to the requested size and never below 8.
    private void ensureCapacity(int minCapacity) {
        if (minCapacity <= this.tags.length) {
            return ;
        }
        // With count 8 and length 8, a request for 9 grows to 8+4 = 12. After concat with count 1
        // and length 1, a request for 2 gives 1+0 = 1, which is below 2, so 2 is kept and then
        // raised to 8.
        int i = this.count;
        int i2 = i + (i / 2);
        if (i2 >= minCapacity) {
            minCapacity = i2;
        }
        i2 = 8;
        if (minCapacity >= 8) {
            i2 = minCapacity;
        }
        this.tags = Arrays.copyOf(this.tags, i2);
        this.objects = Arrays.copyOf(this.objects, i2);
    }

    final TaggedFieldSet mergeFrom(TaggedFieldSet other) {
        // Any set with count 0 equals EMPTY, so an empty merge returns this untouched, even when
        // this set is frozen. Otherwise it requires mutability, appends the other set's pairs
        // after this set's, and returns this.
        if (other.equals(TaggedFieldSet.emptyInstance())) {
            return this;
        }
        ensureMutable();
        int i = this.count + other.count;
        ensureCapacity(i);
        System.arraycopy(other.tags, 0, this.tags, this.count, other.count);
        System.arraycopy(other.objects, 0, this.objects, this.count, other.count);
        this.count = i;
        return this;
    }
}
