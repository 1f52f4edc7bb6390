/*
 * Deletes the file at a given path on an AsyncTask background thread, doing nothing when the path
 * is null or no file exists there.
 */
package app;

import android.os.AsyncTask;

import java.io.File;

public class DeleteFileTask extends AsyncTask<Void, Void, Void> {
    public final String path;

    public DeleteFileTask(String path) {
        this.path = path;
    }

    /**
     * Always returns null, since the task produces no result.
     */
    public Void deleteFile() {
        String filePath = this.path;
        if (filePath != null) {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        }
        return null;
    }

    @Override // android.os.AsyncTask
    public Void doInBackground(Void... voids) {
        return deleteFile();
    }
}
