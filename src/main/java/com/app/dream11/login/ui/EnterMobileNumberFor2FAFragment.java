package com.app.dream11.login.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.app.dream11.dream11.BaseFragmentMVP;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.PreFixEditText;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import shared.EnterMobileNumberPresenter;
import shared.EnterMobileNumberVM;
import shared.KeyboardUtils;
import shared.MvpPresenter;
import kotlin.jvm.internal.Intrinsics;
import shared.PresenterProvider;
import shared.ResourceIds;
import shared.ViewEvent;

public final class EnterMobileNumberFor2FAFragment extends BaseFragmentMVP {

  /**
   * Created once when the class loads, with null passed as its only constructor argument.
   */
  public static final Companion Companion = new Companion(null);

  private SplineSetPlaceholder unusedPlaceholder;
}
