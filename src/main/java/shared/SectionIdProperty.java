package shared;

/** A contest event's "sectionId" property. */
public final class SectionIdProperty extends EventProperty {
    public SectionIdProperty(String value) {
        super("sectionId", value);
    }
}
