/*
 * Base AsyncTask for the walking tasks: it keeps a JSON data source for subclasses and starts
 * itself on an executor the caller supplies. When the background result reaches the main thread
 * through onPostExecute, it tells the one registered listener that it finished.
 */
package com.iab.omid.library.vungle.walking.async;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class b extends AsyncTask {

    protected final b_2 b;
    private a a;

    public b(b_2 jsonDataSource) {
        this.b = jsonDataSource;
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(Object obj) {
        a((String) obj);
    }

    /**
     * Passes no parameters, and an AsyncTask instance can run only once, so each task is started
     * here at most one time.
     */
    public void a(ThreadPoolExecutor threadPoolExecutor) {
        executeOnExecutor(threadPoolExecutor, new Object[0]);
    }

    // Tells the listener, if any, that this task is done.
    protected void a(String str) {
        a taskListener = this.a;
        if (taskListener != null) {
            taskListener.a(this);
        }
    }

    public void a(a taskListener) {
        this.a = taskListener;
    }

    public interface a {
        void a(b task);
    }

    public interface b_2 {
        JSONObject a();

        void a(JSONObject json);
    }
}
