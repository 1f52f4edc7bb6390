package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.teamselection.createteamfilterbottomsheet.CreateTeamSortFilterBottomSheetVM;
import com.garmeza.fantasy.cricket.football.kabaddi.BR;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

import common.StateSortItem;

/** Binding of sort_filter (the create-team sort sheet): its toolbar, close button and the list of sorts (vm). */
public class SortFilterBinding extends HandWrittenBinding {
    public final View toolbar;
    public final View btnClose;
    public final RecyclerView recyclerView;

    public SortFilterBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = root.findViewById(R.id.toolbar);
        btnClose = root.findViewById(R.id.btnClose);
        recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.vm) {
            return false;
        }
        CreateTeamSortFilterBottomSheetVM vm = (CreateTeamSortFilterBottomSheetVM) value;
        recyclerView.setAdapter(vm == null ? null : new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                StateSortItem item = vm.getSortItems().get(position);
                ((TextView) holder.itemView).setText(item.getTitle());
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
