/*
 * Shows the quick-join terms text in the sheet and keeps it current. setVariable takes the sheet's
 * model under id 263 and listens to its terms field. Each change of that field reruns
 * executeBindings, which copies the text into the view. Until a model is set, executeBindings
 * leaves the view untouched.
 */
package shared;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** Binding of bottomsheet_quick_join: the quick-join terms (variable 263 is the sheet's QuickJoinViewModel). */
public class QuickJoinBottomSheetBinding extends ViewDataBinding {
    public final TextView terms;
    private QuickJoinViewModel vm;
    private final Observable.OnPropertyChangedCallback onChange = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            executeBindings();
        }
    };

    public QuickJoinBottomSheetBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // as a generated binding does: the root carries its binding (DataBindingUtil.getBinding finds it)
        setRootTag(root);
        terms = root.findViewById(R.id.qj_terms);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 263) {
            return false;
        }
        // The listener leaves the old model's field before the new one is watched, so a replaced
        // model's later changes no longer rewrite the text.
        if (vm != null) {
            vm.getTermsMessage().removeOnPropertyChangedCallback(onChange);
        }
        vm = (QuickJoinViewModel) value;
        vm.getTermsMessage().addOnPropertyChangedCallback(onChange);
        // Runs at once so the current text shows without waiting for a change.
        executeBindings();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        if (vm != null) {
            terms.setText(vm.getTermsMessage().get());
        }
    }

    @Override
    public void invalidateAll() {
        executeBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
