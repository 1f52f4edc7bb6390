/*
 * Holds three converters that are created once when the class is initialized and returned by
 * static getters; the INSTANCE singleton has no state of its own.
 */
package o;

public final class VectorConverters {
    public static final VectorConverters INSTANCE = new VectorConverters();
    private static final AnimationConverters.Converter oneDimension = AnimationConverters.Factory.createDefault();
    private static final AnimationConverters.Converter twoDimension = AnimationConverters.Factory.createDefault();
    /**
     * Built from twoDimension, so it must stay below that field. Static initializers run in
     * textual order, and moving this line up would pass null.
     */
    private static final AnimationConverters.Converter vectorGroup = AnimationConverters.Factory.create((AnimationConverters.Factory) twoDimension);

    private VectorConverters() {
    }

    public static AnimationConverters.Converter getOneDimension() {
        return oneDimension;
    }

    public static AnimationConverters.Converter getTwoDimension() {
        return twoDimension;
    }

    public static AnimationConverters.Converter getVectorGroup() {
        return vectorGroup;
    }
}
