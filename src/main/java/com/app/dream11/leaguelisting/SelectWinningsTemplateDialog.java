/*
 * Bottom sheet that closes itself as soon as a template is chosen;
 * SelectWinningsTemplateDialog_ViewBinding fills its toolbar field.
 */
package com.app.dream11.leaguelisting;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import common.BaseBottomSheetDialog;
import common.TemplateAdapter;
import common.TemplateSelectedEvent;

public final class SelectWinningsTemplateDialog extends BaseBottomSheetDialog implements
    TemplateAdapter.OnTemplateSelectedListener {

  @BindView(2131365154) public Toolbar toolbar;

  /**
   * The event's contents are not read here; a selection only dismisses the sheet.
   */
  @Override public void onTemplateSelected(TemplateSelectedEvent event) {
    dismiss();
  }

  protected SelectWinningsTemplateDialog(Activity activity) {
    super(activity);
  }
}
