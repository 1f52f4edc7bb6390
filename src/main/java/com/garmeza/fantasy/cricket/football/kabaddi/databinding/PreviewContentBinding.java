package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.garmeza.fantasy.cricket.football.kabaddi.BR;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import o.PlayerPageVM;
import o.RolewisePageVM;

/**
 * Binding of the player previews' content layouts (layout_component_preview_content and its role-wise form;
 * viewModel: the preview's page): the player's name and his team with his role or special roles.
 */
public class PreviewContentBinding extends HandWrittenBinding {
    public final TextView tvPlayerName;
    public final TextView tvPlayerSubtitle;

    public PreviewContentBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvPlayerName = root.findViewById(R.id.tvPlayerName);
        tvPlayerSubtitle = root.findViewById(R.id.tvPlayerSubtitle);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.viewModel) {
            return false;
        }
        if (value instanceof PlayerPageVM) {
            tvPlayerName.setText(((PlayerPageVM) value).getName());
            tvPlayerSubtitle.setText(((PlayerPageVM) value).getSubtitle());
        } else if (value instanceof RolewisePageVM) {
            tvPlayerName.setText(((RolewisePageVM) value).getName());
            tvPlayerSubtitle.setText(((RolewisePageVM) value).getSubtitle());
        }
        return true;
    }
}
