/*
 * Builds, once at class load, a tree of field-selection lists for recommended user profiles and
 * returns its top list through get__root. Each list holds onSetRepeatMode entries. Each entry is
 * made by onRewind.getEntries from a field name and a type from the api.type package, then
 * finished with Instrument(). Entries for object-typed fields also get a child list through
 * InstrumentAction. So __root links to __edges, which links to __profilePic, __officialTick,
 * __skillScoreTotal and __channelInfo. Child lists are declared above the lists that use them
 * because a static initializer may not name a static field declared later.
 */
package com.app.dream11.core.service.graphql.api.fragment.selections;

import com.app.dream11.core.service.graphql.api.type.Artwork;
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType;
import com.app.dream11.core.service.graphql.api.type.ChannelInfo;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11.core.service.graphql.api.type.RecommendedUser;
import com.app.dream11.core.service.graphql.api.type.SkillScoreTotal;
import com.app.dream11.core.service.graphql.api.type.UserType;

import java.util.List;

import o.getAttributeDouble;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

public final class GRecommendedProfileSelections {
  /**
   * Sole shared instance. The constructor is private and the lists are static, so every caller
   * reads the same data.
   */
  public static final GRecommendedProfileSelections INSTANCE = new GRecommendedProfileSelections();

  /**
   * Child list for profilePic: __typename and src, both GraphQLString wrapped by
   * onRemoveQueueItemAt.InstrumentAction.
   */
  private static final List<onSetRepeatMode> __profilePic = getAttributeDouble.<onSetRepeatMode>InstrumentAction(
      new onRewind.getEntries("__typename", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),

      new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument());

  /**
   * One-entry lists in this class are built with getAttributeDouble.Instrument, and multi-entry
   * lists with InstrumentAction.
   */
  private static final List<onSetRepeatMode> __officialTick = getAttributeDouble.<onSetRepeatMode>Instrument(
      new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument());

  private static final List<onSetRepeatMode> __skillScoreTotal = getAttributeDouble.<onSetRepeatMode>Instrument(
      new onRewind.getEntries("totalScore", GraphQLInt.Companion.getType()).Instrument());

  /**
   * Child list for channelInfo. The customType entry takes its type from ChannelCustomType, not
   * from a GraphQL scalar.
   */
  private static final List<onSetRepeatMode> __channelInfo = getAttributeDouble.<onSetRepeatMode>InstrumentAction(
      new onRewind.getEntries("channelUrl", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),

      new onRewind.getEntries("customType", onRemoveQueueItemAt.InstrumentAction(ChannelCustomType.Companion.getType())).Instrument());

  /**
   * Fields read for each recommended user. profilePic and officialTick both wrap Artwork with
   * onRemoveQueueItemAt.valueOf, but each has its own child list. userGuid, teamName, userType,
   * connectionStatus and reason pass their types unwrapped.
   */
  private static final List<onSetRepeatMode> __edges = getAttributeDouble.<onSetRepeatMode>InstrumentAction(
      new onRewind.getEntries("__typename", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),

      new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),

      new onRewind.getEntries("userGuid", GraphQLString.Companion.getType()).Instrument(),

      new onRewind.getEntries("teamName", GraphQLString.Companion.getType()).Instrument(),

      new onRewind.getEntries("profilePic", onRemoveQueueItemAt.valueOf(Artwork.Companion.getType())).InstrumentAction(__profilePic).Instrument(),

      new onRewind.getEntries("officialTick", onRemoveQueueItemAt.valueOf(Artwork.Companion.getType())).InstrumentAction(__officialTick).Instrument(),

      new onRewind.getEntries("userType", UserType.Companion.getType()).Instrument(),

      new onRewind.getEntries("connectionStatus", MyConnectionStatus.Companion.getType()).Instrument(),

      new onRewind.getEntries("reason", GraphQLString.Companion.getType()).Instrument(),

      new onRewind.getEntries("skillScoreTotal", SkillScoreTotal.Companion.getType()).InstrumentAction(__skillScoreTotal).Instrument(),

      new onRewind.getEntries("channelInfo", ChannelInfo.Companion.getType()).InstrumentAction(__channelInfo).Instrument());

  /**
   * Top of the tree. The edges type wraps RecommendedUser in three layers: InstrumentAction
   * outermost, then valueOf, then InstrumentAction. index is wrapped by valueOf, while totalCount
   * is not wrapped.
   */
  private static final List<onSetRepeatMode> __root = getAttributeDouble.<onSetRepeatMode>InstrumentAction(
      new onRewind.getEntries("__typename", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),

      new onRewind.getEntries("edges", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(RecommendedUser.Companion.getType()))))
          .InstrumentAction(__edges).Instrument(),

      new onRewind.getEntries("index", onRemoveQueueItemAt.valueOf(GraphQLInt.Companion.getType())).Instrument(),

      new onRewind.getEntries("totalCount", GraphQLInt.Companion.getType()).Instrument());

  private GRecommendedProfileSelections() {
  }

  /**
   * Returns the stored list itself rather than a copy, so every call yields the same object built
   * at class load.
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
