/*
 * Connects the footer's accept and don't-show buttons to the model set under variable id 263. Each
 * tap goes to the current model and does nothing while none is set. The footer shows no model
 * data, so executeBindings and invalidateAll have nothing to do and no listener is kept.
 */
package shared;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** Binding of layout_quick_join_footer: the sheet's accept and don't-show buttons (variable 263, QuickJoinViewModel). */
public class QuickJoinFooterBinding extends ViewDataBinding {
    private QuickJoinViewModel vm;

    public QuickJoinFooterBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // as a generated binding does: the root carries its binding (DataBindingUtil.getBinding finds it)
        setRootTag(root);
        // The listeners read vm at tap time, not when they are made, so a model set after
        // construction still gets the taps.
        root.findViewById(R.id.qj_accept).setOnClickListener(v -> {
            if (vm != null) vm.onAccept();
        });
        root.findViewById(R.id.qj_dont_show).setOnClickListener(v -> {
            if (vm != null) vm.onDontShowToggled();
        });
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 263) {
            return false;
        }
        vm = (QuickJoinViewModel) value;
        return true;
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
