/*
 * Converts the JSON response of the offers query into OffersQuery model objects, and writes those
 * objects back out as JSON, with one stateless singleton adapter per object type. Reading starts
 * at Data, which reads site through Site. Site's banners list goes through Banner, each banner's
 * data list through Data1, and each entry's artwork list through Artwork. An entry's optional
 * metaData goes through MetaData, which picks the OnBannerSideNav and OnBannerDSAdsHome adapters
 * by __typename; the latter reads ArtworkLarge and ArtworkSmall lists. Each fromJson accepts field
 * names in any order and checks required fields only after its loop ends, while each toJson writes
 * fields in the fixed RESPONSE_NAMES order, nesting the same adapters the reader uses.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.OffersQuery;
import com.app.dream11.core.service.graphql.api.type.FeedBannerType;
import com.app.dream11.core.service.graphql.api.type.RedirectionTypes;
import com.app.dream11.core.service.graphql.api.type.adapter.FeedBannerType_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.RedirectionTypes_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.CustomScalarAdapters;
import o.Errors;
import o.Intrinsics;
import o.JsonWriter;
import o.Lists;
import o.ResponseAdapter;
import o.ResponseAdapters;
import o.TypeConditions;

public final class OffersQuery_ResponseAdapter {
  /**
   * Shared instance of the outer holder; it carries no fields or methods beyond this one, and all
   * reading and writing happens in the nested adapter classes.
   */
  public static final OffersQuery_ResponseAdapter INSTANCE = new OffersQuery_ResponseAdapter();

  private OffersQuery_ResponseAdapter() {
  }

  /**
   * Reads and writes one element of a Data1 artwork list; only src is required, while height,
   * width and type stay null when they are absent from the JSON.
   */
  public static final class Artwork implements ResponseAdapter<OffersQuery.Artwork> {
    public static final Artwork INSTANCE = new Artwork();

    /**
     * Index positions here drive the branches in fromJson: a selection of 0 fills src, 1 height, 2
     * width and 3 type, so reordering this list without reordering the branches would put values
     * into the wrong fields.
     */
    private static final List<String> RESPONSE_NAMES = Lists.listOf("src", "height", "width", "type");

    private Artwork() {
    }

    /**
     * Returns the very list fromJson matches against, not a copy of it.
     */
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Loops over the object's fields until valueOf yields an index other than 0 to 3; a repeated
     * key simply overwrites the earlier value, so the last occurrence wins.
     */
    @Override
    public OffersQuery.Artwork fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      String src = null;
      Integer height = null;
      Integer width = null;
      String type = null;
      while (true) {
        int selection = reader.valueOf(RESPONSE_NAMES);
        if (selection != 0) {
          if (selection != 1) {
            if (selection != 2) {
              if (selection != 3) {
                break;
              }
              
              type = ResponseAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            } else {
              width = ResponseAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
            }
          } else {
            height = ResponseAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
          }
        } else {
          // src is the only field read through the non-null STRING adapter, which is why it alone
          // is checked after the loop.
          src = ResponseAdapters.STRING.fromJson(reader, customScalarAdapters);
        }
      }
      // Checked after the loop rather than per field because keys may arrive in any order; an
      // object holding only height ends the loop with src still null and fails here.
      if (src == null) {
        Errors.missingField(reader, "src");
        // The throw follows missingField so that, should that call return, construction never
        // proceeds with a null src.
        throw new KotlinNothingValueException();
      }
      return new OffersQuery.Artwork(src, height, width, type);
    }

    /**
     * Writes each name before its value in RESPONSE_NAMES order; the names of nullable fields are
     * written even when their value is null, through the nullable adapters.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        OffersQuery.Artwork value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      Intrinsics.checkNotNullParameter(value, "");
      writer.name("src");
      ResponseAdapters.STRING.toJson(writer, customScalarAdapters, value.getSrc());
      writer.name("height");
      ResponseAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, value.getHeight());
      writer.name("width");
      ResponseAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, value.getWidth());
      writer.name("type");
      ResponseAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.getType());
    }
  }

  /**
   * Same shape and rules as Artwork but produces OffersQuery.ArtworkLarge, which fills the
   * artworkLarge list of OnBannerDSAdsHome.
   */
  public static final class ArtworkLarge implements ResponseAdapter<OffersQuery.ArtworkLarge> {
    public static final ArtworkLarge INSTANCE = new ArtworkLarge();

    /**
     * Must stay index-aligned with the branches in fromJson, exactly as in Artwork.
     */
    private static final List<String> RESPONSE_NAMES = Lists.listOf("src", "height", "width", "type");

    private ArtworkLarge() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Same loop as Artwork.fromJson: any index outside 0 to 3 ends reading, and later duplicates
     * overwrite earlier ones.
     */
    @Override
    public OffersQuery.ArtworkLarge fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      String src = null;
      Integer height = null;
      Integer width = null;
      String type = null;
      while (true) {
        int selection = reader.valueOf(RESPONSE_NAMES);
        if (selection != 0) {
          if (selection != 1) {
            if (selection != 2) {
              if (selection != 3) {
                break;
              }
              
              type = ResponseAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            } else {
              width = ResponseAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
            }
          } else {
            height = ResponseAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
          }
        } else {
          src = ResponseAdapters.STRING.fromJson(reader, customScalarAdapters);
        }
      }
      // Only src is mandatory; an element holding nothing but src yields height, width and type
      // all null.
      if (src == null) {
        Errors.missingField(reader, "src");
        throw new KotlinNothingValueException();
      }
      return new OffersQuery.ArtworkLarge(src, height, width, type);
    }

    /**
     * Mirrors Artwork.toJson field for field, in the same name order the reader expects.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        OffersQuery.ArtworkLarge value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      Intrinsics.checkNotNullParameter(value, "");
      writer.name("src");
      ResponseAdapters.STRING.toJson(writer, customScalarAdapters, value.getSrc());
      writer.name("height");
      ResponseAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, value.getHeight());
      writer.name("width");
      ResponseAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, value.getWidth());
      writer.name("type");
      ResponseAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.getType());
    }
  }

  /**
   * Same fields and rules as Artwork, producing OffersQuery.ArtworkSmall for the artworkSmall list
   * of OnBannerDSAdsHome.
   */
  public static final class ArtworkSmall implements ResponseAdapter<OffersQuery.ArtworkSmall> {
    public static final ArtworkSmall INSTANCE = new ArtworkSmall();

    private static final List<String> RESPONSE_NAMES = Lists.listOf("src", "height", "width", "type");

    private ArtworkSmall() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public OffersQuery.ArtworkSmall fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      String src = null;
      Integer height = null;
      Integer width = null;
      String type = null;
      // Any selection past 3 is the loop's only exit, after which the required-field check runs.
      while (true) {
        int selection = reader.valueOf(RESPONSE_NAMES);
        if (selection != 0) {
          if (selection != 1) {
            if (selection != 2) {
              if (selection != 3) {
                break;
              }
              
              type = ResponseAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            } else {
              width = ResponseAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
            }
          } else {
            height = ResponseAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
          }
        } else {
          src = ResponseAdapters.STRING.fromJson(reader, customScalarAdapters);
        }
      }
      // A missing src is the only failure this adapter reports.
      if (src == null) {
        Errors.missingField(reader, "src");
        throw new KotlinNothingValueException();
      }
      return new OffersQuery.ArtworkSmall(src, height, width, type);
    }

    /**
     * Writes all four names unconditionally, matching the order of RESPONSE_NAMES.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        OffersQuery.ArtworkSmall value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      Intrinsics.checkNotNullParameter(value, "");
      writer.name("src");
      ResponseAdapters.STRING.toJson(writer, customScalarAdapters, value.getSrc());
      writer.name("height");
      ResponseAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, value.getHeight());
      writer.name("width");
      ResponseAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, value.getWidth());
      writer.name("type");
      ResponseAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.getType());
    }
  }

  /**
   * Reads one entry of Site.banners: a required type enum and a required list of Data1 entries.
   */
  public static final class Banner implements ResponseAdapter<OffersQuery.Banner> {
    public static final Banner INSTANCE = new Banner();

    private static final List<String> RESPONSE_NAMES = Lists.listOf("type", "data");

    private Banner() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public OffersQuery.Banner fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      FeedBannerType type = null;
      List<OffersQuery.Data1> data = null;
      while (true) {
        int selection = reader.valueOf(RESPONSE_NAMES);
        if (selection != 0) {
          if (selection != 1) {
            break;
          }
          
          // Each list element is decoded by Data1, wrapped through obj$default with the same
          // arguments used for every other plain nested object in this file; only the list's
          // absence fails, and an empty list is accepted.
          data = ResponseAdapters.list(ResponseAdapters.obj$default(OffersQuery_ResponseAdapter.Data1.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
        } else {
          // The enum comes from FeedBannerType_ResponseAdapter, the same adapter Data1 uses for
          // its own type field.
          type = FeedBannerType_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        }
      }
      // type is checked before data, so a banner lacking both is reported as missing type.
      if (type == null) {
        Errors.missingField(reader, "type");
        throw new KotlinNothingValueException();
      }
      if (data == null) {
        Errors.missingField(reader, "data");
        throw new KotlinNothingValueException();
      }
      return new OffersQuery.Banner(type, data);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        OffersQuery.Banner value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      Intrinsics.checkNotNullParameter(value, "");
      writer.name("type");
      FeedBannerType_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getType());
      // The list is written with the same list-of-Data1 composition used on read, so each element
      // goes through Data1.toJson.
      writer.name("data");
      ResponseAdapters.list(ResponseAdapters.obj$default(OffersQuery_ResponseAdapter.Data1.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getData());
    }
  }

  /**
   * Root of the result, holding the single required site object.
   */
  public static final class Data implements ResponseAdapter<OffersQuery.Data> {
    public static final Data INSTANCE = new Data();

    private static final List<String> RESPONSE_NAMES = Lists.listOf("site");

    private Data() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public OffersQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      OffersQuery.Site site = null;
      // Unlike the other loops, this one has a single case: it keeps reading while the next name
      // is site (index 0) and stops at the first other index, so a second site key overwrites the
      // first.
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        site = ResponseAdapters.obj$default(OffersQuery_ResponseAdapter.Site.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
      }
      // An empty response object leaves site null and fails here.
      if (site == null) {
        Errors.missingField(reader, "site");
        throw new KotlinNothingValueException();
      }
      return new OffersQuery.Data(site);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        OffersQuery.Data value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      Intrinsics.checkNotNullParameter(value, "");
      // Writes the one site field through Site.toJson, which recurses into banners.
      writer.name("site");
      ResponseAdapters.obj$default(OffersQuery_ResponseAdapter.Site.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getSite());
    }
  }

  /**
   * Reads one banner data entry with ten fields: six required, namely id, artwork, size, type,
   * isExternal and redirectionType, and four nullable.
   */
  public static final class Data1 implements ResponseAdapter<OffersQuery.Data1> {
    public static final Data1 INSTANCE = new Data1();

    /**
     * The switch cases 0 to 9 follow this order exactly; for example, index 7 is redirectionType
     * and index 8 is metaData.
     */
    private static final List<String> RESPONSE_NAMES = Lists.listOf("id", "artwork", "redirectUrl", "title", "size", "type", "isExternal", "redirectionType", "metaData", "companyName");

    private Data1() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public OffersQuery.Data1 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      // id is held boxed so that null can mean not yet seen; it is unboxed only after its presence
      // check.
      Number id = null;
      List<OffersQuery.Artwork> artwork = null;
      String redirectUrl = null;
      String title = null;
      String size = null;
      FeedBannerType type = null;
      Boolean isExternal = null;
      RedirectionTypes redirectionType = null;
      OffersQuery.MetaData metaData = null;
      String companyName = null;
      while (true) {
        // The required-field checks live in the default branch because that branch is also the
        // loop's only exit: any index outside 0 to 9 ends reading.
        switch(reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            id = ResponseAdapters.INT.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            // artwork is required but may be an empty list; only a missing artwork fails.
            artwork = ResponseAdapters.list(ResponseAdapters.obj$default(OffersQuery_ResponseAdapter.Artwork.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            break;
          case 2:
            redirectUrl = ResponseAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            break;
          case 3:
            title = ResponseAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            break;
          case 4:
            // size uses the non-null STRING adapter and is required, while redirectUrl, title and
            // companyName use the nullable one.
            size = ResponseAdapters.STRING.fromJson(reader, customScalarAdapters);
            break;
          case 5:
            type = FeedBannerType_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            break;
          case 6:
            // isExternal is boxed for the same reason as id and unboxed only after its check.
            isExternal = ResponseAdapters.BOOLEAN.fromJson(reader, customScalarAdapters);
            break;
          case 7:
            redirectionType = RedirectionTypes_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            break;
          case 8:
            // metaData is the one field wrapped in nullable, and the only nested object passed to
            // obj with true instead of through obj$default; MetaData then branches on __typename.
            metaData = ResponseAdapters.nullable(ResponseAdapters.obj(OffersQuery_ResponseAdapter.MetaData.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            break;
          case 9:
            companyName = ResponseAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            break;
          default:
            // Checks run in the order id, artwork, size, type, isExternal, redirectionType, so an
            // entry missing both size and type is reported as missing size.
            if (id == null) {
              Errors.missingField(reader, "id");
              throw new KotlinNothingValueException();
            }
            // Reached only after the null check above, so intValue never sees null.
            int id_ = id.intValue();
            if (artwork == null) {
              Errors.missingField(reader, "artwork");
              throw new KotlinNothingValueException();
            }
            if (size == null) {
              Errors.missingField(reader, "size");
              throw new KotlinNothingValueException();
            }
            if (type == null) {
              Errors.missingField(reader, "type");
              throw new KotlinNothingValueException();
            }
            if (isExternal == null) {
              Errors.missingField(reader, "isExternal");
              throw new KotlinNothingValueException();
            }
            boolean isExternal_ = isExternal.booleanValue();
            if (redirectionType == null) {
              Errors.missingField(reader, "redirectionType");
              throw new KotlinNothingValueException();
            }
            // redirectUrl, title, metaData and companyName pass through unchecked and may be null.
            return new OffersQuery.Data1(id_, artwork, redirectUrl, title, size, type, isExternal_, redirectionType, metaData, companyName);
        }
      }
    }

    /**
     * Writes all ten fields in RESPONSE_NAMES order; metaData goes through the same nullable
     * wrapper used on read, so a null metaData is still written under its name.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        OffersQuery.Data1 value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      Intrinsics.checkNotNullParameter(value, "");
      writer.name("id");
      ResponseAdapters.INT.toJson(writer, customScalarAdapters, value.getId());
      writer.name("artwork");
      ResponseAdapters.list(ResponseAdapters.obj$default(OffersQuery_ResponseAdapter.Artwork.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getArtwork());
      writer.name("redirectUrl");
      ResponseAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.getRedirectUrl());
      writer.name("title");
      ResponseAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.getTitle());
      writer.name("size");
      ResponseAdapters.STRING.toJson(writer, customScalarAdapters, value.getSize());
      writer.name("type");
      FeedBannerType_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getType());
      writer.name("isExternal");
      ResponseAdapters.BOOLEAN.toJson(writer, customScalarAdapters, value.isExternal());
      writer.name("redirectionType");
      RedirectionTypes_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getRedirectionType());
      writer.name("metaData");
      ResponseAdapters.nullable(ResponseAdapters.obj(OffersQuery_ResponseAdapter.MetaData.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getMetaData());
      writer.name("companyName");
      ResponseAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.getCompanyName());
    }
  }

  /**
   * Handles a polymorphic object: it reads __typename, then lets each type condition decide
   * whether the same object also yields an OnBannerSideNav or an OnBannerDSAdsHome view.
   */
  public static final class MetaData implements ResponseAdapter<OffersQuery.MetaData> {
    public static final MetaData INSTANCE = new MetaData();

    /**
     * Only __typename is matched in this first pass; the fragment fields are read afterwards by
     * the fragment adapters.
     */
    private static final List<String> RESPONSE_NAMES = Lists.listOf("__typename");

    private MetaData() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public OffersQuery.MetaData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      String __typename = null;
      // Stops at the first name that is not __typename, and a repeated __typename keeps the last
      // value.
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        __typename = ResponseAdapters.STRING.fromJson(reader, customScalarAdapters);
      }
      // A missing __typename throws IllegalStateException directly instead of going through
      // missingField, and no type condition is evaluated without it.
      if (__typename == null) throw new IllegalStateException("__typename was not found".toString());

      // check for type condition: 'BannerSideNav'
      OffersQuery.OnBannerSideNav onBannerSideNav;
      // Whether the condition holds depends on __typename plus the typeAdapters and variables
      // carried in customScalarAdapters; on a match, mapFromInt is called on the reader and the
      // same reader is handed to OnBannerSideNav, otherwise the view stays null.
      if (TypeConditions.matches(TypeConditions.typeCondition("BannerSideNav"), customScalarAdapters.typeAdapters, __typename, customScalarAdapters.variables, null)) {
        reader.mapFromInt();
        onBannerSideNav = OnBannerSideNav.INSTANCE.fromJson(reader, customScalarAdapters);
      } else {
        onBannerSideNav = null;
      }

      // check for type condition: 'BannerDSAdsHome'
      OffersQuery.OnBannerDSAdsHome onBannerDSAdsHome;
      // Tested independently of the first condition, so the result may hold neither view, one of
      // them, or both, as matches decides.
      if (TypeConditions.matches(TypeConditions.typeCondition("BannerDSAdsHome"), customScalarAdapters.typeAdapters, __typename, customScalarAdapters.variables, null)) {
        reader.mapFromInt();
        onBannerDSAdsHome = OnBannerDSAdsHome.INSTANCE.fromJson(reader, customScalarAdapters);
      } else {
        onBannerDSAdsHome = null;
      }

      // __typename is always kept, even when neither view matched.
      return new OffersQuery.MetaData(__typename, onBannerSideNav, onBannerDSAdsHome);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        OffersQuery.MetaData value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      Intrinsics.checkNotNullParameter(value, "");
      // __typename is written first, and any fragment fields follow in the same object with no key
      // of their own, so their output sits flat beside __typename.
      writer.name("__typename");
      ResponseAdapters.STRING.toJson(writer, customScalarAdapters, value.get__typename());
      
      // Null views are skipped entirely rather than written as null.
      if (value.getOnBannerSideNav() != null) {
        OnBannerSideNav.INSTANCE.toJson(writer, customScalarAdapters, value.getOnBannerSideNav());
      }
      if (value.getOnBannerDSAdsHome() != null) {
        OnBannerDSAdsHome.INSTANCE.toJson(writer, customScalarAdapters, value.getOnBannerDSAdsHome());
      }
    }
  }

  /**
   * Fragment adapter for the BannerDSAdsHome type, reading two required lists, each element
   * decoded by its own adapter.
   */
  public static final class OnBannerDSAdsHome implements ResponseAdapter<OffersQuery.OnBannerDSAdsHome> {
    public static final OnBannerDSAdsHome INSTANCE = new OnBannerDSAdsHome();

    /**
     * Index 0 selects the ArtworkLarge list and index 1 the ArtworkSmall list; any other index
     * ends the loop.
     */
    private static final List<String> RESPONSE_NAMES = Lists.listOf("artworkLarge", "artworkSmall");

    private OnBannerDSAdsHome() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public OffersQuery.OnBannerDSAdsHome fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      List<OffersQuery.ArtworkLarge> artworkLarge = null;
      List<OffersQuery.ArtworkSmall> artworkSmall = null;
      while (true) {
        int selection = reader.valueOf(RESPONSE_NAMES);
        if (selection != 0) {
          if (selection != 1) {
            break;
          }
          
          artworkSmall = ResponseAdapters.list(ResponseAdapters.obj$default(OffersQuery_ResponseAdapter.ArtworkSmall.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
        } else {
          artworkLarge = ResponseAdapters.list(ResponseAdapters.obj$default(OffersQuery_ResponseAdapter.ArtworkLarge.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
        }
      }
      // Both lists are required; artworkLarge is checked first, so a response with neither is
      // reported as missing artworkLarge.
      if (artworkLarge == null) {
        Errors.missingField(reader, "artworkLarge");
        throw new KotlinNothingValueException();
      }
      if (artworkSmall == null) {
        Errors.missingField(reader, "artworkSmall");
        throw new KotlinNothingValueException();
      }
      return new OffersQuery.OnBannerDSAdsHome(artworkLarge, artworkSmall);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        OffersQuery.OnBannerDSAdsHome value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      Intrinsics.checkNotNullParameter(value, "");
      // Writes no __typename of its own, since MetaData.toJson has already written it into the
      // enclosing object.
      writer.name("artworkLarge");
      ResponseAdapters.list(ResponseAdapters.obj$default(OffersQuery_ResponseAdapter.ArtworkLarge.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getArtworkLarge());
      writer.name("artworkSmall");
      ResponseAdapters.list(ResponseAdapters.obj$default(OffersQuery_ResponseAdapter.ArtworkSmall.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getArtworkSmall());
    }
  }

  /**
   * Fragment adapter for the BannerSideNav type, whose header and subHeader are both nullable.
   */
  public static final class OnBannerSideNav implements ResponseAdapter<OffersQuery.OnBannerSideNav> {
    public static final OnBannerSideNav INSTANCE = new OnBannerSideNav();

    private static final List<String> RESPONSE_NAMES = Lists.listOf("header", "subHeader");

    private OnBannerSideNav() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public OffersQuery.OnBannerSideNav fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      String header = null;
      String subHeader = null;
      while (true) {
        int selection = reader.valueOf(RESPONSE_NAMES);
        if (selection != 0) {
          if (selection != 1) {
            break;
          }
          
          subHeader = ResponseAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
        } else {
          header = ResponseAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
        }
      }
      // No field is required, so an object containing neither name still yields a value with both
      // fields null.
      return new OffersQuery.OnBannerSideNav(header, subHeader);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        OffersQuery.OnBannerSideNav value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      Intrinsics.checkNotNullParameter(value, "");
      // Both names are written even when their values are null.
      writer.name("header");
      ResponseAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.getHeader());
      writer.name("subHeader");
      ResponseAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.getSubHeader());
    }
  }

  /**
   * Holds the site's slug and its list of banners, both required.
   */
  public static final class Site implements ResponseAdapter<OffersQuery.Site> {
    public static final Site INSTANCE = new Site();

    private static final List<String> RESPONSE_NAMES = Lists.listOf("slug", "banners");

    private Site() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public OffersQuery.Site fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      String slug = null;
      List<OffersQuery.Banner> banners = null;
      while (true) {
        int selection = reader.valueOf(RESPONSE_NAMES);
        if (selection != 0) {
          if (selection != 1) {
            break;
          }
          
          // Each banner is decoded by Banner, which in turn decodes its own Data1 list.
          banners = ResponseAdapters.list(ResponseAdapters.obj$default(OffersQuery_ResponseAdapter.Banner.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
        } else {
          slug = ResponseAdapters.STRING.fromJson(reader, customScalarAdapters);
        }
      }
      // slug is checked before banners, so a site missing both is reported as missing slug.
      if (slug == null) {
        Errors.missingField(reader, "slug");
        throw new KotlinNothingValueException();
      }
      if (banners == null) {
        Errors.missingField(reader, "banners");
        throw new KotlinNothingValueException();
      }
      return new OffersQuery.Site(slug, banners);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        OffersQuery.Site value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      Intrinsics.checkNotNullParameter(value, "");
      writer.name("slug");
      ResponseAdapters.STRING.toJson(writer, customScalarAdapters, value.getSlug());
      // Each banner is written through Banner.toJson, the same composition used on read.
      writer.name("banners");
      ResponseAdapters.list(ResponseAdapters.obj$default(OffersQuery_ResponseAdapter.Banner.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getBanners());
    }
  }
}
