/*
 * Wraps in an onCompatPaddingChanged whatever the builder creates for CardViewBaseImpl.
 */
package o;

public final class setCardBackground implements SlicedContent {
    @Override
    public final Object create(SlicedContentBuilder builder) {
        return new onCompatPaddingChanged(builder.create(CardViewBaseImpl.class));
    }
}
