/*
 * Writes the invite-to-contest mutation arguments as JSON name/value pairs in a fixed order:
 * inviteCode, groupUrlList, userList, site. inviteCode and site both go through the BuildConfig
 * scalar adapter. Each list goes through its own chain of wrappers around an element adapter: aha
 * for groupUrlList and ahb for userList.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.InviteToContestMutation;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.getOperation;
import o.setSessionActivity;

public final class InviteToContestMutation_VariablesAdapter {
  public static final InviteToContestMutation_VariablesAdapter INSTANCE = new InviteToContestMutation_VariablesAdapter();

  private InviteToContestMutation_VariablesAdapter() {}

  public final void serializeVariables(fromQueueItem writer, InviteToContestMutation value,
      MediaSessionCompatCallbackCallbackHandler _customScalarAdapters, boolean withDefaultValues) throws IOException {
    getOperation.getEntries(writer, "");
    getOperation.getEntries(value, "");
    getOperation.getEntries(_customScalarAdapters, "");
    writer.InstrumentAction("inviteCode");
    MediaSessionCompat1.BuildConfig.toJson(writer, _customScalarAdapters, value.getInviteCode());
    // optional list arguments are written only when present
    if (value.getGroupUrlList() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
      writer.InstrumentAction("groupUrlList");
      MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.aha))).getEntries(writer, _customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) value.getGroupUrlList());
    }
    // userList follows the same rule as groupUrlList, and when present it is written after
    // groupUrlList.
    if (value.getUserList() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
      writer.InstrumentAction("userList");
      MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.ahb))).getEntries(writer, _customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) value.getUserList());
    }
    // site is written last and unconditionally, like inviteCode.
    writer.InstrumentAction("site");
    MediaSessionCompat1.BuildConfig.toJson(writer, _customScalarAdapters, value.getSite());
  }
}
