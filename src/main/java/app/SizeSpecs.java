package app;

import java.util.List;

final class SizeSpecs {
    /**
     * Builds a SizeSpec from an id and its transform list.
     */
    static SizeSpec create(String id, List<SizeTransformEntry> transforms) {
        // loads the companion and builds the spec through it
        SizeSpec.Companion companion = SizeSpec.Companion;
        return companion.create(id, transforms, null);
    }
}
