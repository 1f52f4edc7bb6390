package shared;

import com.app.dream11.model.FlowState;

import common.BasePresenter;

/**
 * The presenter of a listing screen (the contest listings): a BasePresenter that keeps the flow it started for and
 * its page model at hand for its subclasses, and posts the screen's data view events.
 */
public abstract class BaseListingPresenter<T> extends BasePresenter<T> {
    protected FlowState flowState;
    protected T pageVM;

    @Override
    public void onStart(FlowState state) {
        this.flowState = state;
        super.onStart(state);
        this.pageVM = getPageVM();
    }

    /** The page model, kept at hand before the subclass hears of it (onStart posts it before it returns). */
    @Override
    public void postPageVM(T pageVM) {
        this.pageVM = pageVM;
        super.postPageVM(pageVM);
    }

    /** A view event for the screen's onDataViewEvent. */
    public void postDataViewEvent(Object event) {
        postViewEvent(event);
    }
}
