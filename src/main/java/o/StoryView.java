package o;

/**
 * One row of Plotline's storyview table.
 */
public class StoryView {
    public String storyId;
    public Integer lastViewedSlideIndex;
    public Long lastUpdated;
}
