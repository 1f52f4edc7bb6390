/*
 * Looks up six views of the leaderboard fragment in the given root view and assigns them to the
 * fragment's fields. The constructor binds them and unbind sets every one back to null, so the
 * fragment must not use those fields after unbinding.
 */
package com.app.dream11.myprofile.leaderboard;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.dream11.R;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.DreamRecyclerView;

/** ButterKnife's binding of LeaderBoardFragment (no annotation processor runs here): its views by id. */
public class LeaderBoardFragment_ViewBinding implements Unbinder {
    private LeaderBoardFragment target;

    public LeaderBoardFragment_ViewBinding(LeaderBoardFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws, naming the field, when the id is missing from the layout
        // or the view is of another type. A layout change that drops or retypes any of these views
        // therefore fails here, at binding time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", DreamRecyclerView.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", CustomTextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", CardView.class);
        target.selectionLayout = Utils.findRequiredViewAsType(source, R.id.selection_layout, "field 'selectionLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        LeaderBoardFragment bound = this.target;
        // A second call finds the target already null and throws, so unbind may run at most once
        // for each binding.
        if (bound == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        bound.recyclerView = null;
        bound.spinner = null;
        bound.empty = null;
        bound.progressBar = null;
        bound.headerLayout = null;
        bound.selectionLayout = null;
    }
}
