/*
 * Holds one class's Kotlin metadata as an immutable value: flags, name, an optional companion
 * object name, constructors, functions keyed by signature and properties keyed by field signature.
 * Instances are made only through the nested Builder, whose build() fills each collection from a
 * lazily created Guava builder or an empty default, and rejects a missing flags or name. equals
 * and hashCode cover all six values. equals accepts any KotlinMetadata.ClassData through its
 * accessors, so another subclass holding the same values compares equal from this side.
 */
package o;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Optional;

final class ClassMetadata extends KotlinMetadata.ClassData {

    /**
     * Raw flag bits exactly as given to the builder; nothing here reads individual bits.
     */
    private final int flags;
    private final String name;
    private final Optional<String> companionObjectName;
    private final ImmutableSet<KotlinMetadata.FunctionData> constructors;
    private final ImmutableMap<String, KotlinMetadata.FunctionData> functionsBySignature;
    private final ImmutableMap<String, KotlinMetadata.PropertyData> propertiesByFieldSignature;

    /**
     * Private, so the only caller is Builder.build(), which has already replaced unset collections
     * with empty ones and checked flags and name; none of these fields is null.
     */
    private ClassMetadata(
            int flags,
            String name,
            Optional<String> companionObjectName,
            ImmutableSet<KotlinMetadata.FunctionData> constructors,
            ImmutableMap<String, KotlinMetadata.FunctionData> functionsBySignature,
            ImmutableMap<String, KotlinMetadata.PropertyData> propertiesByFieldSignature) {
        this.flags = flags;
        this.name = name;
        this.companionObjectName = companionObjectName;
        this.constructors = constructors;
        this.functionsBySignature = functionsBySignature;
        this.propertiesByFieldSignature = propertiesByFieldSignature;
    }

    @Override
    int flags() {
        return flags;
    }

    @Override
    String name() {
        return name;
    }

    @Override
    Optional<String> companionObjectName() {
        return companionObjectName;
    }

    @Override
    ImmutableSet<KotlinMetadata.FunctionData> constructors() {
        return constructors;
    }

    @Override
    ImmutableMap<String, KotlinMetadata.FunctionData> functionsBySignature() {
        return functionsBySignature;
    }

    @Override
    ImmutableMap<String, KotlinMetadata.PropertyData> propertiesByFieldSignature() {
        return propertiesByFieldSignature;
    }

    @Override
    public String toString() {
        return "ClassMetadata{"
                + "flags=" + flags + ", "
                + "name=" + name + ", "
                + "companionObjectName=" + companionObjectName + ", "
                + "constructors=" + constructors + ", "
                + "functionsBySignature=" + functionsBySignature + ", "
                + "propertiesByFieldSignature=" + propertiesByFieldSignature
                + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares field by field through the other object's accessors rather than its fields;
        // Guava set and map equality ignores insertion order, so two instances built in different
        // orders still match.
        if (obj instanceof KotlinMetadata.ClassData) {
            KotlinMetadata.ClassData other = (KotlinMetadata.ClassData) obj;
            return this.flags == other.flags()
                    && this.name.equals(other.name())
                    && this.companionObjectName.equals(other.companionObjectName())
                    && this.constructors.equals(other.constructors())
                    && this.functionsBySignature.equals(other.functionsBySignature())
                    && this.propertiesByFieldSignature.equals(other.propertiesByFieldSignature());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field in declaration order by multiplying by 1000003 and XOR-ing its hash,
        // with int overflow simply wrapping; e.g. after the first multiply h is 1000003, and flags
        // 5 turns it into 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= this.flags;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.companionObjectName.hashCode();
        h *= 1000003;
        h ^= this.constructors.hashCode();
        h *= 1000003;
        h ^= this.functionsBySignature.hashCode();
        h *= 1000003;
        h ^= this.propertiesByFieldSignature.hashCode();
        return h;
    }

    /**
     * Collects values before build(); flags and name have no defaults, while companionObjectName
     * starts as an empty Optional.
     */
    static final class Builder extends KotlinMetadata.ClassData.Builder {

        /**
         * Boxed so that null means never set, which lets 0 count as a valid flag value.
         */
        private Integer flags;
        private String name;
        private Optional<String> companionObjectName = Optional.empty();
        private ImmutableSet<KotlinMetadata.FunctionData> constructors;
        private ImmutableMap<String, KotlinMetadata.FunctionData> functionsBySignature;
        private ImmutableMap<String, KotlinMetadata.PropertyData> propertiesByFieldSignature;
        /**
         * Each stays null until its accessor below is first called; while null, build() falls back
         * to an empty collection.
         */
        private ImmutableSet.Builder<KotlinMetadata.FunctionData> constructorsBuilder$;
        private ImmutableMap.Builder<String, KotlinMetadata.FunctionData> functionsBuilder$;
        private ImmutableMap.Builder<String, KotlinMetadata.PropertyData> propertiesBuilder$;

        /**
         * Lets the builder act as a one-argument function of a String: it sets the name and
         * returns this builder.
         */
        @Override
        public Object invoke(String input) {
            return name(input);
        }

        public KotlinMetadata.ClassData.Builder flags(int flags) {
            this.flags = flags;
            return this;
        }

        public KotlinMetadata.ClassData.Builder name(String name) {
            // Fails at the call with a NullPointerException instead of leaving name unset until
            // build().
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        KotlinMetadata.ClassData.Builder companionObjectName(Optional<String> companionObjectName) {
            if (companionObjectName == null) {
                throw new NullPointerException("Null companionObjectName");
            }
            this.companionObjectName = companionObjectName;
            return this;
        }

        @Override
        ImmutableSet.Builder<KotlinMetadata.FunctionData> constructorsBuilder() {
            // Returns the same Guava builder on every call, so constructors added through repeated
            // calls accumulate in one set, and ImmutableSet drops duplicates.
            if (constructorsBuilder$ == null) {
                constructorsBuilder$ = ImmutableSet.builder();
            }
            return constructorsBuilder$;
        }

        @Override
        ImmutableMap.Builder<String, KotlinMetadata.FunctionData> functionsBuilder() {
            // Unlike the set builder, Guava's ImmutableMap.Builder makes build() throw
            // IllegalArgumentException if the same signature is added twice.
            if (functionsBuilder$ == null) {
                functionsBuilder$ = ImmutableMap.builder();
            }
            return functionsBuilder$;
        }

        @Override
        ImmutableMap.Builder<String, KotlinMetadata.PropertyData> propertiesBuilder() {
            if (propertiesBuilder$ == null) {
                propertiesBuilder$ = ImmutableMap.builder();
            }
            return propertiesBuilder$;
        }

        @Override
        KotlinMetadata.ClassData build() {
            // A requested builder always supplies the collection, even if nothing was added to it;
            // otherwise a value from an earlier build() is kept, or an empty collection is used.
            if (constructorsBuilder$ != null) {
                constructors = constructorsBuilder$.build();
            } else if (constructors == null) {
                constructors = ImmutableSet.of();
            }
            if (functionsBuilder$ != null) {
                functionsBySignature = functionsBuilder$.build();
            } else if (functionsBySignature == null) {
                functionsBySignature = ImmutableMap.of();
            }
            if (propertiesBuilder$ != null) {
                propertiesByFieldSignature = propertiesBuilder$.build();
            } else if (propertiesByFieldSignature == null) {
                propertiesByFieldSignature = ImmutableMap.of();
            }
            // The message names every missing property, e.g. with neither set it reads "Missing
            // required properties: flags name".
            if (this.flags == null || this.name == null) {
                StringBuilder missing = new StringBuilder();
                if (this.flags == null) {
                    missing.append(" flags");
                }
                if (this.name == null) {
                    missing.append(" name");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ClassMetadata(
                    this.flags,
                    this.name,
                    this.companionObjectName,
                    this.constructors,
                    this.functionsBySignature,
                    this.propertiesByFieldSignature);
        }
    }
}
