/*
 * Binds the career-stats drill-down page model so the empty note's visibility follows the model's
 * isEmpty flag. Each PAGE_VM bind first detaches the callback from the previously bound model. It
 * then attaches a new callback to the new model and applies it once. Binding null only detaches.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.CareerStatsDrillDownVM;

/** Binding of fragment_career_stats_drill_down: the page model (variable 22); the empty note shows when no match was read. */
public class CareerStatsDrillDownBinding extends HandWrittenBinding {
    /** The binding variable of the page model. */
    public static final int PAGE_VM = 22;

    public final TextView tvCareerStatsEmpty;
    private CareerStatsDrillDownVM pageVM;
    private Observable.OnPropertyChangedCallback emptyCallback;

    public CareerStatsDrillDownBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvCareerStatsEmpty = root.findViewById(R.id.tvCareerStatsEmpty);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != PAGE_VM) {
            return false;
        }
        // Detaching first stops a replaced model from still toggling this view.
        if (pageVM != null) {
            pageVM.isEmpty().removeOnPropertyChangedCallback(emptyCallback);
        }
        pageVM = (CareerStatsDrillDownVM) value;
        if (pageVM == null) {
            return true;
        }
        // Held in a local so the callback stays tied to this model even after pageVM is
        // reassigned.
        CareerStatsDrillDownVM model = pageVM;
        emptyCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                tvCareerStatsEmpty.setVisibility(model.isEmpty().get() ? View.VISIBLE : View.GONE);
            }
        };
        model.isEmpty().addOnPropertyChangedCallback(emptyCallback);
        // Applied once by hand because the callback fires only on later changes; it ignores its
        // sender and id, so 0 is enough.
        emptyCallback.onPropertyChanged(model.isEmpty(), 0);
        return true;
    }
}
