/*
 * Binds the holder fragment's tab row. setVariable stores either the tab source (263) or the
 * selector (475) and rebinds at once, and executeBindings passes the tabs and that selector to
 * TabLayoutWithCount.bind. Nothing is deferred, so hasPendingBindings stays false and
 * invalidateAll simply rebinds.
 */
package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.core.performance.D11TabLayoutTrackerWithCount;
import com.app.dream11.ui.creatteamcomponent.TabLayoutWithCount;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

/**
 * Binding of fragment_contest_home_holder: the holder's tabs (variable 263, ContestTab) on its tab row, in the tab
 * text colours of variable 475 (a colour state list).
 */
public class FragmentContestHomeHolderBinding extends ViewDataBinding {
    public final D11TabLayoutTrackerWithCount tabLayout;
    private ContestTab tab;
    private Integer tabSelector;

    public FragmentContestHomeHolderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
        tabLayout = root.findViewById(R.id.tabLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // A value that is not a ContestTab throws ClassCastException here; a null value is stored
        // and leaves the row unbound.
        if (variableId == 263) {
            tab = (ContestTab) value;
            executeBindings();
            return true;
        }
        if (variableId == 475) {
            tabSelector = (Integer) value;
            executeBindings();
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
        // Nothing binds until a tab source is set. The selector is passed as it stands, so it is
        // still null if 263 was set before 475.
        if (tab != null) {
            TabLayoutWithCount.bind(tabLayout, tab.getTabs(), tabSelector);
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
