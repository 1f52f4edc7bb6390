/*
 * Shows the team comparison list backed by TeamComparePresenter and TeamComparePageData.
 * getPresenter fetches the presenter from PresenterFactory and keeps it. onViewCreated wires the
 * recycler view, pull-to-refresh and error view, then fills the adapter from the presenter's
 * current page data. After the presenter starts, and on each refresh, loadData asks the presenter
 * to load; onPageVMUpdate rebinds new page data, showHideProgressBar and onError reflect loading
 * and failure, and a DATA_LOADED event hides the error view.
 */
package com.app.dream11.contest.ui;

import android.os.Bundle;
import android.view.View;

import com.app.dream11.contest.TeamCompareItemVM;
import com.app.dream11.contest.TeamComparePresenter;
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager;
import com.app.dream11.dream11.BaseFragmentMVP;

import common.BasePresenter;
import common.BaseRecyclerAdapter;
import common.FragmentTeamCompareBinding;
import common.PresenterFactory;
import common.TeamComparePageData;
import o.ScreenError;

public class TeamCompareFragment extends BaseFragmentMVP {
    private FragmentTeamCompareBinding binding;
    private TeamComparePresenter presenter;
    private TeamComparePageData teamCompareActivityPageData;
    private BaseRecyclerAdapter<TeamCompareItemVM> adapter = new BaseRecyclerAdapter<>();

    @Override
    public int getFragmentLayout() {
        return 2131559034;
    }

    @Override
    public void onPageVMUpdate(Object obj) {
        setPageData((TeamComparePageData) obj);
    }

    @Override
    public BasePresenter<TeamComparePageData> getPresenter() {
        TeamComparePresenter teamComparePresenter = PresenterFactory.getInstance().getTeamComparePresenter();
        // Kept in the field because onViewCreated dereferences it without a null check, so this
        // must have run before the view is created.
        this.presenter = teamComparePresenter;
        return teamComparePresenter;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentTeamCompareBinding rootBinding = (FragmentTeamCompareBinding) getRootBinding();
        // Stored before setPageData is called below, since setPageData writes into this.binding.
        this.binding = rootBinding;
        rootBinding.errorView.setRootViewForSnackbar(getView());
        this.binding.recyclerView.setLayoutManager(new Dream11NPALinearLayoutManager(getContext()));
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.swipeRefreshLayout.setOnRefreshListener(() -> loadData());
        setPageData(this.presenter.getView());
        // The adapter's items and binder are taken from the page data just set, so they reflect
        // the presenter's state at view creation.
        this.adapter.setItems(this.teamCompareActivityPageData.getItems());
        this.adapter.setItemBinder(this.teamCompareActivityPageData.getItemBinder());
    }

    /**
     * Requires binding to exist, so it works only from onViewCreated onward. It keeps the data for
     * showHideProgressBar's response check.
     */
    public void setPageData(TeamComparePageData compareTeamActivityPageData) {
        this.teamCompareActivityPageData = compareTeamActivityPageData;
        this.binding.setData(compareTeamActivityPageData);
    }

    @Override
    public void postPresenterStart() {
        super.postPresenterStart();
        loadData();
    }

    @Override
    public void onError(ScreenError errorResponse) {
        this.binding.errorView.show();
        this.binding.errorView.setErrorResponse(errorResponse);
    }

    @Override
    public void showHideProgressBar(Boolean bool) {
        TeamComparePageData pageData;
        // Loading with a response already present uses the swipe spinner and keeps existing
        // content visible. Loading with no page data or no response shows the full progress view
        // and hides the content while keeping its layout. Finishing clears both indicators and
        // shows the content.
        if (bool.booleanValue() && (pageData = this.teamCompareActivityPageData) != null && pageData.getResponse() != null) {
            this.binding.swipeRefreshLayout.setRefreshing(true);
        } else if (bool.booleanValue()) {
            this.binding.progressView.setVisibility(View.VISIBLE);
            this.binding.content.container.setVisibility(View.INVISIBLE);
        } else {
            this.binding.swipeRefreshLayout.setRefreshing(false);
            this.binding.progressView.setVisibility(View.GONE);
            this.binding.content.container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDataViewEvent(Object obj) {
        if ((obj instanceof TeamComparePresenter.ViewEvents) && ((TeamComparePresenter.ViewEvents) obj) == TeamComparePresenter.ViewEvents.DATA_LOADED) {
            this.binding.errorView.hide();
        }
    }

    private void loadData() {
        TeamComparePresenter teamComparePresenter = this.presenter;
        // Skips silently when getPresenter has not yet set the field.
        if (teamComparePresenter != null) {
            teamComparePresenter.loadTeamCompare();
        }
    }
}
