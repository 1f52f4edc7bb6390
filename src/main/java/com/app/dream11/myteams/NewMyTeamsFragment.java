/*
 * Shows the user's teams as a recycler list inside a parent fragment, driven by
 * NewMyTeamsPresenter. The presenter's MyTeamsViewModel is bound to the layout, and its teams and
 * footers feed the adapter both at view creation and whenever onPageVMUpdate delivers a new model.
 * Pull to refresh, a completed team creation on the feature update stream, and the first selection
 * of the page each ask the presenter to fetch teams. State events from the presenter open a
 * tooltip or the unannounced players sheet, and tracking, refresh and tab actions go up to the
 * parent fragment when it implements the matching interface.
 */
package com.app.dream11.myteams;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.dream11.R;
import com.app.dream11.core.event.EventType;
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager;
import com.app.dream11.core.service.graphql.api.ShmeNewMyTeamsQuery;
import com.app.dream11.core.ui.D11ErrorFrameLayout;
import com.app.dream11.dream11.BaseFragmentMVP;
import com.app.dream11.core.event.FeatureUpdate;
import com.app.dream11.ui.Dream11ToolTipManager;
import com.garmeza.feature.react.ReactRoute;

import java.util.HashMap;

import io.reactivex.disposables.CompositeDisposable;
import o.ScreenError;
import shared.ReactNavigator;
import java.util.Map;

import common.Analytics;
import common.BasePresenter;
import common.PresenterLocator;
import common.DataEventListener;
import common.ErrorListener;
import common.FeatureUpdateSource;
import common.ItemAdapter;
import common.ListItem;
import common.MyTeamsViewModel;
import common.NewMyTeamsPresenter;
import common.PageState;
import common.ProgressHelper;
import common.ProgressListener;
import common.RefreshableParent;
import common.SearchParent;
import common.StringCipher;
import common.TabHost;
import common.TrackingEvent;
import common.ViewEvent;
import common.RecyclerListPage;

public class NewMyTeamsFragment extends BaseFragmentMVP implements ProgressListener, ErrorListener, RecyclerListPage, DataEventListener {
    /**
     * Seed passed to StringCipher.expand in decrypt, and also the multiplier in its per-character
     * XOR.
     */
    private static long KEY = 7887974195893886373L;
    private D11ErrorFrameLayout errorFrameLayout;
    private MyTeamsViewModel viewModel;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    
    private NewMyTeamsPresenter presenter;
    /**
     * Holds the feature update subscription made in onViewCreated and is disposed in onDestroy.
     */
    private CompositeDisposable disposable;
    
    private ItemAdapter<ListItem> adapter = new ItemAdapter<>();
    private Dream11ToolTipManager toolTipManager;
    FeatureUpdateSource eventBus = new FeatureUpdateSource();
    ProgressHelper progressHelper;
    
    @Override
    public void onPageVMUpdate(Object page) {
        // Callers must pass a MyTeamsViewModel, since the cast throws on any other type.
        bindData((MyTeamsViewModel) page);
    }
    
    @Override
    public BasePresenter<MyTeamsViewModel> getPresenter() {
        // The presenter field is assigned only here, so this must run before onViewCreated,
        // refreshData or any handler that reads presenter.
        presenter= PresenterLocator.getInstance().getPresenter();
        return presenter;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Passes null rather than savedInstanceState, so the saved bundle is not handed to the
        // superclass.
        super.onCreate(null);
    }
    
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolTipManager = new Dream11ToolTipManager(requireContext(), this);
        progressHelper = new ProgressHelper(getBaseActivity());
        
        recyclerView = getRootView().findViewById(R.id.rv_myteam_list);
        
        swipeRefreshLayout = (SwipeRefreshLayout) getRootView().findViewById(R.id.refresh_layout_my_teams);
        errorFrameLayout = (D11ErrorFrameLayout) getRootView().findViewById(R.id.error_frame);
        errorFrameLayout.setRootViewForSnackbar(this.getBaseActivity().getRootView());
        recyclerView.setLayoutManager(new Dream11NPALinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this::refreshData);
        errorFrameLayout.setRootViewForSnackbar(this.getBaseActivity().getRootView());
        
        // The first bind uses the presenter's current model, which must be non-null because
        // bindData reads its teams.
        bindData(presenter.getViewModel());
        // A disposed container cannot take new subscriptions, so a fresh one is made after
        // onDestroy as well as on first use.
        if (disposable == null || disposable.isDisposed()) {
            disposable = new CompositeDisposable();
        }
        disposable.add(eventBus.getFeatureUpdates().subscribe(this::onFeatureUpdate));
    }
    
    public void refreshData() {
        // Clears the swipe spinner at once, and showHideProgressBar turns it back on only while no
        // info has loaded yet.
        swipeRefreshLayout.setRefreshing(false);
        // Passes true here, while the feature update and page selection paths pass false.
        presenter.fetchTeams(true);
        presenter.onRefresh();
        notifyParentRefresh();
        notifyParentTab();
    }
    
    public void onFeatureUpdate(FeatureUpdate featureUpdate) throws Exception {
        // Only a completed team creation reloads the list. Every other event type is ignored.
        if (featureUpdate.getEventType() == EventType.CREATE_TEAM_COMPLETED) {
            presenter.fetchTeams(false);
            Analytics.getInstance().track("league_refresh");
            notifyParentRefresh();
        }
    }
    
    private void notifyParentTab() {
        if (getParentFragment() instanceof TabHost)
            ((TabHost) getParentFragment()).onTabAction(101, null);
    }
    
    public void notifyParentRefresh() {
        if (getParentFragment() instanceof RefreshableParent)
            ((RefreshableParent) getParentFragment()).refresh();
    }
    
    @Override
    public void showHideProgressBar(Boolean showProgress) {
        if (showProgress) {
            // The spinner is shown only for a first load, meaning a model exists with no info yet,
            // and only when swipe refresh is enabled.
            if (viewModel != null && (viewModel.getInfo() == null) && (swipeRefreshLayout.isEnabled())) {
                swipeRefreshLayout.setRefreshing(true);
            }
        } else {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            // Hiding also tells the presenter to stop progress, so both sides agree.
            presenter.showProgress(false);
        }
    }
    
    public void bindData(MyTeamsViewModel viewModel) {
        this.viewModel = viewModel;
        // Binds the model and the presenter to the root layout's binding variables, then feeds the
        // adapter.
        getRootBinding().setVariable(255, viewModel);
        getRootBinding().setVariable(145, presenter);
        adapter.setItems(viewModel.getTeams());
        adapter.setFooterItems(viewModel.getFooters());
    }
    
    @Override
    public void onViewEvent(Object viewEvent) {
        super.onViewEvent(viewEvent);
        if (viewEvent instanceof ViewEvent) {
            // Only a ViewEvent in the empty state passes. It clears any shown error and records a
            // screen view.
            if (((ViewEvent) viewEvent).getState() != NewMyTeamsPresenter.STATE_EMPTY)
                return;
            errorFrameLayout.hideError();
            presenter.trackScreenView();
        }
    }
    
    private void showSnackbar() {
        // Looks up the anchor inside the list, so it is found only when a row with that id is laid
        // out.
        final View snackBarAnchor = recyclerView.findViewById(R.id.root_view);
        if (snackBarAnchor != null) {
            toolTipManager.showTooltip(getString(R.string.my_teams_tooltip), snackBarAnchor, true, 2131558843, false, 2131099918);
            // The presenter state is reset only after the tooltip is shown, so a missing anchor
            // leaves the state as it was.
            presenter.resetState();
        }
    }
    
    private void showUnannouncedBottomSheet() {
        Map<String, Object> props = new HashMap<String, Object>();
        char[] encoded = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        // TypedValue.complexToFloat(0) gives 0.0, so the sign expression is 0 and decrypt receives
        // flag 1. The decoded text is the key for the source value.
        props.put(decrypt(encoded, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1).intern(), "myteams");
        props.put("showUnannounceBSFirst", false);
        // Opens the unannounced players sheet with these props, then tells the presenter it was
        // opened.
        ReactNavigator.openRoute(this, ReactRoute.UnannouncedPlayersBottomSheet, props);
        presenter.onUnannouncedSheetOpened();
    }
    
    @Override
    public void onError(ScreenError errorResponse) {
        // Stops progress before handing the response to the error frame, so no spinner stays over
        // the error.
        presenter.showProgress(false);
        errorFrameLayout.setErrorResponse(errorResponse);
    }
    
    @Override
    public void onDestroy() {
        // Disposing here ends the feature update subscription so it no longer calls into this
        // fragment.
        if (null != disposable && !disposable.isDisposed())
            disposable.dispose();
        super.onDestroy();
    }
    
    @Override
    public void onPageSelected() {
        // The analytics screen name is set on every selection, even before a model exists.
        setScreenNameForAnalytics(this.getClass().getSimpleName());
        if (viewModel == null) {
            return;
        }
        // A missing info marks a first load: the start tracking event is sent, the screen name is
        // set and teams are fetched once.
        if (viewModel.getInfo() == null) {
            dispatchTrackingEvent(new TrackingEvent("start_tracking"));
            presenter.setScreenName("My Teams");
            presenter.fetchTeams(false);
        }
    }
    
    @Override
    public void onPageRefreshed() {
        if (viewModel != null) {
            // Updating with null data resets the model's content, so the next page selection
            // counts as a first load again.
            viewModel.update((ShmeNewMyTeamsQuery.Data) null);
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        hideToolBar();
    }
    
    @Override
    public int getFragmentLayout() {
        return 2131559362;
    }
    
    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
    
    @Override
    public void onDataViewEvent(Object event) {
        super.onDataViewEvent(event);
        if (event instanceof TrackingEvent) {
            // Tracking events go to the parent. A loaded PageState shows the tooltip and a none
            // PageState opens the sheet. Other states are ignored.
            dispatchTrackingEvent((TrackingEvent) event);
        } else if (event instanceof PageState) {
            if (((PageState) event).getState() == NewMyTeamsPresenter.STATE_LOADED) {
                showSnackbar();
            } else {
                if (((PageState) event).getState() == NewMyTeamsPresenter.STATE_NONE) {
                    showUnannouncedBottomSheet();
                }
            }
        }
    }
    
    private void dispatchTrackingEvent(TrackingEvent event) {
        // Events are dropped when the parent is not a SearchParent.
        if (getParentFragment() instanceof SearchParent) {
            ((SearchParent) getParentFragment()).onSearchEvent(event);
        }
    }
    
    // Decodes an obfuscated string constant with the shared cipher state.
    private static String decrypt(char[] encoded, int flag) {
        String s;
        // Expand fills shared static index and offset fields, so the lock keeps concurrent decodes
        // from overwriting each other.
        synchronized (StringCipher.lock) {
            char[] chars = StringCipher.expand(KEY, encoded, flag);
            StringCipher.index = 4;
            // Each character from position 4 on is XORed with one of the first four characters,
            // chosen by index mod 4, and with its offset from position 4 times KEY.
            while (StringCipher.index < chars.length) {
                StringCipher.offset = StringCipher.index - 4;
                chars[StringCipher.index] = (char) (int) (chars[StringCipher.index]
                        ^ chars[StringCipher.index % 4]
                        ^ StringCipher.offset * KEY);
                StringCipher.index++;
            }
            // The first four characters serve only as XOR keys and are left out of the result.
            s = new String(chars, 4, chars.length - 4);
        }
        return s;
    }
    
    @Override
    public String getDefaultSource() {
        return "contest_home";
    }
    
    @Override
    public String getLoadInstanceIdComponentName() {
        return "ComponentLoaded_MyTeams";
    }
    
    @Override
    public boolean shouldTrackPerformanceEvents() {
        return true;
    }
}
