/*
 * Serializable holder of a site name plus tour and round ids, none of which change after
 * construction. site is checked non-null when constructed, and the ids are stored as given.
 */
package com.app.dream11.payment.amountSelection.offers;

import java.io.Serializable;

import o.NullChecks;

public final class MatchDetails implements Serializable {
  private final String site;
  private final int tourId;
  private final int roundId;

  public MatchDetails(String site, int tourId, int roundId) {
    NullChecks.checkParameterNotNull(site, "site");
    this.site = site;
    this.tourId = tourId;
    this.roundId = roundId;
  }

  public final int getRoundId() {
    return roundId;
  }

  public final String getSite() {
    return site;
  }

  public final int getTourId() {
    return tourId;
  }
}
