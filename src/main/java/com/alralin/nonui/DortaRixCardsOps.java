/*
 * Gives callers one entry point to the DortaRix card flow and holds no state of its own. initiate
 * hands setup to DortaRixInit, and getSavedCards hands loading to SavedCardsLoader, each passing
 * along the given ResponseListener. The two pay methods build an intent for DortaRixCardActivity,
 * one for a saved card and one for new card details, and start it for a result, so their outcome
 * reaches the calling activity's onActivityResult rather than a return value.
 */
package com.alralin.nonui;

import android.app.Activity;

import com.alralin.cards.dortarix.DortaRixCardActivity;
import com.alralin.commons.ResponseListener;
import com.alralin.commons.cards.CardDetails;
import com.alralin.commons.cards.ConsentType;
import com.alralin.commons.cards.SavedCardModel;

import java.util.List;

import o.SavedCardsLoader;
import o.DortaRixInit;

public final class DortaRixCardsOps {
   /**
    * The only instance, since the constructor is private.
    */
   public static final DortaRixCardsOps INSTANCE = new DortaRixCardsOps();

   private DortaRixCardsOps() {
   }

   /**
    * DortaRixInit.start takes these arguments in a different order: environment, tenant, then
    * customerId.
    */
   public final void initiate(String customerId, String tenant, String environment, ResponseListener<Boolean> responseListener) {
      DortaRixInit.start(environment, tenant, customerId, responseListener);
   }

   /**
    * The result comes back to the activity's onActivityResult with requestCode; flag is passed
    * through unchanged.
    */
   public final void payWithSavedCard(Activity activity, int requestCode, String merchantOrderId, String amount, String cvv, String cardId, ConsentType consentType, boolean flag) {
      activity.startActivityForResult(DortaRixCardActivity.Companion.savedCardIntent(activity, merchantOrderId, amount, cvv, cardId, consentType, flag), requestCode);
   }

   public final void payWithNewCard(Activity activity, int requestCode, String merchantOrderId, String amount, CardDetails cardDetails, ConsentType consentType) {
      // Unlike payWithSavedCard, no cvv, card id or flag is passed. The whole CardDetails goes
      // into the intent instead, and the result again returns under requestCode.
      activity.startActivityForResult(DortaRixCardActivity.Companion.newCardIntent(activity, merchantOrderId, amount, cardDetails, consentType), requestCode);
   }

   public final void getSavedCards(String environment, String customerId, ResponseListener<List<SavedCardModel>> responseListener) {
      // SavedCardsLoader.load takes environment before customerId, the same order as this method,
      // and the list is delivered only through responseListener.
      SavedCardsLoader.load(environment, customerId, responseListener);
   }
}
