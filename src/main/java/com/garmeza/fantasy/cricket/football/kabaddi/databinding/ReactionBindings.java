/*
 * Binds the reaction list page's loading wheel to its model. List takes the model under id 328 and
 * moves one final callback from the old model's isLoading field to the new one. It then runs the
 * callback once so the wheel matches straight away.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.ReactionListVM;

/** Bindings of the reaction listing's layouts (what the data-binding compiler would generate; none runs here). */
public final class ReactionBindings {
    private ReactionBindings() {
    }

    /** fragment_reaction_list: the page model (variable 328): the wheel shows while the first page loads. */
    public static class List extends HandWrittenBinding {
        public static final int PAGE_VM = 328;
        public final View progress;
        private ReactionListVM vm;
        /**
         * Created once and reused across models. It reads the vm field when it fires, so it
         * reflects whichever model is bound, and hides the wheel when none is.
         */
        private final Observable.OnPropertyChangedCallback loadingCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                progress.setVisibility(vm != null && vm.getIsLoading().get() ? View.VISIBLE : View.GONE);
            }
        };

        public List(DataBindingComponent component, View root) {
            super(component, root);
            progress = root.findViewById(R.id.pbReactionList);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != PAGE_VM) {
                return false;
            }
            if (vm != null) {
                // Unregister first, or the old model's loading changes would keep toggling this
                // wheel.
                vm.getIsLoading().removeOnPropertyChangedCallback(loadingCallback);
            }
            vm = (ReactionListVM) value;
            if (vm != null) {
                vm.getIsLoading().addOnPropertyChangedCallback(loadingCallback);
            }
            // Runs even for a null value, which hides the wheel.
            loadingCallback.onPropertyChanged(null, 0);
            return true;
        }
    }
}
