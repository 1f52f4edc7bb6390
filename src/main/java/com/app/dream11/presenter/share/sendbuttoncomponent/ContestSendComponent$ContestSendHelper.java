/*
 * Supplies the view delegate for ContestSendComponent. It binds the component to the shared
 * ContestSendPresenter taken from the PresenterFactory singleton, and reports the binding variable
 * id and layout resource that the base delegate uses for the view.
 */
package com.app.dream11.presenter.share.sendbuttoncomponent;

import common.BaseViewDelegate;
import common.ContestSendPresenter;
import common.ContestSendView;
import common.PresenterFactory;
import common.ScreenPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class ContestSendComponent$ContestSendHelper extends BaseViewDelegate<ContestSendView> {
    final ContestSendComponent owner;

    ContestSendComponent$ContestSendHelper(ContestSendComponent owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public ScreenPresenter<ContestSendView> getScreenPresenter() {
        return (ScreenPresenter<ContestSendView>) getContestSendPresenter();
    }

    public ContestSendPresenter getContestSendPresenter() {
        ContestSendPresenter presenter = PresenterFactory.getInstance().getContestSendPresenter();
        // Throws with the getter name in its message if the factory yields null, so
        // getScreenPresenter never returns null.
        Intrinsics.checkNotNullExpressionValue(presenter, "getInstance().contestSendPresenter");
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
