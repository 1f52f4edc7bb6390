/*
 * Binds four views of the user-preference landing screen into its fields by id and clears them on
 * unbind; each lookup throws if its view is absent or of another type, so the layout must hold all
 * four.
 */
package com.app.dream11.userpreferences;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.dream11.ui.DreamRecyclerView;

public class UserPrefLanding_ViewBinding implements Unbinder {
    private UserPrefLanding target;

    public UserPrefLanding_ViewBinding(UserPrefLanding target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131364675, "field 'mRecyclerView'", DreamRecyclerView.class);
        target.pBar = Utils.findRequiredViewAsType(source, 2131364676, "field 'pBar'", ProgressBar.class);
        target.maLayout = Utils.findRequiredViewAsType(source, 2131364677, "field 'maLayout'", RelativeLayout.class);
        target.rootRel = Utils.findRequiredViewAsType(source, 2131364678, "field 'rootRel'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Nulling the stored target before the screen's fields makes a second unbind fail with the
        // exception instead of clearing fields again.
        UserPrefLanding target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRecyclerView = null;
        target.pBar = null;
        target.maLayout = null;
        target.rootRel = null;
    }
}
