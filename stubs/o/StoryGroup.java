package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Plotline SDK's story group (not in the tree, no registry serves it; its server, which sends the
 * groups, can't be had): one thumbnail's stories, shown in order by o.StoryViewerDialog.
 */
public class StoryGroup {
    public String id;
    public String title;
    public String thumbnailUrl;
    public List<Story> stories = new ArrayList<>();
}
