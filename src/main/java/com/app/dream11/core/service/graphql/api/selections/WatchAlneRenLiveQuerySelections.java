/*
 * Describes a query with two root fields as nested lists of selection nodes. One root field is the
 * video player link, with its entitlement, payment, unclaimed-subscription and pay-later details,
 * and the other is the match with its status. Each child list is a static field declared above the
 * list that nests it, so it is already built when that list is created. __root binds the lists to
 * the variables matchId and site, and callers reach the tree only through get__root on INSTANCE.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.Artwork;
import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Match;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.Subscription;
import com.app.dream11.core.service.graphql.api.type.VideoPlayerLink;
import com.app.dream11.core.service.graphql.api.type.WatchNowPayLater;

import java.util.List;

import o.Argument;
import o.Directive;
import o.Selection;
import o.SelectionNode;
import o.SelectionUtils;
import o.TypeWrapper;
import o.Variable;

/**
 * Fixed selection tree for the AlneRen live player and match-status query, built once at class
 * load and shared through INSTANCE.
 */
public final class WatchAlneRenLiveQuerySelections {
  /**
   * INSTANCE is created before the selection lists in static order. This is harmless because the
   * constructor touches none of them and get__root reads the static field at call time.
   */
  public static final WatchAlneRenLiveQuerySelections INSTANCE = new WatchAlneRenLiveQuerySelections();

  /**
   * The Artwork picked by unclaimedSubscription.imageUrl asks only for its non-null src string.
   */
  private static final List<SelectionNode> __imageUrl = SelectionUtils.listOf(new
      Selection.Field("src", TypeWrapper.nonNull(GraphQLString.Companion.getType())).build());

  /**
   * id and imageUrl are non-null, and imageUrl is a non-null list of non-null Artwork. The four
   * text fields may be null.
   */
  private static final List<SelectionNode> __unclaimedSubscription = SelectionUtils.listOf(new
      Selection.Field("id", TypeWrapper.nonNull(GraphQLInt.Companion.getType())).build(), new
      Selection.Field("imageUrl", TypeWrapper.nonNull(TypeWrapper.list(TypeWrapper.nonNull(Artwork.Companion.getType())))).selections(__imageUrl).build(), new
      Selection.Field("reason", GraphQLString.Companion.getType()).build(), new
      Selection.Field("titleText", GraphQLString.Companion.getType()).build(), new
      Selection.Field("ctaText", GraphQLString.Companion.getType()).build(), new
      Selection.Field("closeCtaText", GraphQLString.Companion.getType()).build());

  /**
   * This has the same shape as __imageUrl but is kept as a separate list for wnplDisplayImg.
   */
  private static final List<SelectionNode> __wnplDisplayImg = SelectionUtils.listOf(new
      Selection.Field("src", TypeWrapper.nonNull(GraphQLString.Companion.getType())).build());

  /**
   * All four pay-later fields are nullable. Unlike imageUrl, wnplDisplayImg is a nullable list,
   * though each of its entries is non-null Artwork.
   */
  private static final List<SelectionNode> __watchNowPayLater = SelectionUtils.listOf(new
      Selection.Field("showWatchNowPayLater", GraphQLBoolean.Companion.getType()).build(), new
      Selection.Field("wnplThresholdAmount", GraphQLInt.Companion.getType()).build(), new
      Selection.Field("wnplDisplayImg", TypeWrapper.list(TypeWrapper.nonNull(Artwork.Companion.getType()))).selections(__wnplDisplayImg).build(), new
      Selection.Field("wnplTitleText", GraphQLString.Companion.getType()).build());

  /**
   * Only isUserEntitled is non-null here. urlForFullScreen and bannerUrl are the only fields in
   * this list that carry a directive, named isVideoEnabled and built with false.
   */
  private static final List<SelectionNode> __fcVideoPlayerLink = SelectionUtils.listOf(new
      Selection.Field("icon", GraphQLString.Companion.getType()).build(), new
      Selection.Field("text", GraphQLString.Companion.getType()).build(), new
      Selection.Field("url", GraphQLString.Companion.getType()).build(), new
      Selection.Field("urlForFullScreen", GraphQLString.Companion.getType()).directives(SelectionUtils.listOf(new Directive("isVideoEnabled", false))).build(), new
      Selection.Field("bannerUrl", GraphQLString.Companion.getType()).directives(SelectionUtils.listOf(new Directive("isVideoEnabled", false))).build(), new
      Selection.Field("isUserEntitled", TypeWrapper.nonNull(GraphQLBoolean.Companion.getType())).build(), new
      Selection.Field("fcPaymentUrl", GraphQLString.Companion.getType()).build(), new
      Selection.Field("fcMatchId", GraphQLInt.Companion.getType()).build(), new
      Selection.Field("unclaimedSubscription", Subscription.Companion.getType()).selections(__unclaimedSubscription).build(), new
      Selection.Field("watchNowPayLater", WatchNowPayLater.Companion.getType()).selections(__watchNowPayLater).build(), new
      Selection.Field("entToken", GraphQLString.Companion.getType()).build());

  /**
   * Only the match's non-null status is requested.
   */
  private static final List<SelectionNode> __match = SelectionUtils.listOf(new
      Selection.Field("status", TypeWrapper.nonNull(MatchStatus.Companion.getType())).build());

  /**
   * The player link comes back under the alias alneRenVideoPlayerLive, not fcVideoPlayerLink. Both
   * root fields take the same "matchId" value, and match also takes "site".
   */
  private static final List<SelectionNode> __root = SelectionUtils.listOf(new
      Selection.Field("fcVideoPlayerLink", VideoPlayerLink.Companion.getType()).alias("alneRenVideoPlayerLive")
        .arguments(SelectionUtils.listOf(new Argument.Builder(Query.Companion.get__fcVideoPlayerLink_matchId()).values(new Variable("matchId")).build())).selections(__fcVideoPlayerLink).build(), new
      Selection.Field("match", Match.Companion.getType()).arguments(SelectionUtils.listOf(new Argument.Builder(Query.Companion.get__match_id()).values(new Variable("matchId")).build(), new Argument.Builder(Query.Companion.get__match_site()).values(new Variable("site")).build())).selections(__match).build());

  /**
   * The private constructor keeps INSTANCE as the only instance.
   */
  private WatchAlneRenLiveQuerySelections() {
  }

  /**
   * Returns the same shared list on every call, built once at class load.
   */
  public final List<SelectionNode> get__root() {
    return __root;
  }
}
