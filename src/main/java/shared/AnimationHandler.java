package shared;

/** A contest event's "sectionId" property. */
public final class AnimationHandler extends EventProperty {
    public AnimationHandler(String value) {
        super("sectionId", value);
    }
}
