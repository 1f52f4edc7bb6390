/*
 * Binds the mobile fragment's three input layouts and its two sign-in buttons, routing taps on the
 * buttons to onGoogleClick and onFbClick through debouncing listeners. unbind clears the fields,
 * then detaches both listeners through the views it kept, and throws if called twice.
 */
package com.app.dream11.verification;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.dream11.R;
import com.google.android.material.textfield.TextInputLayout;

/** Butter Knife binding of MobileFragment (what its annotation processor would generate; none runs here). */
public class MobileFragment_ViewBinding implements Unbinder {
  private MobileFragment target;

  private View googleloginView;

  private View fbloginView;

  public MobileFragment_ViewBinding(final MobileFragment target, View source) {
    this.target = target;

    View view;
    target.mobile_input = Utils.findRequiredViewAsType(source, R.id.mobile_input, "field 'mobile_input'", TextInputLayout.class);
    target.email_input = Utils.findRequiredViewAsType(source, R.id.email_input, "field 'email_input'", TextInputLayout.class);
    target.otp_input = Utils.findRequiredViewAsType(source, R.id.otp_input, "field 'otp_input'", TextInputLayout.class);
    // findRequiredView returns an untyped view for the listener; castView then checks it is a
    // RelativeLayout before storing it, throwing if it is not.
    view = Utils.findRequiredView(source, R.id.googlelogin, "field 'googlelogin' and method 'onGoogleClick'");
    target.googlelogin = Utils.castView(view, R.id.googlelogin, "field 'googlelogin'", RelativeLayout.class);
    // Held separately because target.googlelogin is nulled in unbind before this view's listener
    // is removed.
    googleloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fblogin, "field 'fblogin' and method 'onFbClick'");
    target.fblogin = Utils.castView(view, R.id.fblogin, "field 'fblogin'", RelativeLayout.class);
    fbloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFbClick();
      }
    });
  }

  @Override
  public void unbind() {
    MobileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mobile_input = null;
    target.email_input = null;
    target.otp_input = null;
    target.googlelogin = null;
    target.fblogin = null;
    // The fragment's fields are already null by now, so only these kept views can still reach the
    // buttons to detach their listeners.
    googleloginView.setOnClickListener(null);
    googleloginView = null;
    fbloginView.setOnClickListener(null);
    fbloginView = null;
  }
}
