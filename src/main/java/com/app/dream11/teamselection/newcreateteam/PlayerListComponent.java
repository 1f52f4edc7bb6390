/*
 * Builds a scrollable player list for team selection. The constructor inflates a data-bound
 * layout, passes the view models and action handler to it as binding variables, and fills a
 * recycler view with a composite adapter: a player card section, an optional legend, then a
 * footer. Changes to the observable player list reach the card adapter through a list callback
 * that looks the adapter up on every event. Two property callbacks, one on the player type model
 * and one on the tooltip model, are active only between attach and detach, and each reacts to a
 * single property id.
 */
package com.app.dream11.teamselection.newcreateteam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.dream11.ui.ComponentBlueTooltip;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.androidhelpers.adapters.BaseAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

import common.CompositeAdapter;
import common.FooterAdapter;
import common.LegendAdapter;
import common.LegendVM;
import common.LineupsAnnouncedVM;
import common.NullChecks;
import common.Player;
import common.PlayerActionHandler;
import common.PlayerCardAdapter;
import common.PlayerListAdapter;
import common.PlayerTypeVM;
import common.R;
import common.TeamCreationFilterVM;
import common.TeamCreationSortingVM;
import common.TooltipVM;
import common.ViewUtils;

public final class PlayerListComponent extends FrameLayout {
    /**
     * List shown by the card adapter and watched by listCallback; both use the instance passed to
     * the constructor.
     */
    private ObservableArrayList<Player> playerList;
    private PlayerTypeVM playerType;
    private TeamCreationSortingVM teamCreationSortingVM;
    /**
     * Set in the constructor to the card adapter added as the first section; listCallback reads it
     * through the getter on each event, so null here makes list events do nothing.
     */
    private PlayerListAdapter playerListAdapter;
    private final LineupsAnnouncedVM lineupsAnnouncedVM;
    private final TooltipVM tooltipVM;
    private final LegendVM legendVM;
    /**
     * Registered on playerList in the constructor; its handlers cast the sender to
     * ObservableArrayList of Player, so it only fits such lists.
     */
    private final ObservableList.OnListChangedCallback listCallback;
    /**
     * Root adapter of the recycler view; its sections appear in the order they are added.
     */
    private final CompositeAdapter adapter;
    /**
     * Added to playerType on attach and removed on detach, as tooltipCallback is for tooltipVM.
     */
    private final Observable.OnPropertyChangedCallback errorMessageCallback;
    private final Observable.OnPropertyChangedCallback tooltipCallback;
    /**
     * Views found by id, filled lazily by findCachedViewById.
     */
    public Map<Integer, View> viewCache;

    public void setPlayerList(ObservableArrayList<Player> list) {
        NullChecks.checkParameterNotNull(list, "<set-?>");
        playerList = list;
    }

    /**
     * Change this only while detached: attach and detach add and remove errorMessageCallback on
     * whichever value is current at that moment, and the binding keeps the value given at
     * construction.
     */
    public void setPlayerType(PlayerTypeVM type) {
        NullChecks.checkParameterNotNull(type, "<set-?>");
        playerType = type;
    }

    public PlayerTypeVM getPlayerType() {
        return playerType;
    }

    public TeamCreationSortingVM getTeamCreationSortingVM() {
        return teamCreationSortingVM;
    }

    public void setTeamCreationSortingVM(TeamCreationSortingVM sortingVM) {
        NullChecks.checkParameterNotNull(sortingVM, "<set-?>");
        teamCreationSortingVM = sortingVM;
    }

    /**
     * The list callback reads this on each event, so a replacement receives later list events and
     * null turns them off.
     */
    public void setPlayerListAdapter(PlayerListAdapter listAdapter) {
        playerListAdapter = listAdapter;
    }

    public PlayerListAdapter getPlayerListAdapter() {
        return playerListAdapter;
    }

    public PlayerListComponent(Context context, ObservableArrayList<Player> playerList, PlayerActionHandler playerActionHandler, PlayerTypeVM playerType, TeamCreationSortingVM teamCreationSortingVM, TeamCreationFilterVM teamCreationFilterVM, LineupsAnnouncedVM lineupsAnnouncedVM, TooltipVM tooltipVM, LegendVM legendVM) {
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(playerList, "playerList");
        NullChecks.checkParameterNotNull(playerType, "playerType");
        NullChecks.checkParameterNotNull(teamCreationSortingVM, "teamCreationSortingVM");
        NullChecks.checkParameterNotNull(teamCreationFilterVM, "teamCreationFilterVM");
        NullChecks.checkParameterNotNull(lineupsAnnouncedVM, "lineupsAnnouncedVM");
        NullChecks.checkParameterNotNull(tooltipVM, "tooltipVM");
        NullChecks.checkParameterNotNull(legendVM, "legendVM");
        super(context);
        // Must exist before any findCachedViewById call below, which reads and fills it.
        this.viewCache = new LinkedHashMap();
        this.playerList = playerList;
        this.playerType = playerType;
        this.teamCreationSortingVM = teamCreationSortingVM;
        this.lineupsAnnouncedVM = lineupsAnnouncedVM;
        this.tooltipVM = tooltipVM;
        this.legendVM = legendVM;
        this.adapter = new CompositeAdapter();
        this.listCallback = new ObservableList.OnListChangedCallback() {
            @Override
            public void onChanged(ObservableList sender) {
                notifyChanged((ObservableArrayList<Player>) sender);
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                notifyItemRangeChanged((ObservableArrayList<Player>) sender, positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                notifyItemRangeInserted((ObservableArrayList<Player>) sender, positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                notifyItemRangeMoved((ObservableArrayList<Player>) sender, fromPosition, toPosition, itemCount);
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                notifyItemRangeRemoved((ObservableArrayList<Player>) sender, positionStart, itemCount);
            }

            // A whole-list change redraws every row of the card adapter, and is skipped while no
            // adapter is set.
            public void notifyChanged(ObservableArrayList<Player> list) {
                PlayerListAdapter listAdapter = PlayerListComponent.this.getPlayerListAdapter();
                if(listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }
            }

            public void notifyItemRangeChanged(ObservableArrayList<Player> list, int positionStart, int itemCount) {
            }

            public void notifyItemRangeInserted(ObservableArrayList<Player> list, int positionStart, int itemCount) {
            }

            public void notifyItemRangeMoved(ObservableArrayList<Player> list, int fromPosition, int toPosition, int itemCount) {
            }

            // A removal passes the full current list, not the removed range, to updateItems; for
            // example, removing 2 of 11 players sends the remaining 9.
            public void notifyItemRangeRemoved(ObservableArrayList<Player> list, int positionStart, int itemCount) {
                PlayerListAdapter listAdapter = PlayerListComponent.this.getPlayerListAdapter();
                if(listAdapter != null) {
                    NullChecks.checkNotNull(list);
                    listAdapter.updateItems(list);
                }
            }
        };
        // Inflated with attachToParent false, so the root is given layout params and added to this
        // frame by hand below.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558829, this, false);
        // Each call hands one model to a binding variable id generated for the layout.
        binding.setVariable(0x133, this.getPlayerType());
        binding.setVariable(0x1C0, this.getTeamCreationSortingVM());
        binding.setVariable(0x77, teamCreationFilterVM);
        binding.setVariable(58, playerActionHandler);
        binding.setVariable(208, lineupsAnnouncedVM);
        binding.setVariable(0x1F6, tooltipVM);
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        binding.getRoot().setLayoutParams(layoutParams);
        this.addView(binding.getRoot());
        ((DreamRecyclerView)this.findCachedViewById(R.id.rvPlayerList)).setLayoutManager(new LinearLayoutManager(context));
        ((DreamRecyclerView)this.findCachedViewById(R.id.rvPlayerList)).setAdapter(this.adapter);
        // Sections: the player list, then the legend when enabled, then the footer.
        this.adapter.addAdapter((BaseAdapter) (this.playerListAdapter = new PlayerCardAdapter(this.playerList, playerActionHandler)));
        // Checked only once, here: toggling showLegend later neither adds nor removes the legend
        // section.
        if(legendVM.getShowLegend().get()) {
            this.adapter.addAdapter(new LegendAdapter(legendVM));
        }
        this.adapter.addAdapter(new FooterAdapter());
        // Registered after the card adapter exists, so the first list event already finds an
        // adapter to refresh.
        this.playerList.addOnListChangedCallback(this.listCallback);
        this.errorMessageCallback = new Observable.OnPropertyChangedCallback() {
            @Override  // androidx.databinding.Observable$OnPropertyChangedCallback
            public void onPropertyChanged(Observable observable, int propertyId) {
                // Only this property id highlights the error text; other changes on playerType are
                // ignored.
                if(propertyId == 172) {
                    ViewUtils.highlight(((CustomTextView)PlayerListComponent.this.findCachedViewById(R.id.tvErrorMessage)));
                }
            }
        };
        this.tooltipCallback = new Observable.OnPropertyChangedCallback() {
            @Override  // androidx.databinding.Observable$OnPropertyChangedCallback
            public void onPropertyChanged(Observable observable, int propertyId) {
                // Only this property id on tooltipVM changes the tooltip view's visibility; other
                // changes are ignored.
                if(propertyId == 394) {
                    ((ComponentBlueTooltip)PlayerListComponent.this.findCachedViewById(R.id.blueTooltipView)).setVisibility(8);
                }
            }
        };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pairing this with removal in onDetachedFromWindow keeps the models from calling into a
        // view that has left the window.
        this.playerType.addOnPropertyChangedCallback(this.errorMessageCallback);
        this.tooltipVM.addOnPropertyChangedCallback(this.tooltipCallback);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.playerType.removeOnPropertyChangedCallback(this.errorMessageCallback);
        this.tooltipVM.removeOnPropertyChangedCallback(this.tooltipCallback);
    }

    // Looks up a view by id, caching it once found.
    public View findCachedViewById(int id) {
        // A miss is not cached, so a view added later is still found on a later call; for an
        // absent id this returns null and stores nothing.
        View cached = this.viewCache.get(id);
        if(cached == null) {
            View found = this.findViewById(id);
            if(found == null) {
                return null;
            }
            this.viewCache.put(id, found);
            return found;
        }
        return cached;
    }
}
