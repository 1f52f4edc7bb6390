/*
 * A clip made up of other clips, which getClips returns as a list.
 */
package o;

import java.util.List;

public interface ClipInfoGroup extends ClipInfo {
    List<ClipInfo> getClips();
}
