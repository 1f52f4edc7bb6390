/*
 * Looks up the dialog's views in the given root, stores them in the dialog's fields, and sends
 * four buttons' taps to its handler methods. The constructor does all the binding at once.
 * unbind() clears the fields and click listeners and may be called only once. The four clicked
 * views are also held here so that unbind() can detach their listeners.
 */
package com.app.dream11.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** Butter Knife binding of DeleteCardDialog (what its annotation processor would generate; none runs here). */
public class DeleteCardDialog_ViewBinding implements Unbinder {
  private DeleteCardDialog target;

  private View deleteView;

  private View cancelView;

  private View okbtnView;

  /**
   * The success OK button has no field in the dialog, so this is the only reference unbind() can
   * use to clear its listener.
   */
  private View successOkView;

  public DeleteCardDialog_ViewBinding(final DeleteCardDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the id is absent from source. The as-type and cast forms
    // also throw when the view has another class. The quoted text names the field in that error.
    target.btn = Utils.findRequiredViewAsType(source, R.id.delete_card_buttons, "field 'btn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_card_cancel, "field 'cancel' and method 'onCancelClick'");
    target.cancel = Utils.castView(view, R.id.delete_card_cancel, "field 'cancel'", CustomButton.class);
    cancelView = view;
    // Butter Knife's debouncing listener drops further clicks until the current one has been
    // handled. Its flag is shared by every such listener, so a quick double tap, or taps on two of
    // these buttons, runs only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick(p0);
      }
    });
    target.cardInfo = Utils.findRequiredViewAsType(source, R.id.delete_card_info, "field 'cardInfo'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.delete_card_delete, "field 'delete' and method 'onClick'");
    target.delete = Utils.castView(view, R.id.delete_card_delete, "field 'delete'", CustomButton.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.prev = Utils.findRequiredViewAsType(source, R.id.delete_card_prompt, "field 'prev'", RelativeLayout.class);
    target.success = Utils.findRequiredViewAsType(source, R.id.delete_card_success, "field 'success'", RelativeLayout.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.delete_card_tip, "field 'tip'", CustomTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.delete_card_title, "field 'title'", CustomTextView.class);
    target.sep = Utils.findRequiredView(source, R.id.delete_card_separator, "field 'sep'");
    target.icon = Utils.findRequiredViewAsType(source, R.id.delete_card_icon, "field 'icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.delete_card_ok, "field 'okbtn' and method 'onOkClick'");
    target.okbtn = Utils.castView(view, R.id.delete_card_ok, "field 'okbtn'", CustomButton.class);
    okbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_card_success_ok, "method 'onbtnOKClick'");
    successOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnOKClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeleteCardDialog target = this.target;
    // A second unbind() throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the dialog holding no views after unbinding.
    target.btn = null;
    target.cancel = null;
    target.cardInfo = null;
    target.delete = null;
    target.prev = null;
    target.success = null;
    target.tip = null;
    target.title = null;
    target.sep = null;
    target.icon = null;
    target.okbtn = null;

    // Removing the listeners keeps the views from calling into the dialog and holding on to it.
    deleteView.setOnClickListener(null);
    deleteView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    okbtnView.setOnClickListener(null);
    okbtnView = null;
    successOkView.setOnClickListener(null);
    successOkView = null;
  }
}
