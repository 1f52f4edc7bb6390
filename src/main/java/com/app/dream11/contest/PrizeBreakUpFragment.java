/*
 * Shows a contest's prize breakup as a pull-to-refresh list backed by an injected
 * PrizeBreakUpPresenter. The fragment shares its ViewState field with the presenter, which
 * delivers view models through onPageVMUpdate. The first of these builds the list adapter.
 * Selecting the page loads the breakup. Pulling to refresh resets the presenter, reloads and
 * notifies a parent ParentEventListener. The spinner stops on an error or on a DataEvent of type
 * 101.
 */
package com.app.dream11.contest;

import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager;
import com.app.dream11.core.ui.D11ErrorFrameLayout;
import com.app.dream11.dream11.BaseFragmentMVP;
import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.PrizeBreakUpPresenter;
import common.BaseRecyclerAdapter;
import o.ScreenError;
import common.DataEvent;
import common.BasePresenter;
import common.PrizeBreakUpViewModel;
import common.RecyclerViewProvider;
import common.PageSelectionListener;
import common.Injector;
import common.ViewState;
import common.ParentEventListener;
import common.RefreshablePage;

public class PrizeBreakUpFragment extends BaseFragmentMVP implements PageSelectionListener,
        RefreshablePage,
        SwipeRefreshLayout.OnRefreshListener, RecyclerViewProvider {

    /**
     * Assigned to the presenter as its viewState in createPresenter, so both hold the same
     * observable.
     */
    public ObservableField<ViewState> viewModelState = new ObservableField<>();
    @BindView(2131372556)
    DreamRecyclerView prizeBreakUpDreamRecyclerView;
    @BindView(2131372557)
    SwipeRefreshLayout pullToRefreshView;
    @BindView(2131372545)
    D11ErrorFrameLayout errorHandleLayout;
    private PrizeBreakUpPresenter presenter;

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void onPageVMUpdate(Object presenterVM) {
        bindViewModel((PrizeBreakUpViewModel) presenterVM);
    }

    @Override
    public int getFragmentLayout() {
        return 2131558969;
    }

    /**
     * onResume uses presenter without a null check, so this must run before the fragment resumes.
     */
    public PrizeBreakUpPresenter createPresenter() {
        presenter = Injector.getComponent().prizeBreakUpPresenter();
        presenter.viewState = viewModelState;
        return presenter;
    }

    public void bindViewModel(PrizeBreakUpViewModel presenterVM) {
        // The binding variable is refreshed on every view model, while the adapter, binder and
        // layout manager are set only when the list has no adapter yet.
        getRootBinding().setVariable(
                263, presenterVM);
        if (prizeBreakUpDreamRecyclerView.getAdapter() == null) {
            BaseRecyclerAdapter baseRecyclerAdapter = new BaseRecyclerAdapter<>();
            baseRecyclerAdapter.setItemBinder(presenterVM.getItemBinder());
            baseRecyclerAdapter.setItems(presenterVM.getItems());
            Dream11NPALinearLayoutManager linearLayoutManager =
                    new Dream11NPALinearLayoutManager(getContext());
            prizeBreakUpDreamRecyclerView.setLayoutManager(linearLayoutManager);
            prizeBreakUpDreamRecyclerView.setAdapter(baseRecyclerAdapter);
        }
    }

    @Override
    public void postViewCreated(boolean viewCreated, Bundle savedInstanceState) {
        if (viewCreated) {
            ButterKnife.bind(this, getRootView());
            // Views are bound here, after the view is created, so the refresh listener and error
            // layout exist only from this point.
            pullToRefreshView.setOnRefreshListener(this);
            errorHandleLayout.setRootViewForSnackbar(getBaseActivity().getRootView());
        }
    }

    @Override
    public void onError(ScreenError errorResponse) {
        // Stops the pull-to-refresh spinner before showing the error, so a failed refresh does not
        // leave it spinning.
        pullToRefreshView.setRefreshing(false);
        errorHandleLayout.setErrorResponse(errorResponse);
    }

    @Override
    public void onPageSelected() {
        setScreenNameForAnalytics(this.getClass().getSimpleName());
        if (presenter != null) {
            presenter.loadPrizeBreakUp();
        }
    }

    @Override
    public void refreshPresenter() {
        if (presenter != null) {
            presenter.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!presenter.shouldShowToolbar()) {
            hideToolBar();
        }
    }

    @Override
    public void onRefresh() {
        // The presenter is reset first, then the load runs through onPageSelected, then the parent
        // gets event code 101; without a ParentEventListener parent, only the local reload
        // happens.
        refreshPresenter();
        onPageSelected();
        if (getParentFragment() instanceof ParentEventListener) {
            ((ParentEventListener) getParentFragment())
                    .onChildEvent(
                            101, null);
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return getView() != null
                ? (RecyclerView)
                getView().findViewById(R.id.recycler_prize_break_up)
                : null;
    }

    @Override
    public void onDataViewEvent(Object event) {
        super.onDataViewEvent(event);
        if (event instanceof DataEvent) {
            DataEvent eventUpdate =
                    (DataEvent) event;
            // Only type 101 ends the spinner; other DataEvent types are left to the superclass.
            if (eventUpdate.getType() == 101) {
                pullToRefreshView.setRefreshing(false);
            }
        }
    }
}
