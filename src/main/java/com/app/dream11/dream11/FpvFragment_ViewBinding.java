/*
 * Binds the fragment's view fields to views in an inflated layout and wires four clicks to
 * fragment methods; unbind undoes both. The constructor looks each view up by resource id, and
 * Butter Knife's Utils throws an exception naming the description string if a required view is
 * absent or of the wrong type. The four clickable views are also kept in this object so unbind can
 * detach their listeners. Construct once per inflated view and call unbind once when that view
 * goes away; a second call throws.
 */
package com.app.dream11.dream11;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.dream11.R;

import com.app.dream11.ui.CustomButton;
import com.app.dream11.ui.CustomEditTextView;
import com.app.dream11.ui.CustomTextView;
import com.google.android.material.textfield.TextInputLayout;

public class FpvFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses its null state to detect a repeated
     * call.
     */
    private FpvFragment fragment;
    /**
     * These View fields exist only so unbind can reach the views whose listeners it must remove.
     */
    private View uploadView;
    private View saveView;
    private View feedbackSaveView;
    private View cancelView;

    public FpvFragment_ViewBinding(FpvFragment fragment, View view) {
        this.fragment = fragment;
        fragment.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", CustomTextView.class);
        fragment.subtitle = Utils.findRequiredViewAsType(view, 2131364956, "field 'subtitle'", CustomTextView.class);
        // The view is looked up once: castView stores the typed reference in the fragment, while
        // the untyped view is kept for the listener.
        View view1 = Utils.findRequiredView(view, 2131365869, "field 'upload' and method 'onImageClick'");
        fragment.upload = Utils.castView(view1, 2131365869, "field 'upload'", Button.class);
        uploadView = view1;
        FpvFragment_ViewBinding binding = this;
        // The listener suppresses repeat clicks until the debounce resets, so a quick double tap
        // calls onImageClick once.
        uploadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onImageClick();
            }
        });
        fragment.panNameTxt = Utils.findRequiredViewAsType(view, 2131364243, "field 'panNameTxt'", CustomEditTextView.class);
        fragment.panName = Utils.findRequiredViewAsType(view, 2131364242, "field 'panName'", TextInputLayout.class);
        fragment.panNoTxt = Utils.findRequiredViewAsType(view, 2131364245, "field 'panNoTxt'", CustomEditTextView.class);
        fragment.panNo = Utils.findRequiredViewAsType(view, 2131364244, "", TextInputLayout.class);
        fragment.panDobTxt = Utils.findRequiredViewAsType(view, 2131364240, "", CustomTextView.class);
        fragment.panState = Utils.findRequiredViewAsType(view, 2131364246, "field 'panState'", Spinner.class);
        View view2 = Utils.findRequiredView(view, R.id.fpv_save, "field 'save' and method 'onSaveclicked'");
        fragment.save = Utils.castView(view2, R.id.fpv_save, "field 'save'", CustomButton.class);
        saveView = view2;
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onSaveclicked();
            }
        });
        fragment.rootView = Utils.findRequiredViewAsType(view, 2131363953, "field 'rootView'", RelativeLayout.class);
        fragment.descRel = Utils.findRequiredViewAsType(view, 2131362670, "field 'descRel'", LinearLayout.class);
        fragment.feedbackRel = Utils.findRequiredViewAsType(view, 2131362993, "field 'feedbackRel'", RelativeLayout.class);
        fragment.feeCustomEditTextView = Utils.findRequiredViewAsType(view, 2131362992, "field 'feeCustomEditTextView'", CustomEditTextView.class);
        View view3 = Utils.findRequiredView(view, 2131362994, "field 'feedbackSave' and method 'onfeedBackClick'");
        fragment.feedbackSave = Utils.castView(view3, 2131362994, "field 'feedbackSave'", CustomButton.class);
        feedbackSaveView = view3;
        feedbackSaveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onfeedBackClick();
            }
        });
        fragment.panRel = Utils.findRequiredViewAsType(view, 2131364238, "", RelativeLayout.class);
        // The cancel view has no fragment field; only its click is bound, so cancelView holds the
        // sole reference to it.
        View view4 = Utils.findRequiredView(view, 2131362327, "method 'cancel'");
        cancelView = view4;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.cancel();
            }
        });
    }

    @Override
    public void unbind() {
        FpvFragment target = fragment;
        // Guards against a second unbind, since every field below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a re-entrant call trips the guard above.
        fragment = null;
        // Nulling the fields stops the fragment from holding views after its view hierarchy is
        // gone.
        target.title = null;
        target.subtitle = null;
        target.upload = null;
        target.panNameTxt = null;
        target.panName = null;
        target.panNoTxt = null;
        target.panNo = null;
        target.panDobTxt = null;
        target.panState = null;
        target.save = null;
        target.rootView = null;
        target.descRel = null;
        target.feedbackRel = null;
        target.feeCustomEditTextView = null;
        target.feedbackSave = null;
        target.panRel = null;
        // The anonymous listeners capture the fragment, so removing them drops each view's path
        // back to the fragment.
        uploadView.setOnClickListener(null);
        uploadView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        feedbackSaveView.setOnClickListener(null);
        feedbackSaveView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
