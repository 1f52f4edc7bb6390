/*
 * Binds two chat request-centre layouts to their models by hand: the list page's empty-state text
 * and each request row's texts and click. The list binding keeps one listener on the page model's
 * empty-state flag. When a new model is set, it moves that listener over, so only the current
 * model drives the view. The row binding copies its item's values when set and does not follow
 * later changes.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.app.dream11.chat.viewmodels.ChatRequestCenterVM;
import com.app.dream11.chat.viewmodels.RequestCenterItemVM;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** Bindings of the chat request centre: its list page and a request's row. */
public final class RequestCenterBindings {
    private RequestCenterBindings() {
    }

    /** Binding of fragment_request_center_list: the empty state follows the page model. */
    public static class RequestCenterListBinding extends HandWrittenBinding {
        /** The binding variable of the page model. */
        public static final int PAGE_VM = 339;

        public final TextView tvEmpty;
        private ChatRequestCenterVM viewModel;
        /**
         * Reads viewModel when it fires rather than capturing one, so the same listener serves
         * every model. The text shows only when the flag holds Boolean.TRUE, so null or false hide
         * it.
         */
        private final Observable.OnPropertyChangedCallback emptyState = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                tvEmpty.setVisibility(Boolean.TRUE.equals(viewModel.getShouldShowEmptyState().get()) ? View.VISIBLE : View.GONE);
            }
        };

        public RequestCenterListBinding(DataBindingComponent component, View root) {
            super(component, root);
            tvEmpty = root.findViewById(R.id.tv_request_center_empty);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != PAGE_VM) {
                return false;
            }
            // Detaches from the previous model first, otherwise its flag would still toggle this
            // view after a new model is set.
            if (viewModel != null) {
                viewModel.getShouldShowEmptyState().removeOnPropertyChangedCallback(emptyState);
            }
            viewModel = (ChatRequestCenterVM) value;
            if (viewModel != null) {
                viewModel.getShouldShowEmptyState().addOnPropertyChangedCallback(emptyState);
                // Applies the current flag at once, since the listener fires only on later
                // changes; its arguments are ignored, so null and 0 are enough.
                emptyState.onPropertyChanged(null, 0);
            }
            return true;
        }
    }

    /** Binding of adapter_chat_request: who asks, the last message and its time; a click opens the chat. */
    public static class AdapterChatRequestBinding extends HandWrittenBinding {
        /** The binding variable of the row's model. */
        public static final int ITEM_VM = 194;

        public AdapterChatRequestBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != ITEM_VM) {
                return false;
            }
            RequestCenterItemVM item = (RequestCenterItemVM) value;
            View root = getRoot();
            ((TextView) root.findViewById(R.id.tv_request_name)).setText(item.getGroupName());
            ((TextView) root.findViewById(R.id.tv_request_last_message)).setText(item.getLastMessageText());
            ((TextView) root.findViewById(R.id.tv_request_time)).setText(item.getLastMessageTime());
            // Replaces any earlier listener on the root, so a reused row opens the chat of the
            // item bound last.
            root.setOnClickListener(v -> item.getRequestClick().invoke());
            return true;
        }
    }
}
