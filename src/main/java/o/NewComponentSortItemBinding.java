package o;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

import common.SortingTypeVM;

/**
 * Binding of new_component_sort_item (NewComponentSortItem, a row of the create-team sort sheet): the sort's title
 * (variable 444, the row's sort) and whether it is the sort applied (variable 65, the sort currently selected).
 */
public class NewComponentSortItemBinding extends HandWrittenBinding {
    static final int SORT_VM = 444;
    static final int CURRENT_SELECTED_SORT_VM = 65;

    public final TextView sortTitle;
    public final RadioButton sortSelected;
    private SortingTypeVM sortVm;
    private SortingTypeVM currentSelectedSortVm;

    public NewComponentSortItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        sortTitle = root.findViewById(R.id.sortTitle);
        sortSelected = root.findViewById(R.id.sortSelected);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == SORT_VM) {
            sortVm = (SortingTypeVM) value;
        } else if (variableId == CURRENT_SELECTED_SORT_VM) {
            currentSelectedSortVm = (SortingTypeVM) value;
        } else {
            return false;
        }
        sortTitle.setText(sortVm == null ? null : sortVm.getTitle());
        sortSelected.setChecked(sortVm != null && sortVm.isSameSort(currentSelectedSortVm));
        return true;
    }
}
