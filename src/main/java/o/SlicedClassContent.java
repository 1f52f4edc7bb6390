/*
 * Creates a getMinHeight.invokeSuspend from initStatic.class and the CardView1 content the builder
 * provides.
 */
package o;

public final class SlicedClassContent implements SlicedContent {
    @Override
    public final Object create(SlicedContentBuilder slicedContentBuilder) {
        return new getMinHeight.invokeSuspend(initStatic.class, slicedContentBuilder.create(CardView1.class));
    }
}
