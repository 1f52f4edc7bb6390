/*
 * Finds the sheet's views once in the constructor, then wires them to the page model when
 * setVariable receives id 530. The two bottom buttons pass clicks to onCtaClicked with SKIP or
 * REMOVE_NOW. The list gets a new adapter that reads the players and their chosen state from the
 * model on every bind. Ticking a row calls toggle on the model, so a rebound row takes its state
 * from the model rather than from the box.
 */
package com.app.dream11.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.teamselection.removeplayers.CTAMode;
import com.app.dream11.teamselection.removeplayers.PlayerItem;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

import common.ManagePlayersPageVM;

/**
 * Binding of bottomsheet_manage_players (variable 530: the page): its header, the list of players not playing (each
 * checked while chosen to be dropped) and the two calls to action at the bottom, Skip (firstView) and Remove now
 * (secondView).
 */
public class BottomsheetManagePlayersBinding extends HandWrittenBinding {
    public final View header;
    public final RecyclerView recyclerView;
    public final TextView firstView;
    public final TextView secondView;

    public BottomsheetManagePlayersBinding(DataBindingComponent component, View root) {
        super(component, root);
        header = root.findViewById(R.id.header);
        recyclerView = root.findViewById(R.id.recyclerView);
        firstView = root.findViewById(R.id.firstView);
        secondView = root.findViewById(R.id.secondView);
        // The layout manager is set here, before any adapter arrives, so rows stack vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id is refused with false, which tells the caller the variable was not handled.
        if (variableId != 530) {
            return false;
        }
        // The value is cast to ManagePlayersPageVM and used directly by both listeners and by the
        // adapter.
        ManagePlayersPageVM vm = (ManagePlayersPageVM) value;
        firstView.setOnClickListener(v -> vm.onCtaClicked(CTAMode.SKIP));
        secondView.setOnClickListener(v -> vm.onCtaClicked(CTAMode.REMOVE_NOW));
        // Each call builds a new adapter tied to this model and replaces any earlier one.
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row is a bare CheckBox, so the holder's itemView is the row itself.
                return new RecyclerView.ViewHolder(new CheckBox(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // position indexes the same list whose size getItemCount reports.
                PlayerItem player = vm.getPlayers().get(position);
                CheckBox row = (CheckBox) holder.itemView;
                // The old listener is removed first. Otherwise setChecked on a recycled row would
                // fire toggle for the player that row showed before and flip that player in the
                // model.
                row.setOnCheckedChangeListener(null);
                // For example, a player named X in squad ABC shows as "X (ABC)".
                row.setText(player.getName() + " (" + player.getSquadShortName() + ")");
                row.setChecked(vm.isChosen(player));
                // toggle flips the model's own state instead of using checked, so box and model
                // stay in step only while every change passes through this listener.
                row.setOnCheckedChangeListener((button, checked) -> vm.toggle(player));
            }

            @Override
            public int getItemCount() {
                return vm.getPlayers().size();
            }
        });
        return true;
    }
}
