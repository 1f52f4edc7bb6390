/*
 * Binds the winning breakup sheet's close text, list, more card and main layout into its fields,
 * looked up by numeric resource ids, and empties them on unbind; no taps are hooked here.
 */
package com.app.dream11.leaguelisting;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.DreamRecyclerView;

public class WinningBreakupSheetDialog_ViewBinding implements Unbinder {
    private WinningBreakupSheetDialog target;

    /**
     * Every lookup throws when its id is absent from source, so the sheet's layout must hold all
     * four views.
     */
    public WinningBreakupSheetDialog_ViewBinding(WinningBreakupSheetDialog target, View source) {
        this.target = target;
        target.close = Utils.findRequiredViewAsType(source, 2131369824, "field 'close'", CustomTextView.class);
        target.recycler_views = Utils.findRequiredViewAsType(source, 2131369825, "field 'recycler_views'", DreamRecyclerView.class);
        target.more = Utils.findRequiredViewAsType(source, 2131369826, "field 'more'", CardView.class);
        target.maiView = Utils.findRequiredViewAsType(source, 2131369827, "field 'maiView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        WinningBreakupSheetDialog target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.close = null;
        target.recycler_views = null;
        target.more = null;
        target.maiView = null;
    }
}
