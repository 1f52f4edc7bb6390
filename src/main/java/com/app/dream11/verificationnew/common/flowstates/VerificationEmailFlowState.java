/*
 * Represents the email verification step as a FlowState carrying an optional pre-fill string,
 * stored as an extra under PRE_FILL and read back by getPreFill. The no-argument and mask-taking
 * constructors both lead into the single-string constructor.
 */
package com.app.dream11.verificationnew.common.flowstates;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VerificationEmailFlowState extends FlowState {
  public static final CompanionHolder Companion = new CompanionHolder(null);
  private static final String PRE_FILL = "";

  public VerificationEmailFlowState() {
    this(null, 1, null);
  }

  public VerificationEmailFlowState(String str) {
    super(FlowStates.VERIFICATION_EMAIL, null, 2, null);
    putExtra(PRE_FILL, (Serializable) str);
  }

  public VerificationEmailFlowState(String str, int i, DefaultConstructorMarker constructorMarker) {
    // Bit 0 of the mask selects the default, so this(null, 1, null) passes null on as the
    // pre-fill.
    this((i & 1) != 0 ? null : str);
  }

  public final String getPreFill() {
    return getString(PRE_FILL);
  }

  public static final class CompanionHolder {

    private CompanionHolder() {
    }

    public CompanionHolder(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
