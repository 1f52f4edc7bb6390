/*
 * Click listener that stores a modal, an EditText, a ReverseScrolling and an Integer position at
 * construction. On every click it passes all four to the static d.Zk_ and ignores the clicked
 * view.
 */
package o;

import android.view.View;
import android.widget.EditText;

import so.plotline.insights.Modal.d;

public final class NotifyTextClickListener implements View.OnClickListener {
    public final d modal;
    public final EditText editText;
    public final ReverseScrolling reverseScrolling;
    public final Integer position;

    public NotifyTextClickListener(d inputModalView, EditText editText, ReverseScrolling reverseScrolling, Integer num) {
        this.modal = inputModalView;
        this.editText = editText;
        this.reverseScrolling = reverseScrolling;
        this.position = num;
    }

    @Override
    public final void onClick(View view) {
        d.Zk_(this.modal, this.editText, this.reverseScrolling, this.position);
    }
}
