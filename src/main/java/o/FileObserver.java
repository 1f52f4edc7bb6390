/*
 * Receives callbacks when a file is created, deleted or modified, each given the affected File.
 */
package o;

import java.io.File;

public interface FileObserver {
    void onCreated(File file);

    void onDeleted(File file);

    void onModified(File file);
}
