/*
 * Shows the WhatsApp alert setting screen by binding a view model's state to
 * whatsapp_setting_layout through data binding. onCreate binds the current state once, then
 * subscribes to the view model's stream. Each emitted state is rebound on the main thread, and
 * errors are reported through ErrorHandler. A progress helper runs from subscription until the
 * stream ends or is disposed, and onDestroy disposes that subscription.
 */
package com.app.dream11.myprofile;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.app.dream11.R;
import com.app.dream11.dream11.BaseActivity;

import common.ErrorHandler;
import common.ErrorLogger;
import common.ProgressHelper;
import common.UiSchedulers;
import common.WhatsAppSettingBinding;
import common.WhatsAppSettingState;
import common.WhatsAppSettingViewModel;
import io.reactivex.disposables.Disposable;
import o.Injector;

public class WhatsAppSettingActivity extends BaseActivity {
    ErrorLogger errorLogger;
    WhatsAppSettingViewModel viewModel;
    ProgressHelper progressHelper;
    WhatsAppSettingState bindingState;
    private Disposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorLogger = new ErrorLogger(this);

        // Any exception during setup is logged rather than thrown, leaving the activity with
        // whatever part of the screen was built before the failure.
        try {
            View rootView = getLayoutInflater().inflate(R.layout.whatsapp_setting_layout, null, false);
            setChildsContent(rootView);
            setTitle(getString(R.string.whatsapp_alerts));

            progressHelper = new ProgressHelper(rootView.getContext());
            progressHelper.setEnabled(false);

            viewModel = Injector.getInstance().getWhatsAppSettingViewModel();
            bindingState = viewModel.getState();

            WhatsAppSettingBinding viewBinding = DataBindingUtil.bind(rootView);
            // The initial state is bound before subscribing, so the layout has values before the
            // stream emits anything.
            viewBinding.setState(bindingState);

            disposable = viewModel.observe()
                    .doOnSubscribe(__ -> progressHelper.start())
                    .doFinally(this::stopHelper)
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe(whatsAppSettingState -> {
                                bindState(viewBinding, whatsAppSettingState);
                            },
                            throwable -> {
                                ErrorHandler.getInstance().showError(getRootView(), ErrorHandler.getInstance().getMessage(throwable));
                            });
        } catch (Exception e) {
            errorLogger.logError("Unable to create activity", e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here also ends the stream, which fires the doFinally action and stops the
        // progress helper.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Declared to throw Exception so it fits the method reference passed to doFinally.
     */
    public void stopHelper() throws Exception {
        progressHelper.stop();
    }

    public static void bindState(WhatsAppSettingBinding viewBinding, WhatsAppSettingState state) throws Exception {
        viewBinding.setState(state);
    }
}
