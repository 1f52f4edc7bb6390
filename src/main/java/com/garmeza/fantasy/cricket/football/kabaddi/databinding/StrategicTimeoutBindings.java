/*
 * Hand-written bindings for the three strategic-timeout pages, each taking its model through the
 * shared variable id VIEW_MODEL and ignoring any other id. Info shows its Proceed button while the
 * model's ready flag is true and forwards clicks to proceed. Option rebuilds one button per option
 * from the model's list and passes the tapped option to select. Countdown hands the remaining-time
 * field to showText.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.app.dream11.core.service.graphql.api.strategictimeout.StrategicTimeoutOptionsQuery;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import o.CountdownViewModel;
import o.InfoViewModel;
import o.OptionViewModel;

/** Bindings of the strategic-timeout pages (variable 67: the page's model). */
public final class StrategicTimeoutBindings {
    /**
     * Shared by all three bindings, so the same id sets the model on whichever page is inflated.
     */
    public static final int VIEW_MODEL = 67;

    private StrategicTimeoutBindings() {
    }

    /** The info page: its Proceed button shows once the page is ready and goes on to the options. */
    public static class Info extends HandWrittenBinding {
        public final Button btnProceed;

        public Info(DataBindingComponent component, View root) {
            super(component, root);
            btnProceed = root.findViewById(R.id.btnProceed);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != VIEW_MODEL) {
                return false;
            }
            InfoViewModel vm = (InfoViewModel) value;
            btnProceed.setOnClickListener(v -> vm.proceed());
            // Captures this call's vm; it is run once below so the button starts in the right
            // state, then again on each change of the ready flag.
            Observable.OnPropertyChangedCallback show = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    btnProceed.setVisibility(vm.getReady().get() ? View.VISIBLE : View.GONE);
                }
            };
            vm.getReady().addOnPropertyChangedCallback(show);
            show.onPropertyChanged(null, 0);
            return true;
        }
    }

    /** The options page: a button per break length, which chooses it. */
    public static class Option extends HandWrittenBinding {
        public final LinearLayout llOptions;

        public Option(DataBindingComponent component, View root) {
            super(component, root);
            llOptions = root.findViewById(R.id.llOptions);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != VIEW_MODEL) {
                return false;
            }
            OptionViewModel vm = (OptionViewModel) value;
            Observable.OnPropertyChangedCallback show = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Clears the old buttons before adding new ones, so each change of the list
                    // redraws it from scratch; with three options the layout ends with exactly
                    // three buttons.
                    llOptions.removeAllViews();
                    for (StrategicTimeoutOptionsQuery.NewSelfExclusionOption option : vm.getOptions().get()) {
                        Button button = new Button(llOptions.getContext());
                        button.setText(option.getLabel());
                        // Each lambda captures its own option, so a tap selects the option whose
                        // label the button shows.
                        button.setOnClickListener(v -> vm.select(option));
                        llOptions.addView(button);
                    }
                }
            };
            vm.getOptions().addOnPropertyChangedCallback(show);
            // Builds the buttons from the list held now, since the listener otherwise runs only
            // when the list changes.
            show.onPropertyChanged(null, 0);
            return true;
        }
    }

    /** The countdown page: the time left. */
    public static class Countdown extends HandWrittenBinding {
        public final TextView tvRemaining;

        public Countdown(DataBindingComponent component, View root) {
            super(component, root);
            tvRemaining = root.findViewById(R.id.tvRemaining);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != VIEW_MODEL) {
                return false;
            }
            showText(tvRemaining, ((CountdownViewModel) value).getRemaining());
            return true;
        }
    }
}
