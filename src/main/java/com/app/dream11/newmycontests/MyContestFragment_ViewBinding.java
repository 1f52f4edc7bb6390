/*
 * Connects MyContestFragment's view fields to the views of its layout. The constructor looks up
 * each required view under the given root and assigns it to the fragment. unbind later clears
 * every one of those fields, so the fragment keeps no views once its layout is gone.
 */
package com.app.dream11.newmycontests;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.dream11.core.performance.D11RelativeLayoutTracker;
import com.app.dream11.core.ui.D11ErrorFrameLayout;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.DreamRecyclerView;

/** ButterKnife's binding of the user's matches page (what its processor would generate), by the ids its fields name. */
public class MyContestFragment_ViewBinding implements Unbinder {
    private MyContestFragment target;

    /**
     * Each lookup throws if the id is missing from source or the view is not of the named class,
     * and the quoted field name appears in that error.
     */
    public MyContestFragment_ViewBinding(MyContestFragment target, View source) {
        this.target = target;
        target.errorHandleLayout = Utils.findRequiredViewAsType(source, 2131365943, "field 'errorHandleLayout'", D11ErrorFrameLayout.class);
        target.joinContest = Utils.findRequiredViewAsType(source, 2131363191, "field 'joinContest'", CustomTextView.class);
        target.llMyMatchesShimmer = Utils.findRequiredViewAsType(source, 2131362736, "field 'llMyMatchesShimmer'", LinearLayout.class);
        target.noR = Utils.findRequiredViewAsType(source, 2131361886, "field 'noR'", ScrollView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131364231, "field 'recyclerView'", DreamRecyclerView.class);
        target.empty_txt = Utils.findRequiredViewAsType(source, 2131364796, "field 'empty_txt'", CustomTextView.class);
        target.rlUpcomingMatches = Utils.findRequiredViewAsType(source, 2131364900, "field 'rlUpcomingMatches'", D11RelativeLayoutTracker.class);
    }

    @Override
    public void unbind() {
        // A binding can be cleared only once: a second unbind finds target already null and
        // throws.
        MyContestFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before the fields makes any later call fail at the check above.
        this.target = null;
        // Nulling the fields lets the old views be collected while the fragment object itself
        // lives on.
        target.errorHandleLayout = null;
        target.joinContest = null;
        target.llMyMatchesShimmer = null;
        target.noR = null;
        target.recyclerView = null;
        target.empty_txt = null;
        target.rlUpcomingMatches = null;
    }
}
