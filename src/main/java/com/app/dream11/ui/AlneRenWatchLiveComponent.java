/*
 * A frame layout that inflates a data-binding layout as its only child and hands all logic to a
 * presenter, which it gets from the AlneRenWatchLiveProvider singleton by passing itself as the
 * view. Callers send match data and an event listener through the public setters, and these
 * forward to the presenter. The presenter answers by calling bindViewModel, which stores the view
 * model in the binding. When the view leaves the window, it tells the presenter to detach before
 * the framework teardown runs.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.core.service.graphql.api.type.MatchStatus;

import java.util.LinkedHashMap;
import java.util.Map;

import o.AlneRenEventListener;
import o.AlneRenWatchLivePresenter;
import o.AlneRenWatchLiveProvider;
import o.AlneRenWatchLiveView;
import o.AlneRenWatchLiveVm;
import o.RuntimeChecks;

/**
 * View side of a presenter pair: the presenter comes from AlneRenWatchLiveProvider and pushes view
 * models back through bindViewModel.
 */
public final class AlneRenWatchLiveComponent extends FrameLayout implements AlneRenWatchLiveView {
    /**
     * Created once in each constructor. Its root is the single child that this layout adds.
     */
    private final ViewDataBinding binding;
    private AlneRenWatchLivePresenter presenter;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public AlneRenWatchLiveComponent(Context context) {
        super(context);
        RuntimeChecks.checkNotNullParameter(context, "context");
        // Inflated with attachToRoot false, so the root is attached only by the explicit addView
        // on the next line.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131558816, (ViewGroup) this, false);
        addView(this.binding.getRoot());
        // The presenter is created after the binding exists, so a bindViewModel call made while
        // the presenter is being created already finds a usable binding.
        this.presenter = AlneRenWatchLiveProvider.getInstance().createPresenter((AlneRenWatchLiveView) this);
    }

    public AlneRenWatchLiveComponent(Context context, AttributeSet attr) {
        super(context, attr);
        RuntimeChecks.checkNotNullParameter(context, "context");
        RuntimeChecks.checkNotNullParameter(attr, "attr");
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131558816, (ViewGroup) this, false);
        addView(this.binding.getRoot());
        this.presenter = AlneRenWatchLiveProvider.getInstance().createPresenter((AlneRenWatchLiveView) this);
    }

    /**
     * The listener is only forwarded. It is dropped silently if no presenter was created.
     */
    public final void setAlneRenEventListener(AlneRenEventListener listener) {
        AlneRenWatchLivePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.setEventListener(listener);
        }
    }

    /**
     * Sets the status and sport id, then asks the presenter to refresh. Each step checks the
     * presenter for null on its own.
     */
    public final void setData(MatchStatus matchInfo, int sportId) {
        AlneRenWatchLivePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.setMatchStatus(matchInfo, sportId);
        }
        AlneRenWatchLivePresenter presenter2 = this.presenter;
        if (presenter2 != null) {
            presenter2.refresh();
        }
    }

    /**
     * Starts like the two-argument overload, then passes the short team names and series name.
     * This overload does not call refresh.
     */
    public final void setData(MatchStatus matchInfo, int sportId, String teamAShortName, String teamBShortName, String seriesName) {
        AlneRenWatchLivePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.setMatchStatus(matchInfo, sportId);
        }
        AlneRenWatchLivePresenter presenter2 = this.presenter;
        if (presenter2 != null) {
            presenter2.setMatchInfo(teamAShortName, teamBShortName, seriesName);
        }
    }

    @Override
    public void bindViewModel(AlneRenWatchLiveVm alneRenWatchLiveVm) {
        RuntimeChecks.checkNotNullParameter(alneRenWatchLiveVm, "alneRenWatchLiveVm");
        // Variable id 109 is the binding slot for the view model. setVariable applies the value
        // only if the inflated layout declares that variable.
        this.binding.setVariable(109, alneRenWatchLiveVm);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The presenter is notified before the superclass teardown runs.
        AlneRenWatchLivePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onDetach();
        }
        super.onDetachedFromWindow();
    }
}
