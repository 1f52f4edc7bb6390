/*
 * Describes the tree of fields that the home upcoming matches query asks for. The root selects
 * site, keyed by a slug argument, and site selects its slug, its name and homeMatches. homeMatches
 * selects a category and its edges. Each edge selects match data along with nested selections for
 * marquee players, contest summary, highlight, squads and their flags, tour, and notification
 * subscriptions. Every nested list is a static field built once when the class initializes and
 * passed into its parent through InstrumentAction, so the tree is assembled from the leaf lists
 * upward to __root, which callers reach through INSTANCE and get__root.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.Artwork;
import com.app.dream11.core.service.graphql.api.type.ContestSummary;
import com.app.dream11.core.service.graphql.api.type.Date;
import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLFloat;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.HomeUpcomingMatchesCategory;
import com.app.dream11.core.service.graphql.api.type.MarqueePlayersData;
import com.app.dream11.core.service.graphql.api.type.Match;
import com.app.dream11.core.service.graphql.api.type.MatchHighlight;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.core.service.graphql.api.type.NotificationSubscription;
import com.app.dream11.core.service.graphql.api.type.NotificationSubscriptionOptions;
import com.app.dream11.core.service.graphql.api.type.PaginateHomedMatches;
import com.app.dream11.core.service.graphql.api.type.PlayerMarquee;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus;
import com.app.dream11.core.service.graphql.api.type.Site;
import com.app.dream11.core.service.graphql.api.type.Squad;
import com.app.dream11.core.service.graphql.api.type.Tour;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetPlaybackSpeed;
import o.onSetRepeatMode;

public final class HomeUpcomingMatchesQuerySelections {
  /**
   * This is the only instance, because the constructor is private; callers need it since get__root
   * is an instance method, even though every list it returns is static.
   */
  public static final HomeUpcomingMatchesQuerySelections INSTANCE = new HomeUpcomingMatchesQuerySelections();

  /**
   * This is the leaf selection for each entry of marqueePlayers.players. It must stay declared
   * above __marqueePlayers, because Java rejects a static initializer that reads a static field
   * declared later in the class by its simple name.
   */
  private static final List<onSetRepeatMode> __players = getAttributeDouble.InstrumentAction(new onSetRepeatMode[]{
      new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("nameInitial", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("image", GraphQLString.Companion.getType()).Instrument()
  });

  /**
   * Only the marqueePlayers field in __edges uses this list. players nests __players under the
   * PlayerMarquee type, and tooltipText passes GraphQLString's type bare.
   */
  private static final List<onSetRepeatMode> __marqueePlayers = getAttributeDouble.InstrumentAction(new onSetRepeatMode[]{
      new onRewind.getEntries("players", onRemoveQueueItemAt.valueOf(PlayerMarquee.Companion.getType())).InstrumentAction(__players).Instrument(),
      new onRewind.getEntries("tooltipText", GraphQLString.Companion.getType()).Instrument()
  });

  /**
   * tag and amountInWords go through onRemoveQueueItemAt, while isGuaranteedPlus passes
   * GraphQLBoolean's type directly, so the wrapping is chosen field by field rather than per list.
   */
  private static final List<onSetRepeatMode> __contestSummary = getAttributeDouble.InstrumentAction(new onSetRepeatMode[]{
      new onRewind.getEntries("tag", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("amountInWords", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("isGuaranteedPlus", GraphQLBoolean.Companion.getType()).Instrument()
  });

  /**
   * This holds two string fields, text and color, selected under matchHighlight in each edge.
   */
  private static final List<onSetRepeatMode> __matchHighlight = getAttributeDouble.InstrumentAction(new onSetRepeatMode[]{
      new onRewind.getEntries("text", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("color", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()
  });

  /**
   * This is built with getAttributeDouble.Instrument from a single element, while the lists with
   * several fields pass an array to InstrumentAction; flag selects only src.
   */
  private static final List<onSetRepeatMode> __flag = getAttributeDouble.Instrument(
      new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()
  );

  /**
   * This is the selection for each squad. Its flag field nests __flag under Artwork wrapped in
   * three onRemoveQueueItemAt calls (InstrumentAction, valueOf, InstrumentAction), which is the
   * same layering __edges gives the squads field itself.
   */
  private static final List<onSetRepeatMode> __squads = getAttributeDouble.InstrumentAction(new onSetRepeatMode[]{
      new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
      new onRewind.getEntries("shortName", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("flag", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(Artwork.Companion.getType())))).InstrumentAction(__flag).Instrument(),
      new onRewind.getEntries("fullName", GraphQLString.Companion.getType()).Instrument()
  });

  /**
   * These are the tour identity fields; format is the only one here that is passed without an
   * onRemoveQueueItemAt wrapper.
   */
  private static final List<onSetRepeatMode> __tour = getAttributeDouble.InstrumentAction(new onSetRepeatMode[]{
      new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
      new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("slug", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("format", GraphQLString.Companion.getType()).Instrument()
  });

  /**
   * All four option fields, id, type, name and isSelected, go through
   * onRemoveQueueItemAt.InstrumentAction.
   */
  private static final List<onSetRepeatMode> __notificationSubscriptionOptions = getAttributeDouble.InstrumentAction(new onSetRepeatMode[]{
      new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
      new onRewind.getEntries("type", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("isSelected", onRemoveQueueItemAt.InstrumentAction(GraphQLBoolean.Companion.getType())).Instrument()
  });

  /**
   * Each subscription selects its name and an options list expanded by
   * __notificationSubscriptionOptions, so this field has to be declared after that one.
   */
  private static final List<onSetRepeatMode> __notificationSubscriptions = getAttributeDouble.InstrumentAction(new onSetRepeatMode[]{
      new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("notificationSubscriptionOptions", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(NotificationSubscriptionOptions.Companion.getType())))).InstrumentAction(__notificationSubscriptionOptions).Instrument()
  });

  /**
   * This is the per-match selection inside homeMatches.edges. It directly references six lists
   * declared above it (marquee players, contest summary, match highlight, squads, tour and
   * notification subscriptions), which is why it sits below all of them and above __homeMatches.
   */
  private static final List<onSetRepeatMode> __edges = getAttributeDouble.InstrumentAction(new onSetRepeatMode[]{
      // selected only depending on the shouldShowMarqueePlayers variable
      new onRewind.getEntries("marqueePlayers", MarqueePlayersData.Companion.getType()).valueOf(getAttributeDouble.Instrument(
          new onSetPlaybackSpeed("shouldShowMarqueePlayers", false)
      )).InstrumentAction(__marqueePlayers).Instrument(),
      new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
      new onRewind.getEntries("startTime", onRemoveQueueItemAt.InstrumentAction(Date.Companion.getType())).Instrument(),
      new onRewind.getEntries("eef", GraphQLFloat.Companion.getType()).Instrument(),
      new onRewind.getEntries("lineupAnnouncedTime", GraphQLInt.Companion.getType()).Instrument(),
      new onRewind.getEntries("contestSummary", ContestSummary.Companion.getType()).InstrumentAction(__contestSummary).Instrument(),
      new onRewind.getEntries("status", onRemoveQueueItemAt.InstrumentAction(MatchStatus.Companion.getType())).Instrument(),
      new onRewind.getEntries("lineupStatus", RoundLineupStatus.Companion.getType()).Instrument(),
      new onRewind.getEntries("matchHighlight", MatchHighlight.Companion.getType()).InstrumentAction(__matchHighlight).Instrument(),
      new onRewind.getEntries("squads", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(Squad.Companion.getType())))).InstrumentAction(__squads).Instrument(),
      new onRewind.getEntries("tour", onRemoveQueueItemAt.InstrumentAction(Tour.Companion.getType())).InstrumentAction(__tour).Instrument(),
      new onRewind.getEntries("isNotificationSubscribed", GraphQLBoolean.Companion.getType()).Instrument(),
      new onRewind.getEntries("notificationSubscriptions", onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(NotificationSubscription.Companion.getType()))).InstrumentAction(__notificationSubscriptions).Instrument()
  });

  /**
   * Each homeMatches entry selects a category and its edges. The edges are typed as Match, and
   * each one is expanded by __edges.
   */
  private static final List<onSetRepeatMode> __homeMatches = getAttributeDouble.InstrumentAction(new onSetRepeatMode[]{
      new onRewind.getEntries("category", onRemoveQueueItemAt.InstrumentAction(HomeUpcomingMatchesCategory.Companion.getType())).Instrument(),
      new onRewind.getEntries("edges", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(Match.Companion.getType()))).InstrumentAction(__edges).Instrument()
  });

  /**
   * homeMatches is the only field here that takes arguments. Each of its six arguments comes from
   * one of Site's homeMatches argument definitions and is paired with a name. The page argument is
   * paired with pageCount, so an argument and its paired name do not have to match.
   */
  private static final List<onSetRepeatMode> __site = getAttributeDouble.InstrumentAction(new onSetRepeatMode[]{
      new onRewind.getEntries("slug", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("homeMatches", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(PaginateHomedMatches.Companion.getType())))).Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[]{
          new onRemoveQueueItem.InstrumentAction(Site.Companion.get__homeMatches_experiments()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("experiments")).Instrument(),
          new onRemoveQueueItem.InstrumentAction(Site.Companion.get__homeMatches_page()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("pageCount")).Instrument(),
          new onRemoveQueueItem.InstrumentAction(Site.Companion.get__homeMatches_pageSize()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("pageSize")).Instrument(),
          new onRemoveQueueItem.InstrumentAction(Site.Companion.get__homeMatches_personalizedVariant()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("personalizedVariant")).Instrument(),
          new onRemoveQueueItem.InstrumentAction(Site.Companion.get__homeMatches_tourPillsPersonalizationVariant()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("tourPillsPersonalizationVariant")).Instrument(),
          new onRemoveQueueItem.InstrumentAction(Site.Companion.get__homeMatches_wlsId()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("wlsId")).Instrument()
      })).InstrumentAction(__homeMatches).Instrument()
  });

  /**
   * This is the top of the tree: a single site field whose slug argument, from Query's site slug
   * definition, is paired with the name slug, and whose children come from __site.
   */
  private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
      new onRewind.getEntries("site", onRemoveQueueItemAt.InstrumentAction(Site.Companion.getType())).Instrument(getAttributeDouble.Instrument(
          new onRemoveQueueItem.InstrumentAction(Query.Companion.get__site_slug()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("slug")).Instrument()
      )).InstrumentAction(__site).Instrument()
  );

  /**
   * The constructor is private so that INSTANCE stays the only instance. It does no work, because
   * every list is built by the static initializers above.
   */
  private HomeUpcomingMatchesQuerySelections() {
  }

  /**
   * This returns the same static list object on every call rather than building a new one.
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
