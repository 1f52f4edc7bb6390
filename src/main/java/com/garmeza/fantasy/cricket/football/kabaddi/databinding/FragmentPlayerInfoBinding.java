/*
 * Binds a player-info page model to this screen. Setting variable 531 builds a list adapter over
 * the model's rows and item binding. It then shows the player's name and a "team · type" line, and
 * keeps both in step with the model's observable data. The constructor must run first: it finds
 * the views and gives the stats list the layout manager that the adapter's rows need to appear.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.dream11.core.service.graphql.api.playerinfo.PlayerInfoQuery;
import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.PlayerInfoVM;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/** Binding of the player-info screen's layout (variable 531: the page): the player's name and team, his rows. */
public class FragmentPlayerInfoBinding extends HandWrittenBinding {
    public static final int PAGE = 531;
    public final TextView tvPlayerName;
    public final TextView tvPlayerDetails;
    public final DreamRecyclerView rvStats;

    public FragmentPlayerInfoBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvPlayerName = root.findViewById(R.id.tvPlayerName);
        tvPlayerDetails = root.findViewById(R.id.tvPlayerDetails);
        rvStats = root.findViewById(R.id.rvStats);
        // A RecyclerView lays out no rows without a layout manager, so one is set once here rather
        // than on every bind.
        rvStats.setLayoutManager(new LinearLayoutManager(root.getContext()));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != PAGE) {
            return false;
        }
        // A value of another type throws ClassCastException here; a null model only drops the
        // adapter, leaving the name texts as they were.
        PlayerInfoVM vm = (PlayerInfoVM) value;
        if (vm == null) {
            rvStats.setAdapter(null);
            return true;
        }
        // A new adapter is built on each bind, so the rows come only from this model's items and
        // item binding.
        BindingRecyclerViewAdapter<Object> adapter = new BindingRecyclerViewAdapter<>();
        adapter.setItemBinding(vm.getItemBinding());
        adapter.setItems(vm.getItems());
        rvStats.setAdapter(adapter);
        Observable.OnPropertyChangedCallback showPlayer = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // When the data is still null, both texts are cleared instead of dereferencing the
                // player.
                PlayerInfoQuery.PlayerInfo info = vm.getData().get();
                tvPlayerName.setText(info == null ? null : info.getPlayer().getName());
                tvPlayerDetails.setText(info == null ? null : joinNotNull(info.getPlayer().getTeamShortName(),
                        info.getPlayer().getTypeName()));
            }
        };
        vm.getData().addOnPropertyChangedCallback(showPlayer);
        // Runs the callback once straight away, so the texts show the data already present and not
        // only later changes; the callback ignores its sender and id.
        showPlayer.onPropertyChanged(null, 0);
        return true;
    }

    /**
     * Joins two parts with " · " and skips a null part: ("AB", "Bowler") gives "AB · Bowler",
     * (null, "Bowler") gives "Bowler", and two nulls give null.
     */
    private static String joinNotNull(String first, String second) {
        if (first == null) return second;
        return second == null ? first : first + " · " + second;
    }
}
