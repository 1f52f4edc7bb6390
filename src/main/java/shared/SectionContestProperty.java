package shared;

/** A contest event's "SectionContest" property. */
public final class SectionContestProperty extends EventProperty {
    public SectionContestProperty(String value) {
        super("SectionContest", value);
    }
}
