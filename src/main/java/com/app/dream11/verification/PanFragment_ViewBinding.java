/*
 * Wires three views from the fragment's layout into its fields when built, and clears them on
 * unbind. The binding keeps the fragment until unbind so that it can null those same fields.
 */
package com.app.dream11.verification;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.google.android.material.textfield.TextInputLayout;

/** Butter Knife binding of PanFragment (what its annotation processor would generate; none runs here). */
public class PanFragment_ViewBinding implements Unbinder {
  private PanFragment target;

  public PanFragment_ViewBinding(PanFragment target, View source) {
    this.target = target;
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.pan_name = Utils.findRequiredViewAsType(source, R.id.pan_name, "field 'pan_name'", TextInputLayout.class);
    target.pan_no = Utils.findRequiredViewAsType(source, R.id.pan_no, "field 'pan_no'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    PanFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.icon = null;
    target.pan_name = null;
    target.pan_no = null;
  }
}
