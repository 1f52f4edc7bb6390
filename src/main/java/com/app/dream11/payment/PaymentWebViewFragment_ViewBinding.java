/*
 * Attaches the web view and progress bar of PaymentWebViewFragment to its fields, and clears them
 * again on unbind. The constructor looks both views up by resource id in the given root view.
 * unbind drops the fragment reference and nulls both fields.
 */
package com.app.dream11.payment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PaymentWebViewFragment_ViewBinding implements Unbinder {
  private PaymentWebViewFragment target;

  public PaymentWebViewFragment_ViewBinding(PaymentWebViewFragment paymentWebViewFragment, View view) {
    this.target = paymentWebViewFragment;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted field name is used in that error.
    paymentWebViewFragment.web = Utils.findRequiredViewAsType(view, 2131366053, "field 'web'", WebView.class);
    paymentWebViewFragment.Pbar = Utils.findRequiredViewAsType(view, 2131364225, "field 'Pbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PaymentWebViewFragment fragment = this.target;
    // A second unbind finds the target already null and returns without effect.
    if (fragment == null) {
      return;
    }
    this.target = null;
    fragment.web = null;
    fragment.Pbar = null;
  }
}
