/*
 * Screen for changing the account email or mobile number, where one fragment serves both cases.
 * getState asks PresenterFactory for a presenter chosen by the IS_EMAIL_CHANGE_SCREEN extra of the
 * flow state, and stores it in the presenter field that onResume reads for the input type and
 * toolbar title. When a page view model arrives, it is bound to the root layout, and a text
 * watcher clears its error as the user types. Views are looked up through a map cache that
 * onDestroyView empties, so lookups after a new view is created never return views from an old
 * layout.
 */
package com.app.dream11.login.emailormobilenumchange;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.app.dream11.core.ui.PrefixEditTextView;
import com.app.dream11.dream11.BaseFragmentMVP;
import com.app.dream11.model.FlowState;
import com.app.dream11.ui.CustomTextView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import shared.EmailOrMobileNumChangePresenter;
import shared.EmailOrMobileNumChangeVM;
import common.BasePresenter;
import kotlin.jvm.internal.Intrinsics;
import common.PresenterFactory;

public final class EmailOrMobileNumChangeFragment
    extends BaseFragmentMVP {

    private EmailOrMobileNumChangePresenter presenter;
    // Views looked up by id, kept until the view is destroyed
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

  /**
   * Binds the view model to the layout and adds a watcher that clears its error on each text
   * change, so a shown validation message goes away once the user edits the field.
   */
  public void bindViewModel(EmailOrMobileNumChangeVM emailOrMobileNumVm) {
    Intrinsics.checkNotNullParameter(emailOrMobileNumVm, "emailOrMobileNumVm");
    getRootBinding().setVariable(69, emailOrMobileNumVm);
    ((PrefixEditTextView) findViewCached(R.id.etEmailMobile)).addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (start >= 0) emailOrMobileNumVm.getError().set(null);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }


  @Override
	public BasePresenter getPresenter() {
	  // getState builds the presenter and also stores it in the presenter field, which is how
	  // onResume gets access to it.
	  return (BasePresenter) getState();
  }

  @Override
	public void onPageVMUpdate(Object pageVM) {
	  bindViewModel((EmailOrMobileNumChangeVM) pageVM);
  }

  /**
   * Gives true only when the flow state exists and its IS_EMAIL_CHANGE_SCREEN extra is a Boolean
   * true; a missing state, a missing extra or a non-Boolean extra all give false.
   */
  private final boolean isEmailChange() {
    FlowState state = getFlowState();
    if (state != null) {
      Serializable extra = state.getExtra("IS_EMAIL_CHANGE_SCREEN");
      if (extra != null) {
        return extra instanceof Boolean ? (Boolean) extra : false;
      }
    }
    return false;
  }

  @Override
  public void onResume() {
    super.onResume();
    // The rest of onResume sets up the fragment's own toolbar and input from the presenter; while
    // presenter is still null, the input type falls back to 1 and the title to null.
    hideToolBar();
    ((Toolbar) findViewCached(R.id.toolbar)).setNavigationOnClickListener(
            v -> {
              // The back arrow does nothing if the fragment is no longer attached to an activity.
              if (getBaseActivity() != null) {
                getBaseActivity().onBackPressed();
              }
            });

    ((PrefixEditTextView) findViewCached(R.id.etEmailMobile))
        .setInputType(presenter == null ? 1 : presenter.getInputType());
    ((CustomTextView) findViewCached(R.id.toolbar_title))
        .setText((CharSequence) (presenter == null ? null : presenter.getToolbarTitle()));
    ((Toolbar) findViewCached(R.id.toolbar)).setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
  }

  public EmailOrMobileNumChangePresenter getState() {
    // Assigns and returns in one step; the presenter kind depends on isEmailChange, so the flow
    // state must be set before this runs.
    return presenter = PresenterFactory.getInstance().getEmailOrMobileNumChangePresenter(isEmailChange());
  }

  public void clearFindViewByIdCache() {
    viewCache.clear();
  }

  @Override
  public int getFragmentLayout() {
    return 2131558979;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Emptying the cache here stops cached views from outliving the destroyed layout.
    clearFindViewByIdCache();
  }

  /**
   * Returns the cached view if there is one; otherwise looks it up under getView() and caches only
   * non-null results, so a missing id or an absent root view gives null without filling the cache.
   */
  public View findViewCached(int id) {
    Map<Integer, View> viewCache = this.viewCache;
    View view = viewCache.get(id);
    if (view == null) {
      View root = getView();
      if (root != null) {
        view = root.findViewById(id);
        if (view != null) {
          viewCache.put(id, view);
          return view;
        }
      }
      view = null;
    }
    return view;
  }

}
