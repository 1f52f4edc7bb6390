/*
 * Binds the user-search page to its model by hand: back and clear clicks and every edit of the
 * search text go to the model's handler, and the message line follows the model's message field.
 * The text watcher is attached once when the binding is built, while the click listeners and
 * message callback are replaced on each new model.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.UserSearchViewModel;

/** Bindings of the user search's layouts (what the data-binding compiler would generate; none runs here). */
public final class UserSearchBindings {
    private UserSearchBindings() {
    }

    /**
     * fragment_user_search: the page model (variable 523): back and clear go to its handler, so does each change
     * of the search text; the line over the list shows its message.
     */
    public static class Page extends HandWrittenBinding {
        public static final int PAGE_VM = 523;
        public final View ivBack;
        public final TextView etSearch;
        public final View tvClear;
        public final TextView tvMessage;
        private UserSearchViewModel vm;
        private Observable.OnPropertyChangedCallback messageCallback;
        /**
         * Reads vm when the text changes; edits made while no model is bound are dropped, not
         * queued.
         */
        private final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (vm != null) {
                    vm.getHandler().onSearchTextChanged(s.toString());
                }
            }
        };

        public Page(DataBindingComponent component, View root) {
            super(component, root);
            ivBack = root.findViewById(R.id.iv_user_search_back);
            etSearch = root.findViewById(R.id.et_search_view);
            tvClear = root.findViewById(R.id.tv_user_search_clear);
            tvMessage = root.findViewById(R.id.tv_user_search_message);
            etSearch.addTextChangedListener(watcher);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != PAGE_VM) {
                return false;
            }
            // Removes the callback from the old model's message so it no longer writes into
            // tvMessage after the swap.
            if (vm != null && messageCallback != null) {
                vm.getMessage().removeOnPropertyChangedCallback(messageCallback);
            }
            vm = (UserSearchViewModel) value;
            // A null model clears the listeners, so clicks do nothing until another model is set.
            ivBack.setOnClickListener(vm == null ? null : v -> vm.getHandler().onBackClicked());
            tvClear.setOnClickListener(vm == null ? null : v -> vm.getHandler().onClearClicked());
            // Keeps the callback that showText returns so the next call can detach it; with no
            // model there is nothing to keep.
            messageCallback = vm == null ? null : showText(tvMessage, vm.getMessage());
            return true;
        }
    }
}
