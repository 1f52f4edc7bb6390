package com.app.dream11.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.R;
import com.app.dream11.chat.ui.GroupsEntryComponent;
import com.app.dream11.core.ui.D11ErrorFrameLayout;

/**
 * Binding of joined_contest_fragment: its error frame, list and groups entry, and the page's model (variable
 * pageVm, JoinedContestsPageVM); the page fills its list itself, so no view is bound to the model.
 */
public class JoinedContestFragmentBinding extends ViewDataBinding {
    public final D11ErrorFrameLayout errorFrame;
    public final RecyclerView recyclerView;
    public final GroupsEntryComponent groupsEntryComponent;
    private Object pageVm;

    public JoinedContestFragmentBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        errorFrame = root.findViewById(R.id.errorFrame);
        recyclerView = root.findViewById(R.id.list);
        groupsEntryComponent = root.findViewById(R.id.groupsEntryComponent);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == com.app.dream11.BR.pageVm) {
            pageVm = value;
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
