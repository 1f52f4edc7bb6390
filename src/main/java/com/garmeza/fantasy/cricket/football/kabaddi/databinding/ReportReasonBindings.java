/*
 * Binds the report-reason sheet and its rows. Sheet takes the page model under id 263: it follows
 * isReportEnabled to enable Report, shows the title through showText, and sends Report and Cancel
 * clicks to the model's handler. Row serves both title rows and reason rows from
 * BindingListAdapter's ITEM and HANDLER variables. It redraws through bind after either variable
 * arrives, and a reason row also redraws whenever its selected field changes. Each binding removes
 * its callbacks from the old object before taking a new one.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.BindingListAdapter;
import common.ReportReasonItem;
import common.ReportReasonPageVM;

/** Bindings of the report sheet's layouts (what the data-binding compiler would generate; none runs here). */
public final class ReportReasonBindings {
    private ReportReasonBindings() {
    }

    /** bottomsheet_report_reason: the page (variable 263): its title, Report (on once a reason is chosen) and Cancel. */
    public static class Sheet extends HandWrittenBinding {
        public static final int PAGE_VM = 263;
        public final TextView tvTitle;
        public final View btnReport;
        public final View btnCancel;
        private ReportReasonPageVM vm;
        /**
         * Holds the callback returned by showText for the current model's title, so it can be
         * removed from that title on the next bind.
         */
        private Observable.OnPropertyChangedCallback titleCallback;
        /**
         * Final and reused; it reads vm when it fires, so Report stays disabled while no model is
         * bound.
         */
        private final Observable.OnPropertyChangedCallback enabledCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                btnReport.setEnabled(vm != null && vm.isReportEnabled().get());
            }
        };

        public Sheet(DataBindingComponent component, View root) {
            super(component, root);
            tvTitle = root.findViewById(R.id.tv_report_reason_title);
            btnReport = root.findViewById(R.id.btn_report_reason_report);
            btnCancel = root.findViewById(R.id.btn_report_reason_cancel);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != PAGE_VM) {
                return false;
            }
            // Both callbacks come off the old model before the field is replaced; otherwise its
            // title or enabled state would keep driving these views.
            if (vm != null) {
                vm.isReportEnabled().removeOnPropertyChangedCallback(enabledCallback);
                vm.getTitle().removeOnPropertyChangedCallback(titleCallback);
            }
            vm = (ReportReasonPageVM) value;
            if (vm != null) {
                vm.isReportEnabled().addOnPropertyChangedCallback(enabledCallback);
                titleCallback = showText(tvTitle, vm.getTitle());
                // The listeners read the vm field at click time and call its handler.
                btnReport.setOnClickListener(v -> vm.getHandler().onReportClicked());
                btnCancel.setOnClickListener(v -> vm.getHandler().onCancelClicked());
            }
            // Runs after each bind so Report's enabled state matches the new model at once.
            enabledCallback.onPropertyChanged(null, 0);
            return true;
        }
    }

    /** item_report_reason_title and item_report_reason: a row (item and handler, BindingListAdapter's variables). */
    public static class Row extends HandWrittenBinding {
        /**
         * Holds a Title, a Reason or some other adapter item; only Reason items carry an
         * observable selection.
         */
        private Object item;
        /**
         * May arrive before or after the item; while it is null, reason rows get no click
         * listener.
         */
        private ReportReasonPageVM.Handler handler;
        /**
         * Redraws the whole row when the reason's selected field changes, so the checked state
         * follows the model.
         */
        private final Observable.OnPropertyChangedCallback selectedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                bind();
            }
        };

        public Row(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId == BindingListAdapter.ITEM) {
                // Detach from the previous reason so a recycled row no longer redraws for it.
                if (item instanceof ReportReasonItem.Reason) {
                    ((ReportReasonItem.Reason) item).getSelected().removeOnPropertyChangedCallback(selectedCallback);
                }
                item = value;
                if (item instanceof ReportReasonItem.Reason) {
                    ((ReportReasonItem.Reason) item).getSelected().addOnPropertyChangedCallback(selectedCallback);
                }
            } else if (variableId == BindingListAdapter.HANDLER) {
                handler = (ReportReasonPageVM.Handler) value;
            } else {
                return false;
            }
            // bind runs after either variable, so the row is complete whichever of item and
            // handler arrives last.
            bind();
            return true;
        }

        /**
         * Draws from the current item, using the root view itself as the text or button with no
         * child lookup. A Title sets the root's text; a Reason sets the text, the checked state
         * and the click listener; any other item leaves the row untouched.
         */
        private void bind() {
            View root = getRoot();
            if (item instanceof ReportReasonItem.Title) {
                ((TextView) root).setText(((ReportReasonItem.Title) item).getText());
            } else if (item instanceof ReportReasonItem.Reason) {
                ReportReasonItem.Reason reason = (ReportReasonItem.Reason) item;
                CompoundButton button = (CompoundButton) root;
                button.setText(reason.getDescription());
                button.setChecked(reason.getSelected().get());
                // A null handler removes the listener; otherwise a click passes this reason to
                // onReasonSelected.
                button.setOnClickListener(handler == null ? null : v -> handler.onReasonSelected(reason));
            }
        }
    }
}
