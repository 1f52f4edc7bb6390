package com.app.dream11.presenter.share.sendbuttoncomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import common.ComponentViewHelper;
import common.ContestSendData;
import common.ContestSendView;
import o.AccessibilityServiceInfoCompat;
import o.CallbackToFutureAdapter$Resolver;
import o.NonParcelField;

public final class ContestSendComponent extends FrameLayout {
    public Map<Integer, View> viewCache;
    private final ComponentViewHelper<ContestSendView> componentHelper;

    public ContestSendComponent(Context context) {
        NonParcelField.ah$a(context, "context");
        super(context);
        this.viewCache = new LinkedHashMap();
        this.componentHelper = new ContestSendComponent$ContestSendHelper(this);
    }

    public ContestSendComponent(Context context, AttributeSet attributeSet) {
        NonParcelField.ah$a(context, "context");
        NonParcelField.ah$a(attributeSet, "attrs");
        super(context, attributeSet);
        this.viewCache = new LinkedHashMap();
        this.componentHelper = new ContestSendComponent$ContestSendHelper(this);
    }

    public final void setContestSendData(ContestSendData contestSendData) {
        NonParcelField.ah$a(contestSendData, "contestSendData");
        CallbackToFutureAdapter$Resolver<ContestSendView> presenter = this.componentHelper.getPresenter();
        AccessibilityServiceInfoCompat accessibilityServiceInfoCompat = null;
        if (presenter instanceof AccessibilityServiceInfoCompat) {
            accessibilityServiceInfoCompat = (AccessibilityServiceInfoCompat) presenter;
        }
        if (accessibilityServiceInfoCompat != null) {
            accessibilityServiceInfoCompat.ah$a(contestSendData);
        }
    }
}
