/*
 * Shows the page model's blocked users in a list, one row with a team name and an Unblock button
 * each, plus a note when that list is empty. The adapter reads the model's list directly on every
 * bind and holds no copy of it. A list-change callback registered on that list calls bind, which
 * redraws the whole adapter and recomputes the note. setVariable moves the callback from the old
 * list to the new one and then binds.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.core.service.graphql.api.privacyscreen.BlockListQuery;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.BlockedUsersVM;

/** Binding of fragment_blocked_users: the blocked users (team name, Unblock), or that there are none. */
public class FragmentBlockedUsersBinding extends HandWrittenBinding {
    /** The binding variable of the page model. */
    public static final int VIEW_MODEL = 1;

    public final RecyclerView rvBlockedUsers;
    public final TextView tvNoBlockedUsers;
    private BlockedUsersVM viewModel;
    /**
     * Created with the binding and attached in the constructor, so the list view has this adapter
     * even before a model is set; with no model it reports zero rows.
     */
    private final UsersAdapter adapter = new UsersAdapter();

    /**
     * Every kind of list change, from a single insert to a full reset, is handled the same way by
     * a full rebind; the ranges passed in are not used.
     */
    private final ObservableList.OnListChangedCallback<ObservableList<BlockListQuery.Edge>> listCallback =
            new ObservableList.OnListChangedCallback<ObservableList<BlockListQuery.Edge>>() {
                @Override
                public void onChanged(ObservableList<BlockListQuery.Edge> sender) {
                    bind();
                }

                @Override
                public void onItemRangeChanged(ObservableList<BlockListQuery.Edge> sender, int start, int count) {
                    bind();
                }

                @Override
                public void onItemRangeInserted(ObservableList<BlockListQuery.Edge> sender, int start, int count) {
                    bind();
                }

                @Override
                public void onItemRangeMoved(ObservableList<BlockListQuery.Edge> sender, int from, int to, int count) {
                    bind();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<BlockListQuery.Edge> sender, int start, int count) {
                    bind();
                }
            };

    public FragmentBlockedUsersBinding(DataBindingComponent component, View root) {
        super(component, root);
        rvBlockedUsers = root.findViewById(R.id.rvBlockedUsers);
        tvNoBlockedUsers = root.findViewById(R.id.tvNoBlockedUsers);
        // Manager and adapter are set once here; later models only change what the adapter reads.
        rvBlockedUsers.setLayoutManager(new LinearLayoutManager(root.getContext()));
        rvBlockedUsers.setAdapter(adapter);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != VIEW_MODEL) {
            return false;
        }
        // Unregister from the old list first, or its changes would keep redrawing this page after
        // a new model is set.
        if (viewModel != null) {
            viewModel.getUsers().removeOnListChangedCallback(listCallback);
        }
        viewModel = (BlockedUsersVM) value;
        if (viewModel != null) {
            viewModel.getUsers().addOnListChangedCallback(listCallback);
        }
        bind();
        return true;
    }

    private void bind() {
        // notifyDataSetChanged makes RecyclerView ask getItemCount again and rebind every visible
        // row.
        adapter.notifyDataSetChanged();
        // The note shows only for a model whose list is empty; with no model it stays hidden even
        // though the adapter reports 0 rows.
        boolean empty = viewModel != null && viewModel.getUsers().isEmpty();
        tvNoBlockedUsers.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private final class UsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blocked_user, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The row reads the user at its position from the live list, so positions match the
            // list as of the last notify.
            BlockListQuery.Edge user = viewModel.getUsers().get(position);
            ((TextView) holder.itemView.findViewById(R.id.tvBlockedTeamName)).setText(user.getTeamName());
            // The click captures this row's user, while the viewModel field is read when the click
            // happens.
            holder.itemView.findViewById(R.id.btnUnblock).setOnClickListener(v -> viewModel.onUnblockClicked(user));
        }

        @Override
        public int getItemCount() {
            // Zero rows without a model; otherwise the current size of the model's list.
            return viewModel == null ? 0 : viewModel.getUsers().size();
        }
    }
}
