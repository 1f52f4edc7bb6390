/*
 * Fragment where the user types a mobile number to be verified. getPresenter fetches the presenter
 * from PresenterFactory and stores it, and onPageVMUpdate passes each new EnterMobileNumberVM to
 * the root binding. Once the view exists, the input gets focus and the keyboard opens, and the
 * submit button gets a SubmitClickListener. On a tap, that listener copies the typed number into
 * the view model, validates it, and then either calls the presenter's submitMobile or sets an
 * error on the view model.
 */
package com.app.dream11.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.app.dream11.dream11.BaseFragmentMVP;
import com.app.dream11.model.viewmodel.EnterMobileNumberVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.PreFixEditText;
import com.app.dream11.R;

import java.util.LinkedHashMap;
import java.util.Map;

import common.BasePresenter;
import common.KeyboardUtils;
import common.PresenterFactory;
import o.EnterMobileNumberPresenter;

public final class EnterMobileNumberFragment extends BaseFragmentMVP {
    /**
     * Set only inside getPresenter; onBackPressed and the submit listener read it without a null
     * check, so they rely on getPresenter having already run.
     */
    private EnterMobileNumberPresenter presenter;
    private EnterMobileNumberVM viewModel;
    /**
     * Views found by findCachedView, keyed by id; emptied in onDestroyView so that views from a
     * destroyed hierarchy are not returned again.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public static final Factory Factory = new Factory();

    @Override
    public void onPageVMUpdate(Object modelView) {
        this.setViewModel((EnterMobileNumberVM) modelView);
    }

    @Override
    public BasePresenter<EnterMobileNumberVM> getPresenter() {
        EnterMobileNumberPresenter enterMobileNumberPresenter = PresenterFactory.getInstance().getEnterMobileNumberPresenter();
        // Storing the presenter here is what makes it reachable from onBackPressed and the click
        // listener.
        this.presenter = enterMobileNumberPresenter;
        return enterMobileNumberPresenter;
    }

    public void setViewModel(EnterMobileNumberVM viewModel) {
        // The view model is bound to the layout first and then kept in the field that the submit
        // listener checks before acting.
        this.getRootBinding().setVariable(244, viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public boolean onBackPressed() {
        this.presenter.goBack();
        // The presenter handles navigation, and this method always reports false to its caller.
        return false;
    }

    private final void setupToolbar() {
        this.getBaseActivity().setTitleTxt(this.getString(R.string.verify_mobile_number), true);
        this.hideBackArrow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume instead of once, so the title text and hidden back arrow are applied
        // again whenever the page returns to the front.
        this.setupToolbar();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        // Adjust-resize makes the window shrink when the keyboard opens, so the submit button
        // below the input stays reachable.
        this.getBaseActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ((PreFixEditText) this.findCachedView(R.id.et_input_register_mobile))
                .requestFocus();
        KeyboardUtils.showKeyboard((Activity) this.getBaseActivity());
        ((CustomTextView) this.findCachedView(R.id.btnSubmitMobileNumber))
                .setOnClickListener((View.OnClickListener) (new SubmitClickListener(this)));
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public int getFragmentLayout() {
        return 2131558980;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the parent tears down the view, so lookups made after this point rebuild the
        // cache from the next view hierarchy.
        this.clearViewCache();
    }

    /**
     * Returns the cached view for the id; otherwise it searches the fragment's current root view
     * and caches a hit. It returns null when there is no root view yet or the id is not found, and
     * misses are never cached, so a later call searches again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public final static class Factory {
        private Factory() {
        }

        public final EnterMobileNumberFragment newInstance() {
            return new EnterMobileNumberFragment();
        }
    }

    /**
     * Static nested class holding an explicit fragment reference, so it reaches the fragment's
     * private view model and presenter through that field.
     */
    private static final class SubmitClickListener implements View.OnClickListener {
        final EnterMobileNumberFragment fragment;

        SubmitClickListener(EnterMobileNumberFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            EnterMobileNumberVM viewModel = this.fragment.viewModel;
            // Before onPageVMUpdate has delivered a view model, a tap does nothing.
            if (viewModel != null) {
                PreFixEditText mobileInput = (PreFixEditText) this.fragment
                        .findCachedView(R.id.et_input_register_mobile);
                // Only the text after the input's fixed prefix is stored, so validation sees the
                // number without that prefix.
                String mobileNumber = mobileInput.getNonPreFixTxt();
                viewModel.setMobileNumber(mobileNumber);
                // Validation reads the value back from the view model, after the setter above, not
                // the raw text from the field.
                if (KeyboardUtils.isValidMobileNumber(viewModel.getMobileNumber())) {
                    EnterMobileNumberPresenter presenter = this.fragment.presenter;
                    presenter.submitMobile();
                    // The keyboard is hidden only after a successful submit; on an invalid number
                    // it stays open while the error is shown.
                    KeyboardUtils.hideKeyboard(this.fragment.getContext(), (View) ((PreFixEditText) this.fragment
                            .findCachedView(R.id.et_input_register_mobile)));
                } else {
                    String error = this.fragment.getResources().getString(R.string.invalid_mobile_number);
                    viewModel.setError(error);
                }
            }

        }
    }
}
