/*
 * Task that sends its JSON state only when it differs from the state last stored in the data
 * source; comparing and storing run in the background, and delivery to matching sessions runs on
 * completion.
 */
package com.iab.omid.library.dream11.walking.async;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

public class f extends com.iab.omid.library.dream11.walking.async.a {

  public f(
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
    // A null result means the state was unchanged, so no session is called, yet the queue is still
    // told this task finished.
    if (!TextUtils.isEmpty(s)) {
      b(s);
    }
    super.a(s);
  }

  protected String a(Object... params) {
    // Nothing to send when the state has not changed since the last one
    if (com.iab.omid.library.dream11.utils.c.h(d, b.a())) {
      return null;
    }

    // Stored before returning so the next task of this kind compares against this state.
    b.a(d);

    return d.toString();
  }

  private void b(String data) {
    com.iab.omid.library.dream11.internal.c omidNativeBridge =
        com.iab.omid.library.dream11.internal.c.c();
    if (omidNativeBridge == null) {
      return;
    }

    for (com.iab.omid.library.dream11.adsession.a session : omidNativeBridge.b()) {
      // Sessions whose id is not in the set are skipped.
      if (c_3.contains(session.c())) {
        session.d().b(data, e);
      }
    }
  }
}
