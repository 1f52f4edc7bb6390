/*
 * Converts the JSON result of SaveCardMutation to and from its model classes. Data handles the
 * top-level "saveCard" field and passes the nested object to the SaveCard adapter, which reads or
 * writes the single "token" field. Both adapters are stateless singletons reached through
 * INSTANCE. Both check their arguments for null before touching the reader or writer.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.SaveCardMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapter;
import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Preconditions;
import o.ResponseErrors;
import o.ResponseNames;

public final class SaveCardMutation_ResponseAdapter {
  public static final SaveCardMutation_ResponseAdapter INSTANCE = new SaveCardMutation_ResponseAdapter();

  private SaveCardMutation_ResponseAdapter() {
  }

  /**
   * {@link Adapter} that writes a {@link SaveCardMutation.Data} to and from Json.
   */
  public static final class Data implements Adapter<SaveCardMutation.Data> {
    public static final Data INSTANCE = new Data();

    /**
     * The position of each name in this list is the index selectName reports, so 0 here means the
     * "saveCard" field.
     */
    private static final List<String> RESPONSE_NAMES = ResponseNames.of("saveCard");

    private Data() {
    }

    @Override
    public SaveCardMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters
        ) throws IOException {
      Preconditions.checkNotNull(reader, "");
      Preconditions.checkNotNull(customScalarAdapters, "");

      SaveCardMutation.SaveCard saveCard = null;
      // The loop repeats while the next recognised field is "saveCard", so a duplicated field
      // leaves the later value in place. Any other result from selectName ends the loop.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        saveCard = Adapters.obj(SaveCard.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
      }

      // saveCard is required. An object without it is reported through missingValue, and the
      // explicit throw ensures this method never returns a Data holding a null saveCard.
      if (saveCard == null) {
        ResponseErrors.missingValue(reader, "saveCard");
        throw new KotlinNothingValueException();
      }
      return new SaveCardMutation.Data(saveCard);
    }

    @Override
    public void toJson(JsonWriter item, CustomScalarAdapters customScalarAdapters,
        SaveCardMutation.Data data) throws IOException {
      Preconditions.checkNotNull(item, "");
      Preconditions.checkNotNull(customScalarAdapters, "");
      Preconditions.checkNotNull(data, "");
      // Only the name/value pair is written here; opening and closing the enclosing object is left
      // to the caller of toJson.
      item.name("saveCard");
      Adapters.obj(SaveCard.INSTANCE, false, 1).toJson(item, customScalarAdapters, data.getSaveCard());
    }
  }

  /**
   * {@link Adapter} that writes a {@link SaveCardMutation.SaveCard} to and from Json.
   */
  public static final class SaveCard implements Adapter<SaveCardMutation.SaveCard> {
    public static final SaveCard INSTANCE = new SaveCard();

    private static final List<String> RESPONSE_NAMES = ResponseNames.of("token");

    private SaveCard() {
    }

    @Override
    public SaveCardMutation.SaveCard fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters
        ) throws IOException {
      Preconditions.checkNotNull(reader, "");
      Preconditions.checkNotNull(customScalarAdapters, "");

      String token = null;
      // This uses the same single-field loop as Data.fromJson, but token is not null-checked
      // afterwards. An empty object therefore parses into a SaveCard whose token is null.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        token = Adapters.textAdapter.fromJson(reader, customScalarAdapters);
      }

      return new SaveCardMutation.SaveCard(token);
    }

    @Override
    public void toJson(JsonWriter item, CustomScalarAdapters customScalarAdapters,
        SaveCardMutation.SaveCard data) throws IOException {
      Preconditions.checkNotNull(item, "");
      Preconditions.checkNotNull(customScalarAdapters, "");
      Preconditions.checkNotNull(data, "");
      item.name("token");
      Adapters.textAdapter.toJson(item, customScalarAdapters, data.getToken());
    }
  }
}
