/*
 * Detaches a ViewGroup from its parent only when that parent is itself a ViewGroup. It does
 * nothing for a null group, a missing parent, or any other ViewParent type.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewParentUtils {
    public static final void removeFromParent(ViewGroup viewGroup) {
        ViewGroup parentGroup;
        ViewParent parent;
        if (viewGroup == null || (parent = viewGroup.getParent()) == null) {
            parentGroup = null;
        } else {
            if (!(parent instanceof ViewGroup)) {
                parent = null;
            }
            parentGroup = (ViewGroup) parent;
        }
        if (parentGroup == null) {
            return;
        }
        parentGroup.removeView((View) viewGroup);
    }
}
