/*
 * Binds the create-team sort sheet's layout to its view model by hand. The constructor looks up
 * the views and gives the list a vertical layout. setVariable builds a list adapter over the view
 * model's sort items whenever the vm variable is set. Each row shows one item with the applied
 * sort passed beside it, and a tap sends that item back to the view model.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.teamselection.createteamfilterbottomsheet.CreateTeamSortFilterBottomSheetVM;
import com.app.dream11.teamselection.newcreateteam.NewComponentSortItem;
import com.garmeza.fantasy.cricket.football.kabaddi.BR;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

import common.SortingTypeVM;
import common.StateSortItem;

/**
 * Binding of sort_filter (the create-team sort sheet): its toolbar, close button and the list of sorts (vm), a row
 * (NewComponentSortItem) per sort, the one applied marked.
 */
public class SortFilterBinding extends HandWrittenBinding {
    public final View toolbar;
    public final View btnClose;
    public final RecyclerView recyclerView;

    public SortFilterBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = root.findViewById(R.id.toolbar);
        btnClose = root.findViewById(R.id.btnClose);
        recyclerView = root.findViewById(R.id.recyclerView);
        // The layout manager is set once here, so every adapter set later has one to lay out its
        // rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other variable is refused by returning false, which tells the data-binding caller it
        // was not handled here.
        if (variableId != BR.vm) {
            return false;
        }
        CreateTeamSortFilterBottomSheetVM vm = (CreateTeamSortFilterBottomSheetVM) value;
        // A null view model clears the list. Otherwise the adapter reads getSortItems() on every
        // call rather than keeping a copy.
        recyclerView.setAdapter(vm == null ? null : new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                NewComponentSortItem row = new NewComponentSortItem(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                StateSortItem item = vm.getSortItems().get(position);
                NewComponentSortItem row = (NewComponentSortItem) holder.itemView;
                row.setVm(new SortingTypeVM(item));
                // Each row gets its own wrapper of the applied sort, or null when none is applied,
                // to compare with its own item.
                row.setCurrentSelectedSortVm(vm.getSelected() == null ? null : new SortingTypeVM(vm.getSelected()));
                // Rows are recycled, so the listener is set again on each bind to capture the item
                // now shown at this position.
                holder.itemView.setOnClickListener(v -> vm.onSortSelected(item));
            }

            @Override
            public int getItemCount() {
                return vm.getSortItems().size();
            }
        });
        return true;
    }
}
