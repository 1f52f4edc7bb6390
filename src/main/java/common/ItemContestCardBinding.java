package common;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.contest.ContestItemVM;
import com.app.dream11.core.service.graphql.api.fragment.ContestItem;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

/**
 * Binding of item_contest_card: a contest card (variable 263, its ContestItemVM) shows the contest's name and entry
 * fee; its join button and the card hand their taps to the card's handler.
 */
public class ItemContestCardBinding extends ViewDataBinding {
    public final TextView name;
    public final TextView entryFee;
    public final View join;
    private ContestItemVM vm;

    public ItemContestCardBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // as a generated binding does: the root carries its binding (DataBindingUtil.getBinding finds it)
        setRootTag(root);
        name = root.findViewById(R.id.contest_card_name);
        entryFee = root.findViewById(R.id.contest_card_entry_fee);
        join = root.findViewById(R.id.contest_card_join);
        join.setOnClickListener(v -> {
            if (vm != null) vm.getHandler().onJoinClicked(vm, null, v);
        });
        root.setOnClickListener(v -> {
            if (vm != null) vm.getHandler().onItemClicked(vm);
        });
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 263) {
            return false;
        }
        vm = (ContestItemVM) value;
        executeBindings();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        if (vm == null) {
            return;
        }
        ContestItem contest = vm.getContest();
        name.setText(contest.getContestName());
        entryFee.setText(contest.getEntryFee().getSymbol() + contest.getEntryFee().getAmount());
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
