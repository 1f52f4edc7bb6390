/*
 * Task that turns its whole JSON state into a string in the background, then on completion hands
 * it with the timestamp to each live session whose id is in the set, and signals the queue.
 */
package com.iab.omid.library.dream11.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

public class e extends com.iab.omid.library.dream11.walking.async.a {

  public e(
      b_2 dataSource, HashSet<String> sessionIds, JSONObject jsonData, long timestamp) {
    super(dataSource, sessionIds, jsonData, timestamp);
  }

  @Override
  protected void onPostExecute(Object o) {
    a((String) o);
  }

  @Override
  protected Object doInBackground(Object[] objects) {
    return a(objects);
  }

  @Override
  protected void a(String s) {
    // Delivers before notifying the queue, so the next task starts only after this data went out.
    b(s);
    super.a(s);
  }

  protected String a(Object... params) {
    return d.toString();
  }

  private void b(String data) {
    com.iab.omid.library.dream11.internal.c omidNativeBridge =
        com.iab.omid.library.dream11.internal.c.c();
    // Without a bridge nothing is delivered, but the queue is still notified.
    if (omidNativeBridge == null) {
      return;
    }

    for (com.iab.omid.library.dream11.adsession.a session : omidNativeBridge.b()) {
      if (c_3.contains(session.c())) {
        session.d().a(data, e);
      }
    }
  }
}
