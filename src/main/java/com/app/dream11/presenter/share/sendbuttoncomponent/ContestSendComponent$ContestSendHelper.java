package com.app.dream11.presenter.share.sendbuttoncomponent;

import common.ComponentViewHelper;
import common.ContestSendView;
import common.PresenterProvider;
import o.AccessibilityServiceInfoCompat;
import o.CallbackToFutureAdapter$Resolver;
import o.NonParcelField;

public final class ContestSendComponent$ContestSendHelper extends ComponentViewHelper<ContestSendView> {
    final ContestSendComponent owner;

    ContestSendComponent$ContestSendHelper(ContestSendComponent owner) {
        this.owner = owner;
        super(owner);
    }

    @Override
    public CallbackToFutureAdapter$Resolver getScreenPresenter() {
        return (CallbackToFutureAdapter$Resolver) getContestSendPresenter();
    }

    public AccessibilityServiceInfoCompat getContestSendPresenter() {
        AccessibilityServiceInfoCompat presenter = PresenterProvider.getInstance().getContestSendPresenter();
        NonParcelField.toString(presenter, "getInstance().contestSendPresenter");
        return presenter;
    }

    @Override
    public int getBindingVariableId() {
        return 52;
    }

    @Override
    public int getLayout() {
        return 2131558812;
    }
}
