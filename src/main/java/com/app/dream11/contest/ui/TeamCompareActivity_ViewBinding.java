/*
 * Binds and releases TeamCompareActivity's two toolbar views. The constructor looks up each
 * required view by id in the given root, casts it and stores it in the activity's fields; unbind
 * clears them again.
 */
package com.app.dream11.contest.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.app.dream11.ui.CustomTextView;

import butterknife.internal.Utils;

public class TeamCompareActivity_ViewBinding implements Unbinder {
    private TeamCompareActivity target;

    public TeamCompareActivity_ViewBinding(TeamCompareActivity teamCompareActivity, View view) {
        this.target = teamCompareActivity;
        teamCompareActivity.toolbar = Utils.findRequiredViewAsType(view, 2131365154, "field 'toolbar'", Toolbar.class);
        teamCompareActivity.toolbarTitle = Utils.findRequiredViewAsType(view, 2131365160, "field 'toolbarTitle'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        // Nulling target first means a second unbind throws IllegalStateException instead of
        // clearing twice.
        TeamCompareActivity teamCompareActivity = this.target;
        if (teamCompareActivity != null) {
            this.target = null;
            teamCompareActivity.toolbar = null;
            teamCompareActivity.toolbarTitle = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
