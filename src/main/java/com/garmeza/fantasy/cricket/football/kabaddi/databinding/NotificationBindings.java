/*
 * Binds the notification centre's page and its options sheet. The page binding watches the model's
 * empty flag to toggle the empty-state view. It keeps the watched field and its callback so the
 * next bind can unregister them before registering anew. The options sheet only wires one click to
 * its model.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.NotificationOptionsPageVM;
import o.BasicMeasure;

/** Bindings of the notification centre (its page and its options sheet). */
public final class NotificationBindings {
    private NotificationBindings() {
    }

    /** fragment_notification_page: the list, and the empty state while the user has no notifications. */
    public static class FragmentNotificationPageBinding extends HandWrittenBinding {
        public static final int PAGE_VM = 67;
        public final RecyclerView rvNotifs;
        public final View tvNotifEmpty;
        /**
         * The field currently observed and the callback registered on it; both are null until the
         * first bind and are cleared together.
         */
        private Observable boundEmpty;
        private Observable.OnPropertyChangedCallback emptyCallback;

        public FragmentNotificationPageBinding(DataBindingComponent component, View root) {
            super(component, root);
            rvNotifs = root.findViewById(R.id.rvNotifs);
            tvNotifEmpty = root.findViewById(R.id.tvNotifEmpty);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != PAGE_VM) {
                return false;
            }
            // Unregisters from the previous model first, so an old model can no longer toggle this
            // view.
            if (boundEmpty != null) {
                boundEmpty.removeOnPropertyChangedCallback(emptyCallback);
                boundEmpty = null;
                emptyCallback = null;
            }
            // The value must not be null, because isEmpty is read right away below.
            BasicMeasure.NotificationPageModel vm = (BasicMeasure.NotificationPageModel) value;
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    tvNotifEmpty.setVisibility(vm.isEmpty().get() ? View.VISIBLE : View.GONE);
                }
            };
            boundEmpty = vm.isEmpty();
            emptyCallback = callback;
            boundEmpty.addOnPropertyChangedCallback(callback);
            // Applies the current value once; without this, the empty view would keep whatever
            // visibility it had until the flag next changed.
            callback.onPropertyChanged(vm.isEmpty(), 0);
            return true;
        }
    }

    /** bottomsheet_notification_options: its one choice. */
    public static class BottomsheetNotificationOptionsBinding extends HandWrittenBinding {
        /**
         * Variable id of the options sheet's model.
         */
        public static final int PAGE_VM = 278;
        public final View tvNotifShowAll;

        public BottomsheetNotificationOptionsBinding(DataBindingComponent component, View root) {
            super(component, root);
            tvNotifShowAll = root.findViewById(R.id.tvNotifShowAll);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != PAGE_VM) {
                return false;
            }
            NotificationOptionsPageVM vm = (NotificationOptionsPageVM) value;
            // The click calls onShowAllClicked on the model that was captured when it was bound.
            tvNotifShowAll.setOnClickListener(v -> vm.onShowAllClicked());
            return true;
        }
    }
}
