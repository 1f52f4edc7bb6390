/*
 * CoordinatorLayout behavior that lets the parent lay out its child, then reapplies offsets
 * through an OffsetHelper created on the first layout. Offsets requested before that first layout
 * are held in pending fields and applied once the helper exists.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class OffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    private OffsetHelper viewOffsetHelper;
    private int pendingTopOffset = 0;
    private int pendingLeftOffset = 0;

    public OffsetBehavior() {
    }

    public OffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        layoutChildDefault(parent, child, layoutDirection);
        // The helper is created once, bound to the first child laid out, and reused on later
        // passes.
        if (this.viewOffsetHelper == null) {
            this.viewOffsetHelper = new OffsetHelper(child);
        }
        // Both helper calls run after the parent's layout call on every pass.
        this.viewOffsetHelper.onViewLayout();
        this.viewOffsetHelper.applyOffsets();
        // A pending value of 0 counts as nothing pending, so requesting 0 before the first layout
        // has no effect.
        if (this.pendingTopOffset != 0) {
            this.viewOffsetHelper.setTopAndBottomOffset(this.pendingTopOffset);
            this.pendingTopOffset = 0;
        }
        if (this.pendingLeftOffset != 0) {
            this.viewOffsetHelper.setLeftAndRightOffset(this.pendingLeftOffset);
            this.pendingLeftOffset = 0;
        }
        return true;
    }

    /**
     * Overridable hook; the default delegates placement to the parent CoordinatorLayout before
     * offsets are reapplied.
     */
    protected void layoutChildDefault(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    public boolean setTopAndBottomOffset(int i) {
        if (this.viewOffsetHelper != null) {
            return this.viewOffsetHelper.setTopAndBottomOffset(i);
        }
        // Before the first layout, the value is only stored and false is returned.
        this.pendingTopOffset = i;
        return false;
    }

    public int getTopAndBottomOffset() {
        if (this.viewOffsetHelper != null) {
            return this.viewOffsetHelper.getTopAndBottomOffset();
        }
        // Returns 0 before the first layout, even when a pending offset is stored.
        return 0;
    }
}
