/*
 * Connects the points-system button to the page model passed under id 531; setVariable returns
 * false for any other id.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.PointsInfoPageVM;

/** Binding of fragment_points_info: the points-system button. */
public class PointsInfoBinding extends HandWrittenBinding {
    /** The binding variable of the page model. */
    public static final int PAGE_VM = 531;

    public final Button btnPointsSystem;

    public PointsInfoBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnPointsSystem = root.findViewById(R.id.btnPointsSystem);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != PAGE_VM) {
            return false;
        }
        PointsInfoPageVM model = (PointsInfoPageVM) value;
        // A null model clears the listener, so no click reaches an earlier model. Otherwise each
        // click calls onPointsSystemClicked on the model captured in this call.
        btnPointsSystem.setOnClickListener(model == null ? null : v -> model.onPointsSystemClicked());
        return true;
    }
}
