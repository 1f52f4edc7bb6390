package com.app.dream11.dream11;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.R;
import butterknife.Unbinder;

import com.app.dream11.ui.CustomButton;
import com.app.dream11.ui.CustomEditTextView;
import com.app.dream11.ui.CustomTextView;
import com.google.android.material.textfield.TextInputLayout;

import util.DebouncingClickListener;
import util.ViewFinder;

public class FpvFragment_ViewBinding implements Unbinder {
    private FpvFragment fragment;
    private View uploadView;
    private View saveView;
    private View feedbackSaveView;
    private View cancelView;

    public FpvFragment_ViewBinding(FpvFragment fragment, View view) {
        this.fragment = fragment;
        fragment.title = ViewFinder.findRequiredViewAsType(view, R.id.title, "field 'title'", CustomTextView.class);
        fragment.subtitle = ViewFinder.findRequiredViewAsType(view, 2131364956, "field 'subtitle'", CustomTextView.class);
        View view1 = ViewFinder.findRequiredView(view, 2131365869, "field 'upload' and method 'onImageClick'");
        fragment.upload = ViewFinder.castView(view1, 2131365869, "field 'upload'", Button.class);
        uploadView = view1;
        FpvFragment_ViewBinding binding = this;
        uploadView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onImageClick();
            }
        });
        fragment.panNameTxt = ViewFinder.findRequiredViewAsType(view, 2131364243, "field 'panNameTxt'", CustomEditTextView.class);
        fragment.panName = ViewFinder.findRequiredViewAsType(view, 2131364242, "field 'panName'", TextInputLayout.class);
        fragment.panNoTxt = ViewFinder.findRequiredViewAsType(view, 2131364245, "field 'panNoTxt'", CustomEditTextView.class);
        fragment.panNo = ViewFinder.findRequiredViewAsType(view, 2131364244, "", TextInputLayout.class);
        fragment.panDobTxt = ViewFinder.findRequiredViewAsType(view, 2131364240, "", CustomTextView.class);
        fragment.panState = ViewFinder.findRequiredViewAsType(view, 2131364246, "field 'panState'", Spinner.class);
        View view2 = ViewFinder.findRequiredView(view, 2131364674, "field 'save' and method 'onSaveclicked'");
        fragment.save = ViewFinder.castView(view2, 2131364674, "field 'save'", CustomButton.class);
        saveView = view2;
        saveView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onSaveclicked();
            }
        });
        fragment.rootView = ViewFinder.findRequiredViewAsType(view, 2131363953, "field 'rootView'", RelativeLayout.class);
        fragment.descRel = ViewFinder.findRequiredViewAsType(view, 2131362670, "field 'descRel'", LinearLayout.class);
        fragment.feedbackRel = ViewFinder.findRequiredViewAsType(view, 2131362993, "field 'feedbackRel'", RelativeLayout.class);
        fragment.feeCustomEditTextView = ViewFinder.findRequiredViewAsType(view, 2131362992, "field 'feeCustomEditTextView'", CustomEditTextView.class);
        View view3 = ViewFinder.findRequiredView(view, 2131362994, "field 'feedbackSave' and method 'onfeedBackClick'");
        fragment.feedbackSave = ViewFinder.castView(view3, 2131362994, "field 'feedbackSave'", CustomButton.class);
        feedbackSaveView = view3;
        feedbackSaveView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onfeedBackClick();
            }
        });
        fragment.panRel = ViewFinder.findRequiredViewAsType(view, 2131364238, "", RelativeLayout.class);
        View view4 = ViewFinder.findRequiredView(view, 2131362327, "method 'cancel'");
        cancelView = view4;
        cancelView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                fragment.cancel();
            }
        });
    }
}
