/*
 * Carries what a client needs to process a new-card order: three required strings (action, order
 * id, client auth token) and three optional values (tokenize, auth type, save-to-locker) that may
 * be null. Only the required three are null-checked in the constructor, and hashCode guards
 * exactly the three optional fields, while equals and toString cover all six.
 */
package com.alralin.graphql.fragment;

import o.Checks;
import o.Fragment;

/**
 * Provide information for the client for processing new card order.
 */
public final class FragmentDortarixForNewCardOrderPayload implements Fragment {
  private final String action;

  private final String orderId;

  private final String clientAuthToken;

  private final Boolean tokenize;

  private final String authType;

  private final Boolean saveToLocker;

  public FragmentDortarixForNewCardOrderPayload(String action, String orderId,
      String clientAuthToken, Boolean tokenize, String authType, Boolean saveToLocker) {
    // tokenize, authType and saveToLocker are not checked, so null is a valid value for each and
    // callers of their getters must handle it.
    Checks.notNull(action, "");
    Checks.notNull(orderId, "");
    Checks.notNull(clientAuthToken, "");
    this.action = action;
    this.orderId = orderId;
    this.clientAuthToken = clientAuthToken;
    this.tokenize = tokenize;
    this.authType = authType;
    this.saveToLocker = saveToLocker;
  }

  /**
   * The action point to initiate transaction processing
   */
  public final String getAction() {
    return this.action;
  }

  /**
   * Order ID
   */
  public final String getOrderId() {
    return this.orderId;
  }

  /**
   * Client auth token for Dortarix.
   */
  public final String getClientAuthToken() {
    return this.clientAuthToken;
  }

  /**
   * Tokenize card details
   */
  public final Boolean getTokenize() {
    return this.tokenize;
  }

  /**
   * Auth type required for the transaction eg: 3DS
   */
  public final String getAuthType() {
    return this.authType;
  }

  /**
   * Save card details to Locker
   */
  public final Boolean getSaveToLocker() {
    return this.saveToLocker;
  }

  public String toString() {
    // Null optional fields appear as the text null, since string concatenation renders a null
    // reference that way.
    return "FragmentDortarixForNewCardOrderPayload(action=" + this.action + ", orderId=" + this.orderId + ", clientAuthToken=" + this.clientAuthToken + ", tokenize=" + this.tokenize + ", authType=" + this.authType + ", saveToLocker=" + this.saveToLocker + ")";
  }

  public int hashCode() {
    int result = this.action.hashCode();
    result = 31 * result + this.orderId.hashCode();
    result = 31 * result + this.clientAuthToken.hashCode();
    // A null optional field contributes 0, which is distinct from a present value: Boolean.FALSE
    // contributes 1237 and Boolean.TRUE 1231 at this step.
    result = 31 * result + (this.tokenize != null ? this.tokenize.hashCode():0);
    result = 31 * result + (this.authType != null ? this.authType.hashCode():0);
    result = 31 * result + (this.saveToLocker != null ? this.saveToLocker.hashCode():0);
    return result;
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FragmentDortarixForNewCardOrderPayload)) {return false;}
    FragmentDortarixForNewCardOrderPayload fragmentDortarixForNewCardOrderPayload = (FragmentDortarixForNewCardOrderPayload)o;
    // Compared in declaration order, the same order hashCode folds them; the first differing field
    // returns false without checking the rest.
    if (!Checks.areEqual(this.action, fragmentDortarixForNewCardOrderPayload.action)) {return false;}
    if (!Checks.areEqual(this.orderId, fragmentDortarixForNewCardOrderPayload.orderId)) {return false;}
    if (!Checks.areEqual(this.clientAuthToken, fragmentDortarixForNewCardOrderPayload.clientAuthToken)) {return false;}
    if (!Checks.areEqual(this.tokenize, fragmentDortarixForNewCardOrderPayload.tokenize)) {return false;}
    if (!Checks.areEqual(this.authType, fragmentDortarixForNewCardOrderPayload.authType)) {return false;}
    if (!Checks.areEqual(this.saveToLocker, fragmentDortarixForNewCardOrderPayload.saveToLocker)) {return false;}
    return true;
  }
}
