/*
 * Fills the two text fields of an AppVersionViewHolder by looking up views by id in a source view
 * and casting them to CustomTextView. Unbind clears them again.
 */
package com.app.dream11.newhome;

import android.view.View;

import butterknife.Unbinder;

import com.app.dream11.ui.CustomTextView;

import shared.ViewFinder;

public class AppVersionViewHolder_ViewBinding implements Unbinder {
    private AppVersionViewHolder target;

    public AppVersionViewHolder_ViewBinding(AppVersionViewHolder target, View source) {
        this.target = target;
        target.version = ViewFinder.findRequiredViewAsType(source, 2131365918, "field 'version'",
                CustomTextView.class);
        target.update = ViewFinder.findRequiredViewAsType(source, 2131365865, "field 'update'",
                CustomTextView.class);
    }

    public void unbind() {
        AppVersionViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target reference is cleared before the fields, so a second unbind finds null and
            // throws IllegalStateException instead of clearing twice.
            this.target = null;
            target.version = null;
            target.update = null;
        }
    }
}
