/*
 * Shows whatever is set under id 479 as the card's text; other ids are rejected.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** Binding of item_score_points_card (variable 479: the card's text, e.g. a new rule). */
public class ItemScorePointsCardBinding extends HandWrittenBinding {
    public static final int TEXT = 479;
    public final TextView tvCardText;

    public ItemScorePointsCardBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvCardText = root.findViewById(R.id.tvCardText);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != TEXT) {
            return false;
        }
        // Any object is shown through its toString(), and null clears the text.
        tvCardText.setText(value == null ? null : value.toString());
        return true;
    }
}
