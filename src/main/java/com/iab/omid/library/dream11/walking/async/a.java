/*
 * Base for queued tasks that carry a JSON state, a timestamp and session ids; subclasses deliver
 * the state to live sessions whose id is in the set.
 */
package com.iab.omid.library.dream11.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class a extends b {

  /**
   * Ids of the sessions this task reports to
   */
  protected final HashSet<String> c_3;

  protected final JSONObject d;

  protected final long e;

  public a(b.b_2 dataSource, HashSet<String> sessionIds, JSONObject jsonData, long timestamp) {
    super(dataSource);
    // Copied so later changes to the caller's set don't alter which sessions this task targets.
    this.c_3 = new HashSet<String>(sessionIds);
    this.d = jsonData;
    this.e = timestamp;
  }
}
