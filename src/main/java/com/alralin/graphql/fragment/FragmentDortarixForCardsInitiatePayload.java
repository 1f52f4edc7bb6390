/*
 * Holds the four values a client needs to start card transaction processing with Dortarix, all
 * required strings fixed at construction. The constructor checks each argument against null.
 * hashCode, equals and toString all walk the same four fields in the same order, so two payloads
 * with identical strings behave as one value in sets and map keys.
 */
package com.alralin.graphql.fragment;

import o.Checks;
import o.Fragment;

/**
 * Payload provided to the client to initiate transaction processing with Dortarix.
 */
public final class FragmentDortarixForCardsInitiatePayload implements Fragment {
  private final String action;

  private final String merchantId;

  private final String clientId;

  private final String environment;

  public FragmentDortarixForCardsInitiatePayload(String action, String merchantId, String clientId,
      String environment) {
    // Every field is checked here, which is what lets hashCode below call hashCode() on each field
    // without a null guard.
    Checks.notNull(action, "");
    Checks.notNull(merchantId, "");
    Checks.notNull(clientId, "");
    Checks.notNull(environment, "");
    this.action = action;
    this.merchantId = merchantId;
    this.clientId = clientId;
    this.environment = environment;
  }

  /**
   * The action point to initiate transaction processing
   */
  public final String getAction() {
    return this.action;
  }

  /**
   * The Dortarix merchant id the client should use.
   */
  public final String getMerchantId() {
    return this.merchantId;
  }

  /**
   * The Dortarix client id the client should use.
   */
  public final String getClientId() {
    return this.clientId;
  }

  /**
   * The Dortarix environment.
   */
  public final String getEnvironment() {
    return this.environment;
  }

  public String toString() {
    return "FragmentDortarixForCardsInitiatePayload(action=" + this.action + ", merchantId=" + this.merchantId + ", clientId=" + this.clientId + ", environment=" + this.environment + ")";
  }

  public int hashCode() {
    // Folds the field hashes with multiplier 31 in declaration order; if each field hashed to 1
    // the result would be ((1*31+1)*31+1)*31+1 = 30784.
    int result = this.action.hashCode();
    result = 31 * result + this.merchantId.hashCode();
    result = 31 * result + this.clientId.hashCode();
    result = 31 * result + this.environment.hashCode();
    return result;
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    // instanceof is false for null, so a null argument returns false here.
    if (!(o instanceof FragmentDortarixForCardsInitiatePayload)) {return false;}
    FragmentDortarixForCardsInitiatePayload fragmentDortarixForCardsInitiatePayload = (FragmentDortarixForCardsInitiatePayload)o;
    if (!Checks.areEqual(this.action, fragmentDortarixForCardsInitiatePayload.action)) {return false;}
    if (!Checks.areEqual(this.merchantId, fragmentDortarixForCardsInitiatePayload.merchantId)) {return false;}
    if (!Checks.areEqual(this.clientId, fragmentDortarixForCardsInitiatePayload.clientId)) {return false;}
    if (!Checks.areEqual(this.environment, fragmentDortarixForCardsInitiatePayload.environment)) {return false;}
    return true;
  }
}
