package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_new_my_teams: it holds the page's model (variable 255, MyTeamsViewModel) and presenter
 * (variable 145); the page fills its list itself, so no view is bound to them.
 */
public class FragmentNewMyTeamsBinding extends ViewDataBinding {
    private MyTeamsViewModel viewModel;
    private Object presenter;

    public FragmentNewMyTeamsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 255) {
            viewModel = (MyTeamsViewModel) value;
            return true;
        }
        if (variableId == 145) {
            presenter = value;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
