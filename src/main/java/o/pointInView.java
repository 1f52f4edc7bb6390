/*
 * Declares no members of its own beyond FitWindowsViewGroup.
 */
package o;

import androidx.appcompat.widget.FitWindowsViewGroup;

public interface pointInView extends FitWindowsViewGroup {
}
