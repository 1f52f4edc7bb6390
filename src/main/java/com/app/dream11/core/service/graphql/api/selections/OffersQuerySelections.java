/*
 * Describes, as a fixed tree of GraphQL selections, what an offers query asks for: the site picked
 * by slug, its banners filtered by size, types and UTM parameters, and for each banner its id,
 * artwork, redirect details and type-specific metadata. The static block builds the lists from the
 * leaves upward, and each parent field takes its children through selections(). get__root hands
 * out the finished top-level list. Nothing is rebuilt per call, so every caller gets the same list
 * objects.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.Artwork;
import com.app.dream11.core.service.graphql.api.type.Banner;
import com.app.dream11.core.service.graphql.api.type.BannerMetaDataDetails;
import com.app.dream11.core.service.graphql.api.type.FeedBannerType;
import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.PromotionFeedBanner;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.RedirectionTypes;
import com.app.dream11.core.service.graphql.api.type.Site;

import java.util.List;

import o.Argument;
import o.Field;
import o.GraphQLType;
import o.GraphQLTypes;
import o.InlineFragment;
import o.ResponseField;
import o.Selection;
import o.Selections;

public final class OffersQuerySelections {
   private static final List<Selection> __artwork;

   private static final List<Selection> __onBannerSideNav;

   private static final List<Selection> __artworkLarge;

   private static final List<Selection> __artworkSmall;

   private static final List<Selection> __onBannerDSAdsHome;

   private static final List<Selection> __metaData;

   private static final List<Selection> __data;

   private static final List<Selection> __banners;

   private static final List<Selection> __site;

   private static final List<Selection> __root;

   /**
    * Java runs static initialisers in textual order, so this instance is created before the static
    * block fills the lists; that works only because the constructor reads none of them.
    */
   public static final OffersQuerySelections INSTANCE = new OffersQuerySelections();

   static {
      // Leaf list for a banner's artwork: only src is wrapped in nonNull, so height, width and
      // type may come back null.
      __artwork = Selections.listOf(new Selection[]{(Selection)(new Field.Builder("src", (GraphQLType)GraphQLTypes.nonNull((GraphQLType)GraphQLString.Companion.getType()))).build(), (Selection)(new Field.Builder("height", (GraphQLType)GraphQLInt.Companion.getType())).build(), (Selection)(new Field.Builder("width", (GraphQLType)GraphQLInt.Companion.getType())).build(), (Selection)(new Field.Builder("type", (GraphQLType)GraphQLString.Companion.getType())).build()});
      // Fields read only when the metadata object is a BannerSideNav; both are nullable strings.
      __onBannerSideNav = Selections.listOf(new Selection[]{(Selection)(new Field.Builder("header", (GraphQLType)GraphQLString.Companion.getType())).build(), (Selection)(new Field.Builder("subHeader", (GraphQLType)GraphQLString.Companion.getType())).build()});
      // Same four fields as the artwork leaf, kept as a separate list because artworkLarge passes
      // it to its own selections() call.
      __artworkLarge = Selections.listOf(new Selection[]{(Selection)(new Field.Builder("src", (GraphQLType)GraphQLTypes.nonNull((GraphQLType)GraphQLString.Companion.getType()))).build(), (Selection)(new Field.Builder("height", (GraphQLType)GraphQLInt.Companion.getType())).build(), (Selection)(new Field.Builder("width", (GraphQLType)GraphQLInt.Companion.getType())).build(), (Selection)(new Field.Builder("type", (GraphQLType)GraphQLString.Companion.getType())).build()});
      __artworkSmall = Selections.listOf(new Selection[]{(Selection)(new Field.Builder("src", (GraphQLType)GraphQLTypes.nonNull((GraphQLType)GraphQLString.Companion.getType()))).build(), (Selection)(new Field.Builder("height", (GraphQLType)GraphQLInt.Companion.getType())).build(), (Selection)(new Field.Builder("width", (GraphQLType)GraphQLInt.Companion.getType())).build(), (Selection)(new Field.Builder("type", (GraphQLType)GraphQLString.Companion.getType())).build()});
      // Both artwork fields are nonNull(list(nonNull(Artwork))): the list itself and each element
      // in it are required, though the list may still be empty.
      __onBannerDSAdsHome = Selections.listOf(new Selection[]{(Selection)(new Field.Builder("artworkLarge", (GraphQLType)GraphQLTypes.nonNull((GraphQLType)GraphQLTypes.list((GraphQLType)GraphQLTypes.nonNull((GraphQLType)Artwork.Companion.getType()))))).selections(__artworkLarge).build(), (Selection)(new Field.Builder("artworkSmall", (GraphQLType)GraphQLTypes.nonNull((GraphQLType)GraphQLTypes.list((GraphQLType)GraphQLTypes.nonNull((GraphQLType)Artwork.Companion.getType()))))).selections(__artworkSmall).build()});
      // __typename is required and is the only field asked for whatever the metadata's concrete
      // type is; the two inline fragments add header and subHeader for BannerSideNav, or the two
      // artwork lists for BannerDSAdsHome. A reader checks the typename to know which fragment's
      // fields are present. This must run after __onBannerSideNav and __onBannerDSAdsHome are set,
      // or the fragments would receive null.
      __metaData = Selections.listOf(new Selection[]{(Selection)(new Field.Builder("__typename", (GraphQLType)GraphQLTypes.nonNull((GraphQLType)GraphQLString.Companion.getType()))).build(), (Selection)(new InlineFragment.Builder("BannerSideNav", Selections.listOf("BannerSideNav"))).selections(__onBannerSideNav).build(), (Selection)(new InlineFragment.Builder("BannerDSAdsHome", Selections.listOf("BannerDSAdsHome"))).selections(__onBannerDSAdsHome).build()});
      // Per-banner fields; metaData is the one object field not wrapped in nonNull, so its whole
      // subtree can be absent. Requires __artwork and __metaData to be built already.
      __data = Selections.listOf(new Selection[]{(Selection)(new Field.Builder("id", (GraphQLType)GraphQLTypes.nonNull((GraphQLType)GraphQLInt.Companion.getType()))).build(), (Selection)(new Field.Builder("artwork", (GraphQLType)GraphQLTypes.nonNull((GraphQLType)GraphQLTypes.list((GraphQLType)GraphQLTypes.nonNull((GraphQLType)Artwork.Companion.getType()))))).selections(__artwork).build(), (Selection)(new Field.Builder("redirectUrl", (GraphQLType)GraphQLString.Companion.getType())).build(), (Selection)(new Field.Builder("title", (GraphQLType)GraphQLString.Companion.getType())).build(), (Selection)(new Field.Builder("size", (GraphQLType)GraphQLTypes.nonNull((GraphQLType)GraphQLString.Companion.getType()))).build(), (Selection)(new Field.Builder("type", (GraphQLType)GraphQLTypes.nonNull((GraphQLType)FeedBannerType.Companion.getType()))).build(), (Selection)(new Field.Builder("isExternal", (GraphQLType)GraphQLTypes.nonNull((GraphQLType)GraphQLBoolean.Companion.getType()))).build(), (Selection)(new Field.Builder("redirectionType", (GraphQLType)GraphQLTypes.nonNull((GraphQLType)RedirectionTypes.Companion.getType()))).build(), (Selection)(new Field.Builder("metaData", (GraphQLType)BannerMetaDataDetails.Companion.getType())).selections(__metaData).build(), (Selection)(new Field.Builder("companyName", (GraphQLType)GraphQLString.Companion.getType())).build()});
      // Each banner group carries its FeedBannerType and a required list of required
      // PromotionFeedBanner entries read with __data.
      __banners = Selections.listOf(new Selection[]{(Selection)(new Field.Builder("type", (GraphQLType)GraphQLTypes.nonNull((GraphQLType)FeedBannerType.Companion.getType()))).build(), (Selection)(new Field.Builder("data", (GraphQLType)GraphQLTypes.nonNull((GraphQLType)GraphQLTypes.list((GraphQLType)GraphQLTypes.nonNull((GraphQLType)PromotionFeedBanner.Companion.getType()))))).selections(__data).build()});
      // The banners field takes three arguments; each ResponseField pairs one of Site's argument
      // definitions with an Argument of the name given here (bannerSize, types, utmParams).
      __site = Selections.listOf(new Selection[]{(Selection)(new Field.Builder("slug", (GraphQLType)GraphQLTypes.nonNull((GraphQLType)GraphQLString.Companion.getType()))).build(), (Selection)(new Field.Builder("banners", (GraphQLType)GraphQLTypes.nonNull((GraphQLType)GraphQLTypes.list((GraphQLType)GraphQLTypes.nonNull((GraphQLType)Banner.Companion.getType()))))).arguments(Selections.listOf(new ResponseField[]{(ResponseField)(new ResponseField.Builder(Site.Companion.get__banners_bannerSize())).argument(new Argument("bannerSize")).build(), (ResponseField)(new ResponseField.Builder(Site.Companion.get__banners_types())).argument(new Argument("types")).build(), (ResponseField)(new ResponseField.Builder(Site.Companion.get__banners_utmParams())).argument(new Argument("utmParams")).build()})).selections(__banners).build()});
      // Single root field site, required, with one argument pairing Query's slug definition with
      // an Argument named slug; it is built last because it needs __site.
      __root = Selections.listOf(new Selection[]{(Selection)(new Field.Builder("site", (GraphQLType)GraphQLTypes.nonNull((GraphQLType)Site.Companion.getType()))).arguments(Selections.listOf((ResponseField)(new ResponseField.Builder(Query.Companion.get__site_slug())).argument(new Argument("slug")).build())).selections(__site).build()});
   }

   private OffersQuerySelections() {
   }

   /**
    * Returns the same static list on every call.
    */
   public final List<Selection> get__root() {
      return __root;
   }
}
