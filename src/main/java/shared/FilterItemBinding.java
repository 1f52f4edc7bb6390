package shared;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;

import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

/**
 * Binding of component_filter_item (ComponentFilterItem, a choice of the create-team filter sheet): the check box
 * shows the choice's title (variable 116, the FilterItemViewModel) and whether it is chosen, and a tap chooses it or
 * not.
 */
public class FilterItemBinding extends HandWrittenBinding {
    static final int FILTER_VM = 116;

    public final CheckBox filterCheck;

    public FilterItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        filterCheck = (CheckBox) root;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != FILTER_VM) {
            return false;
        }
        FilterItemViewModel vm = (FilterItemViewModel) value;
        filterCheck.setOnCheckedChangeListener(null);
        filterCheck.setText(vm == null ? null : vm.getTitle());
        filterCheck.setChecked(vm != null && vm.getSelected().get());
        if (vm != null) {
            filterCheck.setOnCheckedChangeListener((button, checked) -> vm.getSelected().set(checked));
        }
        return true;
    }
}
