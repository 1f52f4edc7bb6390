/*
 * Builds, at class load, a three-level selection for the tiers query. Each tier holds its own
 * fields plus a tierBenefits list, and the root tiers field takes a tierId argument. Construction
 * runs bottom-up: __tierBenefits first, then __tiers, which embeds it, then __root, which embeds
 * __tiers, so each list exists before the next level reads it. Two benefit fields carry a
 * condition on isCbFlowEnabled, and every other field is unconditional.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.Tier;
import com.app.dream11.core.service.graphql.api.type.TierBenefits;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetPlaybackSpeed;
import o.onSetRepeatMode;
import o.onSkipToPrevious;

// Field selections for the tiers query.
public final class TierDataQuerySelections {
   private static final List<onSetRepeatMode> __tierBenefits;
   private static final List<onSetRepeatMode> __tiers;
   private static final List<onSetRepeatMode> __root;
   public static final TierDataQuerySelections INSTANCE = new TierDataQuerySelections();

   private TierDataQuerySelections() {
   }

   static {
      // There are six slots for six benefit fields, and slots 4 and 5 are filled only after both
      // conditional fields are built.
      onRewind[] benefitFields = new onRewind[6];
      onSkipToPrevious titleType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
      benefitFields[0] = new onRewind.getEntries("title", titleType).Instrument();
      // subTitle is the only string-typed benefit field used without
      // onRemoveQueueItemAt.InstrumentAction. The boolean isClaimed below is also used unwrapped.
      onSkipToPrevious subTitleType = (onSkipToPrevious) GraphQLString.Companion.getType();
      benefitFields[1] = new onRewind.getEntries("subTitle", subTitleType).Instrument();
      onSkipToPrevious isHighlightedType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLBoolean.Companion.getType());
      benefitFields[2] = new onRewind.getEntries("isHighlighted", isHighlightedType).Instrument();
      onSkipToPrevious iconUrlType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
      benefitFields[3] = new onRewind.getEntries("iconUrl", iconUrlType).Instrument();
      onSkipToPrevious bucketBenefitIdType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
      // Fields only included when isCbFlowEnabled is set
      onRewind bucketBenefitIdField = new onRewind.getEntries("bucketBenefitId", bucketBenefitIdType).valueOf(getAttributeDouble.Instrument(new onSetPlaybackSpeed("isCbFlowEnabled", false))).Instrument();
      onSkipToPrevious isClaimedType = (onSkipToPrevious) GraphQLBoolean.Companion.getType();
      // isClaimed gets the same isCbFlowEnabled condition as bucketBenefitId, but built as a
      // separate onSetPlaybackSpeed list. Renaming the flag in only one place would leave the
      // other field on the old name.
      onRewind isClaimedField = new onRewind.getEntries("isClaimed", isClaimedType).valueOf(getAttributeDouble.Instrument(new onSetPlaybackSpeed("isCbFlowEnabled", false))).Instrument();
      // The conditional fields go last, so the benefit order is title, subTitle, isHighlighted,
      // iconUrl, bucketBenefitId, isClaimed.
      benefitFields[4] = bucketBenefitIdField;
      benefitFields[5] = isClaimedField;
      __tierBenefits = getAttributeDouble.InstrumentAction(benefitFields);
      onRewind[] tierFields = new onRewind[4];
      onSkipToPrevious nameType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
      tierFields[0] = new onRewind.getEntries("name", nameType).Instrument();
      onSkipToPrevious idType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
      tierFields[1] = new onRewind.getEntries("id", idType).Instrument();
      onSkipToPrevious rankType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
      tierFields[2] = new onRewind.getEntries("rank", rankType).Instrument();
      // TierBenefits is wrapped three deep: InstrumentAction, then valueOf, then InstrumentAction
      // again. tiersType below has only two layers. Keep the nesting exactly as it is when
      // editing, since a different order builds a different descriptor.
      onSkipToPrevious tierBenefitsType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) TierBenefits.Companion.getType())));
      // This attaches __tierBenefits as the children of the field, so that list must already be
      // assigned.
      tierFields[3] = new onRewind.getEntries("tierBenefits", tierBenefitsType).InstrumentAction(__tierBenefits).Instrument();
      __tiers = getAttributeDouble.InstrumentAction(tierFields);
      onSkipToPrevious tiersType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) Tier.Companion.getType()));
      // The one tierId argument goes through the single-item getAttributeDouble.Instrument form,
      // and __tiers becomes the children of the root field.
      __root = getAttributeDouble.Instrument(new onRewind.getEntries("tiers", tiersType).Instrument(getAttributeDouble.Instrument(new onRemoveQueueItem.InstrumentAction(Query.Companion.get__tiers_tierId()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("tierId")).Instrument())).InstrumentAction(__tiers).Instrument());
   }

   public final List<onSetRepeatMode> get__root() {
      return __root;
   }
}
