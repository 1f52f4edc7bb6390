/*
 * Binds the choose-team button layout. Setting variable 263 to a TeamSelectionPageVM makes a tap
 * anywhere on the root call its onJoinClicked.
 */
package shared;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

/** Binding of layout_choose_team_button (variable 263, the choose-team sheet's page): its Join. */
public class ChooseTeamButtonLayoutBinding extends HandWrittenBinding {
    public ChooseTeamButtonLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 263) {
            return false;
        }
        // Id 263 with another type, or with null, still returns true but leaves the click listener
        // as it was.
        if (value instanceof TeamSelectionPageVM) {
            TeamSelectionPageVM vm = (TeamSelectionPageVM) value;
            getRoot().setOnClickListener(v -> vm.onJoinClicked());
        }
        return true;
    }
}
