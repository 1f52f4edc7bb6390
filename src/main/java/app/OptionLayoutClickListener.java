/*
 * Click listener that passes each click to the static b.Zg_, along with the modal, option layout,
 * item and index captured at construction. The view that was clicked is not passed on.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;

import so.plotline.insights.Modal.b;

public final class OptionLayoutClickListener implements View.OnClickListener {
    public final b modal;
    public final LinearLayout layout;
    public final ModalItem item;
    public final Integer index;

    public OptionLayoutClickListener(b modal, LinearLayout layout, ModalItem item, Integer index) {
        this.modal = modal;
        this.layout = layout;
        this.item = item;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        b.Zg_(this.modal, this.layout, this.item, this.index);
    }
}
