/*
 * A chat user that is also a channel member, exposing admin status and membership state from the
 * wrapped SDK member.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IGroupUser;
import com.sendbird.android.channel.Role;
import com.sendbird.android.user.Member;
import com.sendbird.android.user.MemberState;

import o.NullChecks;

public final class GroupUser extends ChatUser implements IGroupUser {

  private boolean isAdmin;

  private final Member member;

  public GroupUser(Member member, String avatar, String name, boolean isOnline) {
    super(member, avatar, name, isOnline);
    NullChecks.checkParameter(member, "member");
    this.member = member;
    // The admin flag is a snapshot taken here, with an OPERATOR role counting as admin. Later role
    // changes on the member are not picked up, but setAdmin can overwrite the flag.
    this.isAdmin = member.getRole() == Role.OPERATOR;
  }


  @Override
  public boolean isAdmin() {
    return this.isAdmin;
  }

  @Override
  public void setAdmin(boolean admin) {
    isAdmin = admin;
  }

  @Override
  public boolean getHasMemberJoined() {
    // Unlike the admin flag, joined and invited are read from the member on every call.
    return member.getMemberState() == MemberState.JOINED;
  }

  @Override
  public boolean isMemberInvited() {
    return member.getMemberState() == MemberState.INVITED;
  }
}
