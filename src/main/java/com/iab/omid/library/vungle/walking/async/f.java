/*
 * Sends state only when it changed. The background step compares d with the data source's current
 * JSON through c.h; if they differ, it stores d in the source and returns its string, otherwise
 * null. On the main thread a non-empty result goes, with e, to b() on the d() object of each
 * registered ad session whose c() is in c_3.
 */
package com.iab.omid.library.vungle.walking.async;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

public class f extends com.iab.omid.library.vungle.walking.async.a {

    public f(b.b_2 jsonDataSource, HashSet<String> ids, JSONObject json, long timestamp) {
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
        // isEmpty is also true for null, so an unchanged state sends nothing, yet super.a still
        // runs and the queue moves on.
        if (!TextUtils.isEmpty(str)) {
            b(str);
        }
        super.a(str);
    }

    // Returns null when the JSON equals the one the data source already holds.
    protected String a(Object... params) {
        if (com.iab.omid.library.vungle.utils.c.h(this.d, this.b.a())) {
            return null;
        }
        // Storing before returning means a later task compares against this JSON: of two queued
        // tasks with equal JSON, only the first sends, and the second returns null.
        this.b.a(this.d);
        return this.d.toString();
    }

    private void b(String str) {
        com.iab.omid.library.vungle.internal.c registry = com.iab.omid.library.vungle.internal.c.c();
        if (registry != null) {
            for (com.iab.omid.library.vungle.adsession.a adSession : registry.b()) {
                if (this.c_3.contains(adSession.c())) {
                    adSession.d().b(str, this.e);
                }
            }
        }
    }
}
