/*
 * Finds the message dialog's title, message and buttons in its layout and stores them in its
 * fields, wiring the positive button and, when present, the negative one to the dialog's click
 * methods. unbind empties those fields and may run only once.
 */
package com.app.dream11.utils;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.dream11.R;
import com.app.dream11.ui.CustomTextView;

/** ButterKnife's binding of Dream11MessageDialog (no annotation processor runs here): its texts and two buttons. */
public class Dream11MessageDialog_ViewBinding implements Unbinder {
    private Dream11MessageDialog target;

    public Dream11MessageDialog_ViewBinding(Dream11MessageDialog target, View source) {
        this.target = target;
        target.messageView = Utils.findRequiredViewAsType(source, R.id.messageView, "field 'messageView'", CustomTextView.class);
        target.dialogMessageTitle = Utils.findRequiredViewAsType(source, R.id.dialogMessageTitle, "field 'dialogMessageTitle'", CustomTextView.class);
        target.positiveButton = Utils.findRequiredViewAsType(source, R.id.positiveButton, "field 'positiveButton'", CustomTextView.class);
        // The debouncing listener drops further taps until the main thread has handled the first
        // one, so a quick double tap calls positiveButtonClicked once.
        target.positiveButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.positiveButtonClicked();
            }
        });
        // the negative button may be left out of the layout (@Optional)
        View negative = source.findViewById(R.id.negativeButton);
        if (negative != null) {
            // The cast throws if the view under this id is not a CustomTextView; when the view is
            // absent, negativeButton keeps whatever value it already had and gets no listener.
            target.negativeButton = (CustomTextView) negative;
            negative.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.negativeButtonClicked();
                }
            });
        }
    }

    @Override
    public void unbind() {
        Dream11MessageDialog dialog = this.target;
        if (dialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        dialog.messageView = null;
        dialog.dialogMessageTitle = null;
        // Nulling negativeButton does no harm when the layout had no negative button.
        dialog.negativeButton = null;
        dialog.positiveButton = null;
    }
}
