/*
 * Defines two option keys, one built with a 4096 by 4096 PixelSize and one with false, and reads
 * them through OptionLookup.get from a DecodeOptions or a LoadRequest.
 */
package common;

public final class StateHolder {
    private static final OptionExtras.Key<PixelSize> sizeState = new OptionExtras.Key<>(PixelSizes.create(4096, 4096));
    private static final OptionExtras.Key<Boolean> flagState = new OptionExtras.Key<>(false);

    public static final PixelSize fromApi(DecodeOptions options) {
        return OptionLookup.get(options, sizeState);
    }

    public static final PixelSize fromDescription(LoadRequest request) {
        return OptionLookup.get(request, sizeState);
    }

    public static final boolean isFlagSet(LoadRequest request) {
        // Unboxing throws NullPointerException if the lookup returns null.
        return OptionLookup.get(request, flagState).booleanValue();
    }
}
