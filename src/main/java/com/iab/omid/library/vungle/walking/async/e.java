/*
 * In the background the task only turns d into a string. Back on the main thread it hands that
 * string and e to the d() object of each registered ad session whose c() is in c_3, then notifies
 * the listener; unlike f, it neither compares with nor updates the data source.
 */
package com.iab.omid.library.vungle.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

public class e extends com.iab.omid.library.vungle.walking.async.a {

    public e(b.b_2 jsonDataSource, HashSet<String> ids, JSONObject json, long timestamp) {
        super(jsonDataSource, ids, json, timestamp);
    }

    @Override // com.iab.omid.library.vungle.walking.async.b
    protected void onPostExecute(Object obj) {
        a((String) obj);
    }

    @Override // android.os.AsyncTask
    protected Object doInBackground(Object[] params) {
        return a(params);
    }

    @Override // com.iab.omid.library.vungle.walking.async.b
    protected void a(String str) {
        // Sessions get the string before super.a wakes the listener, so a queue starts its next
        // task only after this delivery.
        b(str);
        super.a(str);
    }

    protected String a(Object... params) {
        return this.d.toString();
    }

    private void b(String str) {
        com.iab.omid.library.vungle.internal.c registry = com.iab.omid.library.vungle.internal.c.c();
        if (registry != null) {
            for (com.iab.omid.library.vungle.adsession.a adSession : registry.b()) {
                if (this.c_3.contains(adSession.c())) {
                    adSession.d().a(str, this.e);
                }
            }
        }
    }
}
