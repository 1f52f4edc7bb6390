/*
 * Modal message dialog with an optional title, a message and positive and negative buttons, built
 * on BaseDialog with a fixed layout. The constructor stores the texts and an optional listener.
 * onDialogCreated binds the views and fills them, and each button click dismisses the dialog
 * before telling the listener. The view getters throw while their bound field is still null, so
 * they work only after binding in onDialogCreated.
 */
package com.app.dream11.utils;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.ui.CustomTextView;

import common.BaseDialog;
import common.MessageDialogListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class Dream11MessageDialog extends BaseDialog {
    @BindView(0x7f0a2310 /* R.id.messageView */)
    public CustomTextView messageView;
    @BindView(0x7f0a2311 /* R.id.dialogMessageTitle */)
    public CustomTextView dialogMessageTitle;
    @BindView(0x7f0a2312 /* R.id.negativeButton */)
    public CustomTextView negativeButton;
    @BindView(0x7f0a2313 /* R.id.positiveButton */)
    public CustomTextView positiveButton;
    /**
     * Unlike the other texts, the title is not null-checked; setDialogTitle hides the title view
     * when it is null or blank.
     */
    private final String title;
    private final String message;
    private final String positiveTitle;
    private final String negativeTitle;
    /**
     * Optional and replaceable through setListener; clicks skip the callback when it is null.
     */
    private MessageDialogListener listener;

    @Override
    public void onDialogCreated(Bundle savedInstanceState) {
        // Binding has to come first, since the getters below throw on unbound fields.
        ButterKnife.bind(this, getContentView());
        getMessageView().setText(message);
        getNegativeButton().setText(negativeTitle);
        getPositiveButton().setText(positiveTitle);
        setDialogTitle(title);
    }

    // Hides the title view when the title is null or blank
    public final void setDialogTitle(String title) {
        CharSequence text = title;
        // For example, a title of three spaces counts as blank and hides the view, while "Alert"
        // is shown.
        if (text == null || StringsKt.isBlank(text) ? true : false) {
            getDialogMessageTitle().setText("");
            getDialogMessageTitle().setVisibility(View.GONE);
        } else {
            getDialogMessageTitle().setText(title);
            getDialogMessageTitle().setVisibility(View.VISIBLE);
        }
    }

    /**
     * With Optional, ButterKnife does not fail binding when the negative button view is missing
     * from the layout.
     */
    @Optional
    @OnClick
    public final void negativeButtonClicked() {
        // The dialog is dismissed first, then the listener is read into a local and called only if
        // one is set.
        dismiss();
        MessageDialogListener listener = this.listener;
        if (listener != null) listener.onNegativeClick();
    }

    @OnClick
    public final void positiveButtonClicked() {
        dismiss();
        MessageDialogListener listener = this.listener;
        if (listener != null) listener.onPositiveClick();
    }

    public final void setListener(MessageDialogListener listener) {
        this.listener = listener;
    }

    public Dream11MessageDialog(String title, String message,
                                String positiveTitle, String negativeTitle,
                                BaseActivity activity, MessageDialogListener listener) {
        super(activity, 2131558900);
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(positiveTitle, "positiveTitle");
        Intrinsics.checkNotNullParameter(negativeTitle, "negativeTitle");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.title = title;
        this.message = message;
        this.positiveTitle = positiveTitle;
        this.negativeTitle = negativeTitle;
        this.listener = listener;
    }

    public final CustomTextView getMessageView() {
        CustomTextView textView = messageView;
        if (textView != null) return textView;
        // throwUninitializedProperty always throws, so the return after it is never reached.
        Intrinsics.throwUninitializedProperty("messageView");
        return null;
    }

    public final CustomTextView getDialogMessageTitle() {
        CustomTextView textView = dialogMessageTitle;
        if (textView != null) return textView;
        Intrinsics.throwUninitializedProperty("dialogMessageTitle");
        return null;
    }

    public final CustomTextView getNegativeButton() {
        CustomTextView textView = negativeButton;
        if (textView != null) return textView;
        Intrinsics.throwUninitializedProperty("negativeButton");
        return null;
    }

    public final CustomTextView getPositiveButton() {
        CustomTextView textView = positiveButton;
        if (textView != null) return textView;
        Intrinsics.throwUninitializedProperty("positiveButton");
        return null;
    }
}
