package o;

/**
 * Stand-in for the Plotline SDK's story event (not in the tree, no registry serves it): the story group shown and the
 * index of its story on screen, as o.StoryViewerDialog posts it on o.EventBus.
 */
public class GroupSelectedEvent {
    public final String groupId;
    public final int index;

    public GroupSelectedEvent(String groupId, int index) {
        this.groupId = groupId;
        this.index = index;
    }
}
