/*
 * Wraps the contest send button in a FrameLayout and delegates its behaviour to a
 * ContestSendHelper, which each constructor creates with this component as owner. Callers push
 * data through setContestSendData. That method asks the helper for its current presenter and
 * forwards the data only when the presenter is a ContestSendPresenter; otherwise the call does
 * nothing.
 */
package com.app.dream11.presenter.share.sendbuttoncomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import common.BaseViewDelegate;
import common.ContestSendData;
import common.ContestSendPresenter;
import common.ContestSendView;
import common.ScreenPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class ContestSendComponent extends FrameLayout {
    /**
     * Per-instance view-id map, created empty in each constructor.
     */
    public Map<Integer, View> viewCache;
    private final BaseViewDelegate<ContestSendView> componentHelper;

    public ContestSendComponent(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewCache = new LinkedHashMap();
        // Built after super() so the helper is handed a view whose FrameLayout state already
        // exists.
        this.componentHelper = new ContestSendComponent$ContestSendHelper(this);
    }

    public ContestSendComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        this.viewCache = new LinkedHashMap();
        this.componentHelper = new ContestSendComponent$ContestSendHelper(this);
    }

    public final void setContestSendData(ContestSendData contestSendData) {
        Intrinsics.checkNotNullParameter(contestSendData, "contestSendData");
        // The presenter is fetched from the helper on every call rather than stored here, so the
        // data goes to whatever presenter the delegate holds at that moment.
        ScreenPresenter<ContestSendView> presenter = this.componentHelper.getPresenter();
        ContestSendPresenter accessibilityServiceInfoCompat = null;
        // instanceof is false for null, so a missing presenter also results in no call.
        if (presenter instanceof ContestSendPresenter) {
            accessibilityServiceInfoCompat = (ContestSendPresenter) presenter;
        }
        if (accessibilityServiceInfoCompat != null) {
            accessibilityServiceInfoCompat.setContestSendData(contestSendData);
        }
    }
}
