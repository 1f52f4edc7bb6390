/*
 * Binds one action row: the title from the row's model, and a tap on the whole row calls the
 * model's onClick.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.garmeza.fantasy.cricket.football.kabaddi.BR;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import shared.ActionItemViewModel;

/** Binding of item_action_card (viewModel: an action row): the action's label; a tap chooses it. */
public class ItemActionCardBinding extends HandWrittenBinding {
    public final TextView tvActionTitle;

    public ItemActionCardBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvActionTitle = root.findViewById(R.id.tvActionTitle);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.viewModel) {
            return false;
        }
        ActionItemViewModel vm = (ActionItemViewModel) value;
        // The title is read once per set; later changes to the observable title do not reach the
        // view.
        tvActionTitle.setText(vm == null ? null : vm.getTitle().get());
        // A null model also clears the click listener, so a reused row stops acting on its
        // previous action.
        getRoot().setOnClickListener(vm == null ? null : v -> vm.onClick());
        return true;
    }
}
