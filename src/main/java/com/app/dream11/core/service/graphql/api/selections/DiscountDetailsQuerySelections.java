/*
 * Defines the selection for a discountDetails query: one root field that takes a discountId
 * argument and returns globalAmountLimit, discountPercent and endTime. The three subfields are
 * first collected into __discountDetails, which is then attached to the root field.
 * INSTANCE.get__root() returns the finished root list.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.DiscountDetails;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Query;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;
import o.onSkipToPrevious;

public final class DiscountDetailsQuerySelections {
  private static final List<onSetRepeatMode> __discountDetails;

  private static final List<onSetRepeatMode> __root;

  public static final DiscountDetailsQuerySelections INSTANCE = new DiscountDetailsQuerySelections();

  private DiscountDetailsQuerySelections() {
  }

  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
  static {
    // globalAmountLimit and discountPercent use GraphQLInt and endTime uses GraphQLString. All
    // three pass through onRemoveQueueItemAt.InstrumentAction and are placed in that order.
    onRewind[] discountFields = new onRewind[3];
    onSkipToPrevious globalAmountLimitType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    discountFields[0] = new onRewind.getEntries("globalAmountLimit", globalAmountLimitType).Instrument();
    onSkipToPrevious discountPercentType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    discountFields[1] = new onRewind.getEntries("discountPercent", discountPercentType).Instrument();
    onSkipToPrevious endTimeType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    discountFields[2] = new onRewind.getEntries("endTime", endTimeType).Instrument();
    __discountDetails = getAttributeDouble.InstrumentAction(discountFields);
    // This uses the same three-layer wrapping as the page listings in the deposit query:
    // InstrumentAction, then valueOf, then InstrumentAction again around DiscountDetails. The
    // discountId argument is paired with the name "discountId".
    onSkipToPrevious discountDetailsType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) DiscountDetails.Companion.getType())));
    __root = getAttributeDouble.Instrument(new onRewind.getEntries("discountDetails", discountDetailsType)
        .Instrument(getAttributeDouble.Instrument(new onRemoveQueueItem.InstrumentAction(Query.Companion.get__discountDetails_discountId())
            .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("discountId")).Instrument()))
        .InstrumentAction(__discountDetails).Instrument());
  }
}
