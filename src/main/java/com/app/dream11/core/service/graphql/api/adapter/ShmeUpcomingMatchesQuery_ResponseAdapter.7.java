/*
 * Converts JSON for ShmeUpcomingMatchesQuery into its nested result types and back, with one
 * stateless singleton adapter per type. Each fromJson walks the current object by asking the
 * reader which of the adapter's RESPONSE_NAMES comes next and stores each value in a local
 * variable by its position. It builds the result once the reader gives any other answer, and stops
 * with an error if a required field is still null. Subscription adapters hand their option list to
 * the matching option adapter: NotificationSubscription1 reads NotificationSubscriptionOption1,
 * and NotificationSubscription2 reads NotificationSubscriptionOption2. Each toJson writes name and
 * value pairs in a fixed order inside an object that the caller opens and closes.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;
import o.Adapter;
import o.CommonAdapters;
import o.CustomScalarAdapters;
import o.Errors;
import o.JsonWriter;
import o.Utils;

/**
 * Holder class with no state of its own; each nested adapter is used through its static INSTANCE
 * field.
 */
public final class ShmeUpcomingMatchesQuery_ResponseAdapter {

  /**
   * Adapter for an option entry with four required fields: an int id, a string type, a string name
   * and a boolean isSelected.
   */
  public static final class NotificationSubscriptionOption implements Adapter<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption> {
    /**
     * Shared singleton; fromJson and toJson keep all their state in locals, so one instance serves
     * every call.
     */
    public static final NotificationSubscriptionOption INSTANCE = new NotificationSubscriptionOption();

    /**
     * A name's position in this list is its case number in fromJson: reader.valueOf returning 2,
     * for example, means the next value is name. Reordering entries without reordering the cases
     * would store values in the wrong variables.
     */
    private static final List<String> RESPONSE_NAMES = Utils.listOf(new String[]{
      "id",
      "type",
      "name",
      "isSelected"
    });

    private NotificationSubscriptionOption() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.NotificationSubscriptionOption fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Locals start as null, so a value still null after the loop means the field never appeared
      // in the object.
      Integer id = null;
      String type = null;
      String name = null;
      Boolean isSelected = null;
      while(true) {
        // Any return value other than 0 to 3 goes to the default branch, which ends the read. A
        // field repeated in the JSON is read again, and the later value replaces the earlier one.
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: id = (Integer) CommonAdapters.intAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: type = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: name = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters); break;
          case 3: isSelected = CommonAdapters.booleanAdapter.fromJson(reader, customScalarAdapters); break;
          default:
            // Checks run in declared order, so an object missing both type and isSelected reports
            // only type. The explicit throw after missingField keeps this branch from ever
            // reaching construction with a null.
            if (id == null) {
              Errors.missingField(reader, "id");
              throw new KotlinNothingValueException();
            }
            if (type == null) {
              Errors.missingField(reader, "type");
              throw new KotlinNothingValueException();
            }
            if (name == null) {
              Errors.missingField(reader, "name");
              throw new KotlinNothingValueException();
            }
            if (isSelected == null) {
              Errors.missingField(reader, "isSelected");
              throw new KotlinNothingValueException();
            }
            // Reached only when all four values were set, so the constructor never gets a null
            // here.
            return new ShmeUpcomingMatchesQuery.NotificationSubscriptionOption(
                id,
                type,
                name,
                isSelected
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.NotificationSubscriptionOption value) throws IOException {
      // Writes pairs without beginObject or endObject, so the caller must open and close the
      // enclosing object. Value must be non-null, since its getters are called directly.
      writer.name("id");
      CommonAdapters.intAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("type");
      CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getType());
      writer.name("name");
      CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getName());
      writer.name("isSelected");
      CommonAdapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isSelected());
    }
  }

  /**
   * Same four-field shape as NotificationSubscriptionOption, but builds
   * NotificationSubscriptionOption1, the element type that NotificationSubscription1 keeps in its
   * option list.
   */
  public static final class NotificationSubscriptionOption1 implements Adapter<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1> {
    public static final NotificationSubscriptionOption1 INSTANCE = new NotificationSubscriptionOption1();

    private static final List<String> RESPONSE_NAMES = Utils.listOf(new String[]{
      "id",
      "type",
      "name",
      "isSelected"
    });

    private NotificationSubscriptionOption1() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Integer id = null;
      String type = null;
      String name = null;
      Boolean isSelected = null;
      // Same position-based loop as the first option adapter; only the result class differs.
      while(true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: id = (Integer) CommonAdapters.intAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: type = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: name = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters); break;
          case 3: isSelected = CommonAdapters.booleanAdapter.fromJson(reader, customScalarAdapters); break;
          default:
            // The first missing field in the order id, type, name, isSelected is the one reported.
            if (id == null) {
              Errors.missingField(reader, "id");
              throw new KotlinNothingValueException();
            }
            if (type == null) {
              Errors.missingField(reader, "type");
              throw new KotlinNothingValueException();
            }
            if (name == null) {
              Errors.missingField(reader, "name");
              throw new KotlinNothingValueException();
            }
            if (isSelected == null) {
              Errors.missingField(reader, "isSelected");
              throw new KotlinNothingValueException();
            }
            return new ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1(
                id,
                type,
                name,
                isSelected
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1 value) throws IOException {
      // Writes the same four names that RESPONSE_NAMES lists, in the same order.
      writer.name("id");
      CommonAdapters.intAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("type");
      CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getType());
      writer.name("name");
      CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getName());
      writer.name("isSelected");
      CommonAdapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isSelected());
    }
  }

  /**
   * Adapter for a named subscription group with a required name and a required list of
   * NotificationSubscriptionOption1 entries.
   */
  public static final class NotificationSubscription1 implements Adapter<ShmeUpcomingMatchesQuery.NotificationSubscription1> {
    public static final NotificationSubscription1 INSTANCE = new NotificationSubscription1();

    private static final List<String> RESPONSE_NAMES = Utils.listOf(new String[]{
      "name",
      "notificationSubscriptionOptions"
    });

    private NotificationSubscription1() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.NotificationSubscription1 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String name = null;
      // Raw List, because the composed adapter below is used through raw Adapter casts;
      // NotificationSubscriptionOption1 at the core of that composition fixes the element class.
      List notificationSubscriptionOptions = null;
      while(true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: name = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters); break;
          // Builds the list adapter each time this key appears by wrapping
          // NotificationSubscriptionOption1.INSTANCE twice. toJson uses the identical composition,
          // so both directions agree on the list's shape.
          case 1: notificationSubscriptionOptions = CommonAdapters.wrap((Adapter) CommonAdapters.wrap((Adapter) NotificationSubscriptionOption1.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters); break;
          default:
            if (name == null) {
              Errors.missingField(reader, "name");
              throw new KotlinNothingValueException();
            }
            // Null here means the key never appeared or the composed adapter gave null; either
            // case stops the read.
            if (notificationSubscriptionOptions == null) {
              Errors.missingField(reader, "notificationSubscriptionOptions");
              throw new KotlinNothingValueException();
            }
            return new ShmeUpcomingMatchesQuery.NotificationSubscription1(
                name,
                notificationSubscriptionOptions
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.NotificationSubscription1 value) throws IOException {
      writer.name("name");
      CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getName());
      writer.name("notificationSubscriptionOptions");
      // Writes the list through the same doubly wrapped adapter that fromJson reads with.
      CommonAdapters.wrap((Adapter) CommonAdapters.wrap((Adapter) NotificationSubscriptionOption1.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getNotificationSubscriptionOptions());
    }
  }

  /**
   * Adapter for a player with a required name and nameInitial and an optional image.
   */
  public static final class Player implements Adapter<ShmeUpcomingMatchesQuery.Player> {
    public static final Player INSTANCE = new Player();

    private static final List<String> RESPONSE_NAMES = Utils.listOf(new String[]{
      "name",
      "nameInitial",
      "image"
    });

    private Player() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.Player fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String name = null;
      String nameInitial = null;
      // image has no missing-field check, so both an absent key and an explicit null give a Player
      // whose image is null.
      String image = null;
      while(true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: name = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: nameInitial = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters); break;
          // nullableStringAdapter accepts a JSON null here, unlike the stringAdapter used for the
          // two required fields.
          case 2: image = CommonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          default:
            if (name == null) {
              Errors.missingField(reader, "name");
              throw new KotlinNothingValueException();
            }
            // name is checked before nameInitial, so if both are absent only name is reported.
            if (nameInitial == null) {
              Errors.missingField(reader, "nameInitial");
              throw new KotlinNothingValueException();
            }
            return new ShmeUpcomingMatchesQuery.Player(
                name,
                nameInitial,
                image
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.Player value) throws IOException {
      writer.name("name");
      CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getName());
      writer.name("nameInitial");
      CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getNameInitial());
      writer.name("image");
      // A null image goes to nullableStringAdapter unchanged, and the image key is still written.
      CommonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getImage());
    }
  }

  /**
   * Adapter for paging data with a single nullable nextPage field.
   */
  public static final class PageInfo1 implements Adapter<ShmeUpcomingMatchesQuery.PageInfo1> {
    public static final PageInfo1 INSTANCE = new PageInfo1();

    /**
     * Only one name, so index 0 is the only match and every other reader answer ends the loop
     * below.
     */
    private static final List<String> RESPONSE_NAMES = Utils.listOf("nextPage");

    private PageInfo1() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.PageInfo1 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Integer nextPage = null;
      // Loops while the next field is nextPage. With no required field there is no missing check:
      // an object without nextPage gives PageInfo1(null), and a repeated key keeps the last value.
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        nextPage = CommonAdapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
      }
      return new ShmeUpcomingMatchesQuery.PageInfo1(
          nextPage
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.PageInfo1 value) throws IOException {
      // The key is always written, even when getNextPage() returns null; nullableIntAdapter
      // handles the null value.
      writer.name("nextPage");
      CommonAdapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getNextPage());
    }
  }

  /**
   * Same logic as PageInfo1 but produces ShmeUpcomingMatchesQuery.PageInfo; the two adapters share
   * no code, so a change to one must be made in the other separately.
   */
  public static final class PageInfo implements Adapter<ShmeUpcomingMatchesQuery.PageInfo> {
    public static final PageInfo INSTANCE = new PageInfo();

    private static final List<String> RESPONSE_NAMES = Utils.listOf("nextPage");

    private PageInfo() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.PageInfo fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Integer nextPage = null;
      // Same single-field loop: any reader answer other than 0 ends the read, and a missing key
      // leaves nextPage null.
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        nextPage = CommonAdapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
      }
      return new ShmeUpcomingMatchesQuery.PageInfo(
          nextPage
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.PageInfo value) throws IOException {
      // Writes nextPage even when it is null, matching PageInfo1.
      writer.name("nextPage");
      CommonAdapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getNextPage());
    }
  }

  /**
   * Third copy of the option adapter, producing NotificationSubscriptionOption2 for
   * NotificationSubscription2's list.
   */
  public static final class NotificationSubscriptionOption2 implements Adapter<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2> {
    public static final NotificationSubscriptionOption2 INSTANCE = new NotificationSubscriptionOption2();

    private static final List<String> RESPONSE_NAMES = Utils.listOf(new String[]{
      "id",
      "type",
      "name",
      "isSelected"
    });

    private NotificationSubscriptionOption2() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Integer id = null;
      String type = null;
      String name = null;
      Boolean isSelected = null;
      // Values land by their position in RESPONSE_NAMES, and any other reader result starts the
      // required-field checks.
      while(true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: id = (Integer) CommonAdapters.intAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: type = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: name = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters); break;
          case 3: isSelected = CommonAdapters.booleanAdapter.fromJson(reader, customScalarAdapters); break;
          default:
            // The first missing field in the order id, type, name, isSelected stops the read.
            if (id == null) {
              Errors.missingField(reader, "id");
              throw new KotlinNothingValueException();
            }
            if (type == null) {
              Errors.missingField(reader, "type");
              throw new KotlinNothingValueException();
            }
            if (name == null) {
              Errors.missingField(reader, "name");
              throw new KotlinNothingValueException();
            }
            if (isSelected == null) {
              Errors.missingField(reader, "isSelected");
              throw new KotlinNothingValueException();
            }
            return new ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2(
                id,
                type,
                name,
                isSelected
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2 value) throws IOException {
      // Same field order as RESPONSE_NAMES, and all four values are written.
      writer.name("id");
      CommonAdapters.intAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("type");
      CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getType());
      writer.name("name");
      CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getName());
      writer.name("isSelected");
      CommonAdapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isSelected());
    }
  }

  /**
   * Same structure as NotificationSubscription1, but its option list is built from
   * NotificationSubscriptionOption2, so each subscription type pairs only with its own option
   * type.
   */
  public static final class NotificationSubscription2 implements Adapter<ShmeUpcomingMatchesQuery.NotificationSubscription2> {
    public static final NotificationSubscription2 INSTANCE = new NotificationSubscription2();

    private static final List<String> RESPONSE_NAMES = Utils.listOf(new String[]{
      "name",
      "notificationSubscriptionOptions"
    });

    private NotificationSubscription2() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.NotificationSubscription2 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String name = null;
      List notificationSubscriptionOptions = null;
      while(true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: name = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters); break;
          // NotificationSubscriptionOption2.INSTANCE sits at the core. Because of the raw casts,
          // putting another option adapter here would compile and fill the List with elements of
          // the wrong class.
          case 1: notificationSubscriptionOptions = CommonAdapters.wrap((Adapter) CommonAdapters.wrap((Adapter) NotificationSubscriptionOption2.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters); break;
          default:
            if (name == null) {
              Errors.missingField(reader, "name");
              throw new KotlinNothingValueException();
            }
            if (notificationSubscriptionOptions == null) {
              Errors.missingField(reader, "notificationSubscriptionOptions");
              throw new KotlinNothingValueException();
            }
            // Reached only after both checks pass, so neither argument is null.
            return new ShmeUpcomingMatchesQuery.NotificationSubscription2(
                name,
                notificationSubscriptionOptions
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.NotificationSubscription2 value) throws IOException {
      writer.name("name");
      CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getName());
      writer.name("notificationSubscriptionOptions");
      // Same composition as in fromJson, so the written and read list shapes stay the same.
      CommonAdapters.wrap((Adapter) CommonAdapters.wrap((Adapter) NotificationSubscriptionOption2.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getNotificationSubscriptionOptions());
    }
  }
}
