/*
 * Binds and releases the toolbar of a SelectWinningsTemplateDialog: the constructor looks the
 * toolbar up in the source view and assigns the field, and unbind clears it again.
 */
package com.app.dream11.leaguelisting;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class SelectWinningsTemplateDialog_ViewBinding implements Unbinder {
  private SelectWinningsTemplateDialog target;

  public SelectWinningsTemplateDialog_ViewBinding(SelectWinningsTemplateDialog target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, 2131365154, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SelectWinningsTemplateDialog target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.toolbar = null;
  }
}
