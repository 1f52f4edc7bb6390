package shared;

/** A contest event's "contestCategory" property. */
public final class ContestCategoryProperty extends EventProperty {
    public ContestCategoryProperty(String value) {
        super("contestCategory", value);
    }
}
