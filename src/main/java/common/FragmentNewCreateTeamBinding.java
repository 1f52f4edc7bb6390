/*
 * Only looks up the content view in the inflated layout. It binds no variables, so setVariable
 * rejects every id and the binding methods do nothing.
 */
package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** Binding of fragment_new_create_team: the screen's content (the list strip is looked up in it). */
public class FragmentNewCreateTeamBinding extends ViewDataBinding {
    public final View contentView;

    public FragmentNewCreateTeamBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Looked up once at construction. setRootTag is not called, so DataBindingUtil.getBinding
        // on the root does not find this binding.
        contentView = root.findViewById(R.id.contentView);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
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
