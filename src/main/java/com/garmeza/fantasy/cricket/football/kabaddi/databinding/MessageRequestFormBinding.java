/*
 * Binds the message request bottom sheet to its model. Texts are shown through showText, and the
 * message field is tied both ways with bindText. Three Boolean fields are watched through follow,
 * which registers a callback and runs the update at once. Send is enabled only while both the
 * sending flag and the under-limit flag are true, and a null flag counts as false.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.app.dream11.chat.viewmodels.MessageRequestVM;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

/**
 * Binding of bottomsheet_message_request_form: whom the request goes to, the relation band, the message (two-way)
 * with the characters left, Send (enabled for a non-blank message under the limit), Close, and the error state
 * with Retry.
 */
public class MessageRequestFormBinding extends HandWrittenBinding {
    /** The binding variable of the page model. */
    public static final int PAGE_VM = 1;

    public final TextView etMessage;
    public final View btnSend;

    public MessageRequestFormBinding(DataBindingComponent component, View root) {
        super(component, root);
        etMessage = root.findViewById(R.id.et_message_request);
        btnSend = root.findViewById(R.id.btn_message_request_send);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != PAGE_VM) {
            return false;
        }
        MessageRequestVM vm = (MessageRequestVM) value;
        View root = getRoot();
        showText(root.findViewById(R.id.tv_message_request_team_name), vm.getTeamName());
        showText(root.findViewById(R.id.tv_message_request_name), vm.getName());
        showText(root.findViewById(R.id.tv_message_request_band), vm.getBlueBandText());
        showText(root.findViewById(R.id.tv_message_request_remaining), vm.getCharacterRemaining());
        bindText(etMessage, vm.getTypedMessage());
        // Both flags feed the same rule, so each gets its own follower, and a change to either one
        // re-evaluates the pair. Example: sending enabled true and under-limit null give a
        // disabled Send.
        follow(vm.getSendingEnabled(), () -> btnSend.setEnabled(isTrue(vm.getSendingEnabled()) && isTrue(vm.isUnderCharacterLimit())));
        follow(vm.isUnderCharacterLimit(), () -> btnSend.setEnabled(isTrue(vm.getSendingEnabled()) && isTrue(vm.isUnderCharacterLimit())));
        View error = root.findViewById(R.id.layout_message_request_error);
        // The error layout is shown only while the error flag is exactly true; false or null hide
        // it.
        follow(vm.getShouldShowErrorState(), () -> error.setVisibility(isTrue(vm.getShouldShowErrorState()) ? View.VISIBLE : View.GONE));
        btnSend.setOnClickListener(v -> vm.getMessageClickHandler().invoke());
        root.findViewById(R.id.btn_message_request_close).setOnClickListener(v -> vm.getMessageRequestHandler().onCloseClicked());
        // Retry goes straight to the model, while Close goes through its request handler.
        root.findViewById(R.id.btn_message_request_retry).setOnClickListener(v -> vm.onRetryClicked());
        return true;
    }

    /**
     * Treats null like false, so an unset flag never enables or shows anything.
     */
    private static boolean isTrue(ObservableField<Boolean> field) {
        return Boolean.TRUE.equals(field.get());
    }

    /**
     * Registers the update for every later change of the field and also runs it once now, so the
     * view starts in step with the current value.
     */
    private static void follow(ObservableField<Boolean> field, Runnable update) {
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                update.run();
            }
        });
        update.run();
    }
}
