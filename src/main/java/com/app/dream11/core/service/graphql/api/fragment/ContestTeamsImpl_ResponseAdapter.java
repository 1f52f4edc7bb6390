/*
 * Reads and writes a JSON object with an integer-like id, a name, a nested user object carrying
 * its own id, an optional rank and an optional nested winningAmount object carrying an amount. The
 * outer ContestTeams adapter handles the top-level fields and hands each nested object to the User
 * or WinningAmount singleton, so one reader passes from the outer loop into an inner loop and back
 * again. None of the adapters keeps mutable state. Each one refuses to build a value when a
 * required field never arrived.
 */
package com.app.dream11.core.service.graphql.api.fragment;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.onAddQueueItem;
import o.setSessionActivity;

public final class ContestTeamsImpl_ResponseAdapter {

  /**
   * Shared singleton; the private constructor below keeps it the only instance, and the nested
   * adapters are reached through their own INSTANCE fields.
   */
  public static final ContestTeamsImpl_ResponseAdapter INSTANCE = new ContestTeamsImpl_ResponseAdapter();

  private ContestTeamsImpl_ResponseAdapter() 
  {
  }

  /**
   * Adapter for the top-level object; fromJson and toJson must handle the same five fields with
   * matching nested adapters so that a written value reads back the same.
   */
  public static final class ContestTeams implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.ContestTeams> {
    public static final ContestTeams INSTANCE = new ContestTeams();

    /**
     * The switch in fromJson pairs case 0 with id, 1 with name, 2 with user, 3 with rank and 4
     * with winningAmount, in the order of this array.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"id", "name", "user", "rank", "winningAmount"});

    private ContestTeams() 
    {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public com.app.dream11.core.service.graphql.api.fragment.ContestTeams fromJson(JsonReader reader,
	MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      // Every field starts as null so that, after the loop, null means the field never appeared in
      // the object.
      Integer id = null;
      String name = null;
      com.app.dream11.core.service.graphql.api.fragment.ContestTeams.User user = null;
      Integer rank = null;
      com.app.dream11.core.service.graphql.api.fragment.ContestTeams.WinningAmount winningAmount = null;
      boolean endObject = false;
      // Reads fields until reader.valueOf returns a value outside cases 0 to 4; a field that
      // repeats simply overwrites the earlier value.
      while (!endObject) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
	    id = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
	    break;
	  }
          case 1: {
	    name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
	    break;
	  }
          case 2: {
	    // The nested user object is parsed by User.INSTANCE through the wrapper built by
	    // MediaSessionCompat1.InstrumentAction, the same construction toJson uses when writing.
	    user = (com.app.dream11.core.service.graphql.api.fragment.ContestTeams.User) MediaSessionCompat1.InstrumentAction((setSessionActivity) User.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
	    break;
	  }
          case 3: {
	    rank = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
	    break;
	  }
          case 4: {
	    // winningAmount gets an extra wrap from MediaSessionCompat1.Instrument that user does not;
	    // toJson builds the identical chain, so reading and writing stay symmetric.
	    winningAmount = (com.app.dream11.core.service.graphql.api.fragment.ContestTeams.WinningAmount) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) WinningAmount.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
	    break;
	  }
          // Any other result ends the loop, and the fields gathered so far are then checked.
          default: {
            endObject = true;
          }
        }
      }
      // Only id, name and user are required; rank and winningAmount may stay null. For a missing
      // field, the reader and the field's name are passed to onAddQueueItem.Instrument, and the
      // throw that follows ends the method if that call returns.
      if (id == null) {
        onAddQueueItem.Instrument(reader, "id");
        throw new KotlinNothingValueException();
      }
      if (name == null) {
        onAddQueueItem.Instrument(reader, "name");
        throw new KotlinNothingValueException();
      }
      if (user == null) {
        onAddQueueItem.Instrument(reader, "user");
        throw new KotlinNothingValueException();
      }
      // Because of the null check on id above, id.intValue() cannot throw a NullPointerException.
      return new com.app.dream11.core.service.graphql.api.fragment.ContestTeams(
      
	  id.intValue(),
	  name,
	  user,
	  rank,
	  winningAmount
      );
    }

    /**
     * Writes all five names in a fixed order, handing rank and winningAmount to their adapters
     * even when they hold null.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
	com.app.dream11.core.service.graphql.api.fragment.ContestTeams value) throws IOException {
      writer.InstrumentAction("id");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
      writer.InstrumentAction("name");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
      writer.InstrumentAction("user");
      MediaSessionCompat1.InstrumentAction((setSessionActivity) User.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getUser());
      writer.InstrumentAction("rank");
      MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getRank());
      writer.InstrumentAction("winningAmount");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) WinningAmount.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getWinningAmount());
    }
  }

  /**
   * Adapter for the nested user object, which has the single required field id.
   */
  public static final class User implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.ContestTeams.User> {
    public static final User INSTANCE = new User();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("id");

    private User() 
    {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public com.app.dream11.core.service.graphql.api.fragment.ContestTeams.User fromJson(JsonReader reader,
	MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      Integer id = null;
      boolean endObject = false;
      // The same loop shape as the outer adapter, with case 0 standing for id.
      while (!endObject) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
	    id = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
	    break;
	  }
          default: {
            endObject = true;
          }
        }
      }
      // An object with no id is rejected in the same way as a missing required field at the top
      // level.
      if (id == null) {
        onAddQueueItem.Instrument(reader, "id");
        throw new KotlinNothingValueException();
      }
      return new com.app.dream11.core.service.graphql.api.fragment.ContestTeams.User(
      
	  id.intValue()
      );
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
	com.app.dream11.core.service.graphql.api.fragment.ContestTeams.User value) throws IOException {
      writer.InstrumentAction("id");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
    }
  }

  /**
   * Adapter for the nested winningAmount object, whose single required field is amount.
   */
  public static final class WinningAmount implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.ContestTeams.WinningAmount> {
    public static final WinningAmount INSTANCE = new WinningAmount();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("amount");

    private WinningAmount() 
    {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public com.app.dream11.core.service.graphql.api.fragment.ContestTeams.WinningAmount fromJson(JsonReader reader,
	MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      Double amount = null;
      boolean endObject = false;
      while (!endObject) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
	    // The value is cast to Double and unboxed after the null check below, which yields the
	    // double passed to the constructor.
	    amount = (Double) MediaSessionCompat1.valueOf.fromJson(reader, customScalarAdapters);
	    break;
	  }
          default: {
            endObject = true;
          }
        }
      }
      // If the object has no amount, no WinningAmount is built, even though the outer
      // winningAmount field itself may be absent.
      if (amount == null) {
        onAddQueueItem.Instrument(reader, "amount");
        throw new KotlinNothingValueException();
      }
      return new com.app.dream11.core.service.graphql.api.fragment.ContestTeams.WinningAmount(
      
	  amount.doubleValue()
      );
    }

    /**
     * Writes only amount, through the same adapter that fromJson uses to read it.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
	com.app.dream11.core.service.graphql.api.fragment.ContestTeams.WinningAmount value) throws IOException {
      writer.InstrumentAction("amount");
      MediaSessionCompat1.valueOf.toJson(writer, customScalarAdapters, value.getAmount());
    }
  }
}
