/*
 * Click listener that passes each click to the static b.invoke, along with the modal, item and
 * index captured when it was built. The clicked view is not used.
 */
package app;

import android.view.View;

import so.plotline.insights.Modal.b;

public final class OptionClickListener implements View.OnClickListener {
    public final b modal;
    public final ModalItem item;
    public final Integer index;

    public OptionClickListener(b modal, ModalItem item, Integer index) {
        this.modal = modal;
        this.item = item;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        b.invoke(this.modal, this.item, this.index);
    }
}
