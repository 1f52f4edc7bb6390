/*
 * Base for AsyncTasks run on a supplied executor; once the result reaches the main thread, one
 * registered listener is told the task finished, letting a queue start the next. The data source
 * keeps the last stored JSON state.
 */
package com.iab.omid.library.dream11.walking.async;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

@SuppressWarnings("ALL")
public abstract class b extends AsyncTask {

    protected final b_2 b;
    private a a;

    public b(b_2 dataSource) {
        this.b = dataSource;
    }

    @Override
    protected void onPostExecute(Object o) {
        // The background result must be a String or null, or this cast throws.
        a((String) o);
    }

    public void a(ThreadPoolExecutor executor) {
        executeOnExecutor(executor);
    }

    protected void a(String s) {
        // With no listener set, completion goes unreported.
        if (a != null) {
            a.a(this);
        }
    }

    public void a(a listener) {
        this.a = listener;
    }

    /**
     * Receives a callback once a task has finished.
     */
    public interface a {
        void a(b task);
    }

    /**
     * Holds the previously sent JSON state.
     */
    public interface b_2 {
        void a(JSONObject data);

        JSONObject a();
    }
}
