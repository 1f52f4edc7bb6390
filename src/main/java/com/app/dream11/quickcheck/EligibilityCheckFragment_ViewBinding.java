/*
 * Binds an EligibilityCheckFragment to its inflated layout and later releases that binding. The
 * constructor finds each required view under the source view, casts it to the field's type and
 * stores it on the target. It also attaches debounced click listeners that forward clicks to the
 * fragment's handler methods. unbind reverses this by clearing the fragment's fields and detaching
 * the listeners. The binding can be cleared only once, so the constructor must run before unbind.
 */
package com.app.dream11.quickcheck;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.app.dream11.ui.CustomEditTextView;
import com.garmeza.design.button.D11Button;
import com.garmeza.design.button.loadingbutton.D11LoadingButton;
import com.garmeza.design.textview.D11TextView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EligibilityCheckFragment_ViewBinding implements Unbinder {
  private EligibilityCheckFragment target;

  /**
   * Views that carry click listeners are kept here only so unbind can detach their listeners.
   */
  private View dobView;

  private View btnVerifyView;

  private View btnUploadDocView;

  private View btnEditDocView;

  private View saveView;

  public EligibilityCheckFragment_ViewBinding(final EligibilityCheckFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source layout, and the quoted
    // description names the field and method in that error. The cast below fails the same way if
    // the view is not a D11TextView.
    view = Utils.findRequiredView(source, R.id.dob, "field 'dob' and method 'click'");
    target.dob = Utils.castView(view, R.id.dob, "field 'dob'", D11TextView.class);
    dobView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // released, so rapid taps reach click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.aadhaarView = Utils.findRequiredViewAsType(source, R.id.aadhaarView, "field 'aadhaarView'", Group.class);
    target.aadhaar = Utils.findRequiredViewAsType(source, R.id.aadhaar, "field 'aadhaar'", CustomEditTextView.class);
    target.stateHeading = Utils.findRequiredViewAsType(source, R.id.stateHeading, "field 'stateHeading'", D11TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", Spinner.class);
    target.banInfo = Utils.findRequiredViewAsType(source, R.id.banInfo, "field 'banInfo'", D11TextView.class);
    view = Utils.findRequiredView(source, R.id.btnVerify, "field 'btnVerify' and method 'onAadhaarVerifyBtnClicked'");
    target.btnVerify = Utils.castView(view, R.id.btnVerify, "field 'btnVerify'", D11LoadingButton.class);
    btnVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAadhaarVerifyBtnClicked(p0);
      }
    });
    target.footerNote = Utils.findRequiredViewAsType(source, R.id.footerNote, "field 'footerNote'", D11TextView.class);
    view = Utils.findRequiredView(source, R.id.btnUploadDocument, "field 'btnUploadDoc' and method 'onUploadDocumentClicked'");
    target.btnUploadDoc = Utils.castView(view, R.id.btnUploadDocument, "field 'btnUploadDoc'", D11Button.class);
    btnUploadDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadDocumentClicked(p0);
      }
    });
    target.llUploadedDoc = Utils.findRequiredViewAsType(source, R.id.llDocProof, "field 'llUploadedDoc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnEditDoc, "field 'btnEditDoc' and method 'onEditDocumentClicked'");
    target.btnEditDoc = Utils.castView(view, R.id.btnEditDoc, "field 'btnEditDoc'", D11Button.class);
    btnEditDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditDocumentClicked(p0);
      }
    });
    target.validDocInfo = Utils.findRequiredViewAsType(source, R.id.validDocInfo, "field 'validDocInfo'", D11TextView.class);
    // progressOverlay is stored as a plain View, so no cast is done here.
    target.progressOverlay = Utils.findRequiredView(source, R.id.progressOverlay, "field 'progressOverlay'");
    target.aadhaarInfo = Utils.findRequiredViewAsType(source, R.id.aadhaarInfo, "field 'aadhaarInfo'", D11TextView.class);
    // The save button has only a click binding and no fragment field, so the view is kept only in
    // saveView.
    view = Utils.findRequiredView(source, R.id.save, "method 'saveClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling this.target before the clearing steps makes a second unbind call throw instead of
    // clearing everything again.
    EligibilityCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it holding onto views from a layout that is being torn
    // down.
    target.dob = null;
    target.aadhaarView = null;
    target.aadhaar = null;
    target.stateHeading = null;
    target.state = null;
    target.banInfo = null;
    target.btnVerify = null;
    target.footerNote = null;
    target.btnUploadDoc = null;
    target.llUploadedDoc = null;
    target.btnEditDoc = null;
    target.validDocInfo = null;
    target.progressOverlay = null;
    target.aadhaarInfo = null;

    // Each anonymous listener holds the fragment, so detaching the listeners drops those
    // references as well.
    dobView.setOnClickListener(null);
    dobView = null;
    btnVerifyView.setOnClickListener(null);
    btnVerifyView = null;
    btnUploadDocView.setOnClickListener(null);
    btnUploadDocView = null;
    btnEditDocView.setOnClickListener(null);
    btnEditDocView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
