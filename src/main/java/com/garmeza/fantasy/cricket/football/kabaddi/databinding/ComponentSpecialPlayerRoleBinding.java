/*
 * Binds one cell of the special-player sort header: the role title and the sort title go into two
 * text views, and the root is marked selected when the cell's sort matches the sort the header has
 * selected. setVariable stores each of the three models under its variable id and then rebinds.
 * Only the header model is observed, so a change on it re-runs bind through the shared callback
 * and the cell reselects itself without being set again.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.SortingTypeVM;
import common.SpecialPlayerSortingTypeVM;
import shared.NewPlayerRoleVM;

/**
 * Binding of component_special_player_role (ComponentSpecialPlayerRole, a cell of the special-player sort header): the
 * cell's role (variable 304) and sort (449) by title, and the cell selected while its sort is the header's chosen one
 * (variable 456, the header).
 */
public class ComponentSpecialPlayerRoleBinding extends HandWrittenBinding {
    static final int SPECIAL_PLAYER_SORTING_TYPE_VM = 456;
    static final int PLAYER_ROLE = 304;
    static final int SORTING_TYPE_VM = 449;

    public final TextView roleTitle;
    public final TextView sortTitle;
    private NewPlayerRoleVM playerRole;
    private SortingTypeVM sortingTypeVM;
    private SpecialPlayerSortingTypeVM specialPlayerSortingTypeVM;
    /**
     * One callback instance is both added to and removed from the header model, so the same object
     * must be used for both calls; any property change of the header, not only its selected sort,
     * triggers a full rebind.
     */
    private final Observable.OnPropertyChangedCallback changed = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            bind();
        }
    };

    public ComponentSpecialPlayerRoleBinding(DataBindingComponent component, View root) {
        super(component, root);
        roleTitle = root.findViewById(R.id.roleTitle);
        sortTitle = root.findViewById(R.id.sortTitle);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == SPECIAL_PLAYER_SORTING_TYPE_VM) {
            // Detach from the previous header before replacing it, otherwise the old header would
            // keep rebinding this cell after the cell is reused.
            if (specialPlayerSortingTypeVM != null) {
                specialPlayerSortingTypeVM.removeOnPropertyChangedCallback(changed);
            }
            specialPlayerSortingTypeVM = (SpecialPlayerSortingTypeVM) value;
            if (specialPlayerSortingTypeVM != null) {
                specialPlayerSortingTypeVM.addOnPropertyChangedCallback(changed);
            }
        } else if (variableId == PLAYER_ROLE) {
            playerRole = (NewPlayerRoleVM) value;
        } else if (variableId == SORTING_TYPE_VM) {
            sortingTypeVM = (SortingTypeVM) value;
        } else {
            return false;
        }
        // Every accepted variable rebinds at once, so the three may be set in any order; a model
        // not yet set shows null text.
        bind();
        return true;
    }

    private void bind() {
        roleTitle.setText(playerRole == null ? null : playerRole.getTitle());
        sortTitle.setText(sortingTypeVM == null ? null : sortingTypeVM.getTitle());
        // Selection needs both the cell's sort and the header; with either still null, e.g. before
        // variable 456 is set, the cell stays unselected.
        getRoot().setSelected(sortingTypeVM != null && specialPlayerSortingTypeVM != null
                && sortingTypeVM.isSameSort(specialPlayerSortingTypeVM.getSelectedSortingType()));
    }
}
