/*
 * Records the selection set of the logoutFromAllDevices mutation: one root field with a single
 * argument, whose only child is msg. Both lists are built once in the static block, and the root
 * list is returned by get__root on the singleton.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.LogoutFromAllDevicesResponse;
import com.app.dream11.core.service.graphql.api.type.Mutation;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;
import o.onSkipToPrevious;

public final class LogoutFromAllDevicesMutationSelections {
  /**
   * Single-entry child list, so it is built with the one-item getAttributeDouble.Instrument form
   * instead of an array.
   */
  private static final List<onSetRepeatMode> __logoutFromAllDevices;

  private static final List<onSetRepeatMode> __root;

  public static final LogoutFromAllDevicesMutationSelections INSTANCE = new LogoutFromAllDevicesMutationSelections();

  private LogoutFromAllDevicesMutationSelections() {
  }

  /**
   * Returns the root list built at class initialization.
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }

  static {
    // Response field: msg (non-null string)
    List<onSetRepeatMode> listOf = getAttributeDouble.Instrument(new onRewind.getEntries("msg", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType())).Instrument());
    // Stored before the root is built, because the root reads it as its children.
    __logoutFromAllDevices = listOf;
    // Root field with its argument bound to the operation variable
    List<onSetRepeatMode> listOf2 = getAttributeDouble.Instrument(new onRewind.getEntries("logoutFromAllDevices", (onSkipToPrevious) LogoutFromAllDevicesResponse.Companion.getType()).Instrument(getAttributeDouble.Instrument(new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__logoutFromAllDevices_appInfo()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("appInfo")).Instrument())).InstrumentAction(__logoutFromAllDevices).Instrument());
    // appInfo is the only argument and is bound to the variable "appInfo". The root type is passed
    // without the onRemoveQueueItemAt.InstrumentAction wrapper used on msg.
    __root = listOf2;
  }
}
