/*
 * Binds a sort header's label to a SortingVm by hand. setVariable accepts only id 444, moves the
 * change callback from the previous model's title and active flag to the new model's, then
 * redraws. A change to either field redraws the label with the title, bold when active and normal
 * otherwise. A null model clears the text and sets the normal weight.
 */
package shared;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

/**
 * Binding of component_sort_item (ComponentSortItem, the create-team list header's sort): its label shows the sort's
 * title (variable 444, the SortingVm), bold while the sort is active, following the model's changes.
 */
public class SortItemBinding extends HandWrittenBinding {
    static final int SORTING_VM = 444;

    public final ConstraintLayout sortContainer;
    public final TextView sortLabel;
    private SortingVm vm;
    private final Observable.OnPropertyChangedCallback changed = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            bind();
        }
    };

    public SortItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        sortContainer = (ConstraintLayout) root;
        sortLabel = root.findViewById(R.id.sortLabel);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Other variable ids are declined with false, so the caller knows this binding does not
        // take them.
        if (variableId != SORTING_VM) {
            return false;
        }
        // Unhooking the old model first keeps its later changes from redrawing this label over the
        // new model's values.
        if (vm != null) {
            vm.getTitle().removeOnPropertyChangedCallback(changed);
            vm.getActive().removeOnPropertyChangedCallback(changed);
        }
        vm = (SortingVm) value;
        if (vm != null) {
            vm.getTitle().addOnPropertyChangedCallback(changed);
            vm.getActive().addOnPropertyChangedCallback(changed);
        }
        bind();
        return true;
    }

    private void bind() {
        sortLabel.setText(vm == null ? null : vm.getTitle().get());
        // A null family keeps the view's default typeface and applies only the style.
        sortLabel.setTypeface(null, vm != null && vm.getActive().get() ? Typeface.BOLD : Typeface.NORMAL);
    }
}
