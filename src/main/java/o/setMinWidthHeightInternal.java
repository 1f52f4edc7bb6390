/*
 * Builds a CardView1 from the setMaxElevation instance fetched from the builder.
 */
package o;

public final class setMinWidthHeightInternal implements SlicedContent {
    @Override // app.SlicedContent
    public final Object create(SlicedContentBuilder slicedContentBuilder) {
        return new CardView1(slicedContentBuilder.get(setMaxElevation.class));
    }
}
