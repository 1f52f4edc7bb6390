package app;

import java.util.List;

final class SizeSpecs {
    /**
     * Builds a SizeSpec from an id and its transform list.
     */
    static SizeSpec create(String id, List<SizeTransformEntry> transforms) {
        // loads the companion; the call itself goes through a null receiver
        SizeSpec.Companion companion = SizeSpec.Companion;
        return ((SizeSpec.Companion) null).create(id, transforms, null);
    }
}
