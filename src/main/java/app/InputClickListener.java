/*
 * Click listener that passes each click to the static d.invoke, along with the modal, item and
 * index captured when the listener was built. The clicked view itself is not used.
 */
package app;

import android.view.View;

import so.plotline.insights.Modal.d;

public final class InputClickListener implements View.OnClickListener {
    public final d modal;
    public final ModalItem item;
    public final Integer index;

    public InputClickListener(d modal, ModalItem item, Integer index) {
        this.modal = modal;
        this.item = item;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        d.invoke(this.modal, this.item, this.index);
    }
}
