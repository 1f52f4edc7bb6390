package com.app.dream11.teamselection.teampreivew;

import common.PlayerTypeVM;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PreviewRowModel implements Serializable {
  private static final long serialVersionUID = 121L;
  List<PreviewPlayerInfo> players = new ArrayList<>();

  PlayerTypeVM playerType;

  /**
   * Keeps the caller's list itself, not a copy, in place of the empty default. A null list makes
   * getPlayers return null.
   */
  public PreviewRowModel(List<PreviewPlayerInfo> players, PlayerTypeVM playerType) {
    this.players = players;
    this.playerType = playerType;
  }

  public List<PreviewPlayerInfo> getPlayers() {
    return players;
  }

  public PlayerTypeVM getPlayerType() {
    return playerType;
  }
}
