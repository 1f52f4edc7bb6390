/*
 * Shows a paged list of reaction items in an MVP fragment. The presenter is obtained lazily from
 * the injector and publishes a ReactionListVM through onPageVMUpdate. bindData wires that model's
 * reactions, item handler and footer state into a PaginatedAdapter once per view. Presenter events
 * then drive the screen: onViewEvent shows or hides errors and messages, and onDataViewEvent turns
 * on load-more after data arrives and closes each page load. onPageSelected subscribes the
 * presenter and fetches reactions unless the model already has items or is loading.
 */
package com.app.dream11.reaction;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.app.dream11.R;
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager;
import com.app.dream11.core.ui.D11ErrorFrameLayout;
import com.app.dream11.dream11.BaseFragmentMVP;
import com.app.dream11.ui.DreamRecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import common.BasePresenter;
import common.FooterAdapter;
import common.Injector;
import common.ItemListAdapter;
import common.ListUtils;
import common.PageSelectListener;
import common.PaginatedAdapter;
import common.ReactionItemVM;
import common.ReactionListPresenter;
import common.ReactionListVM;
import common.ViewEvent;
import o.NullChecks;

public final class ReactionListFragment extends BaseFragmentMVP implements PageSelectListener {
    public PaginatedAdapter adapter;
    private ReactionListVM pageVM;
    private ReactionListPresenter presenter;
    public Map<Integer, View> viewCache = new LinkedHashMap();
    private final ItemListAdapter<ReactionItemVM> reactionItems = new ItemListAdapter<>();

    @Override
    public void onPageVMUpdate(Object viewModel) {
        bindData((ReactionListVM) viewModel);
    }

    /**
     * Returns the adapter that bindData creates; before that the field is null and the call goes
     * to NullChecks.throwUninitialized.
     */
    public final PaginatedAdapter getReactionAdapter() {
        PaginatedAdapter paginatedAdapter = this.adapter;
        if (paginatedAdapter != null) {
            return paginatedAdapter;
        }
        NullChecks.throwUninitialized("adapter");
        return null;
    }

    public final void setAdapter(PaginatedAdapter paginatedAdapter) {
        NullChecks.checkParameterNotNull(paginatedAdapter, "<set-?>");
        this.adapter = paginatedAdapter;
    }

    /**
     * Binds the model to the layout variable and stores it on every call, but builds the adapter
     * only while the recycler has none, so later updates reuse the adapter and item list already
     * attached. Snackbars from the error layout are rooted at the activity's root view.
     */
    public void bindData(ReactionListVM contestListVM) {
        getRootBinding().setVariable(328, contestListVM);
        ((D11ErrorFrameLayout) findCachedView(R.id.errorLayout)).setRootViewForSnackbar(getBaseActivity().getRootView());
        this.pageVM = contestListVM;
        if (((DreamRecyclerView) findCachedView(R.id.rvReaction)).getAdapter() == null) {
            ItemListAdapter<ReactionItemVM> itemAdapter = this.reactionItems;
            // From here the model must be non-null, although setVariable and the field store above
            // accept null.
            NullChecks.checkNotNull(contestListVM);
            itemAdapter.setItems(contestListVM.getReactions());
            itemAdapter.setItemHandler(contestListVM.getItemHandler());
            // List items and footer both come from the same model, so the footer follows that
            // model's footer state.
            setAdapter(new PaginatedAdapter(itemAdapter, new FooterAdapter(contestListVM.getFooterState())));
            getReactionAdapter().setVisibleThreshold(2);
            ((DreamRecyclerView) findCachedView(R.id.rvReaction)).setLayoutManager(new Dream11NPALinearLayoutManager(getContext()));
            ((DreamRecyclerView) findCachedView(R.id.rvReaction)).setAdapter(getReactionAdapter());
        }
    }

    /**
     * Creates the presenter on the first call and caches it in the field. onLoadMore and
     * onPageSelected read that field directly, so they do nothing until getPresenter has run once.
     */
    @Override
    public BasePresenter<ReactionListVM> getPresenter() {
        ReactionListPresenter currentPresenter = this.presenter;
        if (currentPresenter == null) {
            ReactionListPresenter newPresenter = Injector.getComponent().getReactionListPresenter();
            this.presenter = newPresenter;
            NullChecks.checkExpressionNotNull(newPresenter, "presenter");
            return (BasePresenter) newPresenter;
        }
        return (BasePresenter) currentPresenter;
    }

    /**
     * Base handling runs first. After that, only ViewEvent messages are matched against the
     * presenter's event codes; other types and unknown codes are ignored. The show-error event
     * expects a Throwable as its data, which the app controller turns into an error response.
     */
    @Override
    public void onViewEvent(Object message) {
        super.onViewEvent(message);
        if (message != null && (message instanceof ViewEvent)) {
            ViewEvent viewState = (ViewEvent) message;
            int eventType = viewState.getType();
            if (eventType == ReactionListPresenter.Companion.getHideErrorEvent()) {
                ((D11ErrorFrameLayout) findCachedView(R.id.errorLayout)).hideError();
            } else if (eventType == ReactionListPresenter.Companion.getShowErrorEvent()) {
                ((D11ErrorFrameLayout) findCachedView(R.id.errorLayout)).setErrorResponse(appController.getErrorResponse((Throwable) viewState.getData()));
            } else if (eventType == ReactionListPresenter.Companion.getShowMessageEvent()) {
                // The data is turned into text with String.valueOf, so a null payload is shown as
                // the text "null".
                showSnackBar(getBaseActivity().getRootView(), "", String.valueOf(viewState.getData()), true);
            }
        }
    }

    /**
     * Load-more is enabled only after a data-loaded event, so paging starts once the first page is
     * in. Each load-more-complete event tells the adapter that the pending page request has
     * finished.
     */
    @Override
    public void onDataViewEvent(Object message) {
        if (message != null && (message instanceof ViewEvent)) {
            ViewEvent viewState = (ViewEvent) message;
            int eventType = viewState.getType();
            if (eventType == ReactionListPresenter.Companion.getDataLoadedEvent()) {
                refreshList();
            } else if (eventType == ReactionListPresenter.Companion.getLoadMoreCompleteEvent()) {
                getReactionAdapter().onLoadMoreComplete();
            }
        }
    }

    private final void refreshList() {
        // The lambda passes this fragment to the static onLoadMore, which asks the presenter for
        // the next page.
        getReactionAdapter().setOnLoadMoreListener(() -> onLoadMore(this));
        getReactionAdapter().setLoadMoreEnabled(true);
    }

    /**
     * Reads the presenter field rather than calling getPresenter, so nothing loads if the
     * presenter was never created.
     */
    private static final void onLoadMore(ReactionListFragment reactionListFragment) {
        NullChecks.checkParameterNotNull(reactionListFragment, "this$0");
        ReactionListPresenter listPresenter = reactionListFragment.presenter;
        if (listPresenter != null) {
            listPresenter.loadNextPage();
        }
    }

    /**
     * Cases traced: with no model yet, it always fetches. If the model has, say, 3 reactions, it
     * returns without fetching. If the list is empty and isLoading is false, it fetches. If the
     * list is empty and isLoading is true or null, it returns.
     */
    public void onPageSelected() {
        setScreenNameForAnalytics(getClass().getSimpleName());
        ReactionListPresenter listPresenter = this.presenter;
        if (listPresenter != null) {
            listPresenter.subscribe();
        }
        ReactionListPresenter listPresenter2 = this.presenter;
        if (listPresenter2 != null) {
            listPresenter2.onPageShown();
        }
        ReactionListVM currentVM = this.pageVM;
        if (currentVM != null) {
            if (ListUtils.isNotEmpty(currentVM == null ? null : currentVM.getReactions())) {
                return;
            }
            ReactionListVM currentVM2 = this.pageVM;
            boolean shouldFetch = false;
            if (currentVM2 != null) {
                ObservableBoolean loading = currentVM2.getIsLoading();
                if (loading != null) {
                    shouldFetch = !loading.get();
                }
            }
            if (!shouldFetch) {
                return;
            }
        }
        ReactionListPresenter listPresenter3 = this.presenter;
        if (listPresenter3 != null) {
            listPresenter3.fetchReactions();
        }
    }

    // Looks up a view by id once and caches it for later calls.
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        // On a cache miss it searches the fragment's view. If there is no view yet or the id is
        // absent, it returns null without caching, so a later call tries the lookup again.
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            if (view == null) {
                return null;
            }
            map.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public int getFragmentLayout() {
        return 2131559023;
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache drops references to the destroyed view hierarchy, so a recreated view
        // is looked up fresh instead of being served stale views.
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

}
