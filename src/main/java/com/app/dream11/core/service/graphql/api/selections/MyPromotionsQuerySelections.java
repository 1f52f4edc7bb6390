/*
 * Holds, as static lists, the field selections for a query that reads a site's promotion feed
 * banners. The top list selects "site", which selects "promotionFeedBanners" with six arguments,
 * and each banner nests an artwork "src" selection. The static initializer builds the lists leaf
 * first so each parent can attach its child through InstrumentAction, and callers reach the tree
 * through get__root on INSTANCE.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.Artwork;
import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.PromotionFeedBanner;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.RedirectionTypes;
import com.app.dream11.core.service.graphql.api.type.Site;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

public final class MyPromotionsQuerySelections {
  public static final MyPromotionsQuerySelections INSTANCE = new MyPromotionsQuerySelections();

  private static final List<onSetRepeatMode> __artwork;

  private static final List<onSetRepeatMode> __promotionFeedBanners;

  private static final List<onSetRepeatMode> __site;

  private static final List<onSetRepeatMode> __root;

  static  {
    // Must be built before __promotionFeedBanners, which attaches it; a later assignment would
    // leave null in the banner's artwork entry.
    __artwork = getAttributeDouble.Instrument(new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument());
    // Six banner entries. title and redirectUrl keep their type unwrapped, the other four wrap it
    // in onRemoveQueueItemAt.InstrumentAction, and artwork wraps Artwork three times and nests
    // __artwork.
    __promotionFeedBanners = getAttributeDouble.InstrumentAction(new onSetRepeatMode[]{new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(), new onRewind.getEntries("title", GraphQLString.Companion.getType()).Instrument(), new onRewind.getEntries("isExternal", onRemoveQueueItemAt.InstrumentAction(GraphQLBoolean.Companion.getType())).Instrument(), new onRewind.getEntries("redirectionType", onRemoveQueueItemAt.InstrumentAction(RedirectionTypes.Companion.getType())).Instrument(), new onRewind.getEntries("redirectUrl", GraphQLString.Companion.getType()).Instrument(), new onRewind.getEntries("artwork", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(Artwork.Companion.getType())))).InstrumentAction(__artwork).Instrument()});
    // Each of the six arguments is keyed by a Site.Companion getter and given a
    // MediaSessionCompatCallbackMediaSessionCallbackApi21 built from a name. Three names differ
    // from their keys: the endTime key takes "endDate", the startTime key takes "startDate" and
    // the types key takes "type". Renaming one of these strings changes what that argument is
    // built from.
    __site = getAttributeDouble.Instrument(new onRewind.getEntries("promotionFeedBanners", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(PromotionFeedBanner.Companion.getType())))).Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[]{new onRemoveQueueItem.InstrumentAction(Site.Companion.get__promotionFeedBanners_bannerSize()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("bannerSize")).Instrument(), new onRemoveQueueItem.InstrumentAction(Site.Companion.get__promotionFeedBanners_endTime()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("endDate")).Instrument(), new onRemoveQueueItem.InstrumentAction(Site.Companion.get__promotionFeedBanners_startTime()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("startDate")).Instrument(), new onRemoveQueueItem.InstrumentAction(Site.Companion.get__promotionFeedBanners_tourId()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("tourId")).Instrument(), new onRemoveQueueItem.InstrumentAction(Site.Companion.get__promotionFeedBanners_types()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("type")).Instrument(), new onRemoveQueueItem.InstrumentAction(Site.Companion.get__promotionFeedBanners_utmParams()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("utmParams")).Instrument()})).InstrumentAction(__promotionFeedBanners).Instrument());
    // Assigned last because it nests __site. Its single argument is keyed by
    // Query.Companion.get__site_slug() and built from the name "slug".
    __root = getAttributeDouble.Instrument(new onRewind.getEntries("site", onRemoveQueueItemAt.InstrumentAction(Site.Companion.getType())).Instrument(getAttributeDouble.Instrument(new onRemoveQueueItem.InstrumentAction(Query.Companion.get__site_slug()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("slug")).Instrument())).InstrumentAction(__site).Instrument());
  }

  /**
   * Private, so INSTANCE is the only instance.
   */
  private MyPromotionsQuerySelections() {
  }

  /**
   * Returns the same static list on every call; the nested lists have no getters.
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
