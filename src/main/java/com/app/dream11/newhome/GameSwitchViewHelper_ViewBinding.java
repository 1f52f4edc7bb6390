/*
 * Sets GameSwitchViewHelper's gradientTabLayout field from a source view, looked up by id and cast
 * to Dream11GradientTabLayout, and nulls it on unbind. The target reference is cleared first, so a
 * second unbind throws IllegalStateException.
 */
package com.app.dream11.newhome;

import android.view.View;

import butterknife.Unbinder;

import com.app.dream11.ui.gradienttablayout.Dream11GradientTabLayout;

import butterknife.internal.Utils;

public final class GameSwitchViewHelper_ViewBinding implements Unbinder {
    private GameSwitchViewHelper target;

    public GameSwitchViewHelper_ViewBinding(GameSwitchViewHelper target, View source) {
        this.target = target;
        target.gradientTabLayout = Utils.findRequiredViewAsType(source, 2131362727,
                "field 'gradientTabLayout'", Dream11GradientTabLayout.class);
    }

    public void unbind() {
        GameSwitchViewHelper target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.gradientTabLayout = null;
        }
    }
}
