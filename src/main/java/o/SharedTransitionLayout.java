/*
 * Supplies a shared transition layout's overlay items as a list, returned by onTransact.
 */
package o;

import java.util.List;

public interface SharedTransitionLayout {
    List<OverlayItem> onTransact();
}
