/*
 * Binds the fragment_auto_otp_read layout, a FrameLayout root holding one required OTPHelperView;
 * only the three-argument inflate overload is offered.
 */
package com.alralin.nonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alralin.cards.otp.OTPHelperView;
import com.alralin.nonui.R;

public final class FragmentAutoOtpReadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OTPHelperView otpHelperView;

  private FragmentAutoOtpReadBinding(@NonNull FrameLayout rootView,
      @NonNull OTPHelperView otpHelperView) {
    this.rootView = rootView;
    this.otpHelperView = otpHelperView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoOtpReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params; when attachToParent is true, parent must not be null because
    // the root is added by hand.
    View root = inflater.inflate(R.layout.fragment_auto_otp_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoOtpReadBinding bind(@NonNull View rootView) {
    // Leaves the block when a required view is missing.
    int id;
    // id keeps the ID that failed, so the exception below can name the missing view.
    missingId: {
      id = R.id.otp_helper_view;
      OTPHelperView otpHelperView = ViewBindings.findChildViewById(rootView, id);
      if (otpHelperView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws if the layout's root is of another type.
      return new FragmentAutoOtpReadBinding((FrameLayout) rootView, otpHelperView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
