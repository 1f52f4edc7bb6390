/*
 * Maps protobuf extensions by their containing message instance and field number. newInstance
 * gives a writable registry backed by a HashMap. getEmptyRegistry returns one shared instance over
 * an immutable empty map. The map's key type matches the containing object by identity, not
 * equals.
 */
package o;

import dagger.spi.internal.shaded.kotlinx.metadata.internal.protobuf.GeneratedMessageLite;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistry {
    /**
     * Its map is Collections.emptyMap(), so every lookup returns null and add throws
     * UnsupportedOperationException.
     */
    private static final ExtensionRegistry EMPTY = new ExtensionRegistry((byte) 0);
    private final Map<ObjectIntPair, GeneratedMessageLite.GeneratedExtension<?, ?>> extensionsByKey;

    public static ExtensionRegistry newInstance() {
        return new ExtensionRegistry();
    }

    public static ExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }

    public <ContainingType extends ProtoMessage> GeneratedMessageLite.GeneratedExtension<ContainingType, ?> findLiteExtensionByNumber(ContainingType containingType, int fieldNumber) {
        // Returns null when no extension was added for this exact instance and number.
        return (GeneratedMessageLite.GeneratedExtension<ContainingType, ?>) this.extensionsByKey.get(new ObjectIntPair(containingType, fieldNumber));
    }

    public final void add(GeneratedMessageLite.GeneratedExtension<?, ?> extension) {
        // Builds the key from the extension's containing-type accessor and its number accessor.
        // Adding a second extension with the same key replaces the first.
        this.extensionsByKey.put(new ObjectIntPair(extension.FloatingActionButtonContentKtFloatingActionButtonContent41211(), extension.invokeSuspend()), extension);
    }

    ExtensionRegistry() {
        this.extensionsByKey = new HashMap();
    }

    private ExtensionRegistry(byte b) {
        this.extensionsByKey = Collections.emptyMap();
    }

    // Key compared by object identity plus number.
    static final class ObjectIntPair {
        private final Object object;
        private final int number;

        ObjectIntPair(Object object, int number) {
            this.object = object;
            this.number = number;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // For example, an identity hash of 10 and number 3 give 10*65535+3 = 655353. Large
            // identity hashes wrap in int arithmetic, which still gives equal keys equal hashes.
            return (System.identityHashCode(this.object) * 65535) + this.number;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (!(obj instanceof ObjectIntPair)) {
                return false;
            }
            ObjectIntPair other = (ObjectIntPair) obj;
            // Uses reference equality, so two equal but distinct objects never share an entry.
            return this.object == other.object && this.number == other.number;
        }
    }
}
