package com.iab.omid.library.dream11.walking.async;

/**
 * Clears the stored JSON state in the background.
 */
@SuppressWarnings("ALL")
public class d extends b {

    public d(b_2 dataSource) {
        super(dataSource);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return a(objects);
    }

    protected String a(Object... params) {
        // Stores null as the previous state and returns null, so onPostExecute still notifies the
        // listener.
        b.a(null);
        return null;
    }
}
