package core;

import kotlin.DeprecationLevel;

@kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "Visitor API is deprecated as excessive and cumbersome. Please use nodes (such as KmClass) and their properties.")
public abstract class MetadataVisitor {
    private final MetadataVisitor parent;

    public MetadataVisitor() {
        // Mask 1 marks the parent as left out, so this visitor has none.
        this(null, 1);
    }

    public MetadataVisitor(MetadataVisitor parent) {
        this.parent = parent;
    }

    // Bit 0 of the mask means the parent was left out and defaults to null
    public MetadataVisitor(MetadataVisitor parent, int mask) {
        // Mask 2 leaves bit 0 clear and keeps the parent; mask 3 drops it.
        this((mask & 1) != 0 ? null : parent);
    }

    protected MetadataVisitor getParent() {
        return this.parent;
    }
}
