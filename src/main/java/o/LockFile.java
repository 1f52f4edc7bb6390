package o;

import java.io.File;
import java.io.IOException;

/**
 * A named marker file that can be created, checked and deleted.
 */
class LockFile {
  private final String path;
  private final FileStore fileFactory;

  public LockFile(String path, FileStore fileFactory) {
    this.path = path;
    this.fileFactory = fileFactory;
  }
  /**
   * Creates the file, returning whether the creation was successful.
   */
  public boolean createFile() {
    try {
      // createNewFile returns false when the file already exists, so a second create fails while
      // the marker is present.
      return file().createNewFile();
    } catch (IOException exception) {
      AppLogger.getLogger().logError();
      return false;
    }
  }

  /**
   * Returns whether the file exists.
   */
  public boolean exists() {
    return file().exists();
  }

  /**
   * Deletes the file, returning whether the deletion was successful.
   */
  public boolean delete() {
    // This returns false if the file is already gone.
    return file().delete();
  }

  /**
   * @return the {@link File} the store provides for this name
   */
  private File file() {
    // The File is looked up on every call instead of being kept.
    return fileFactory.fileFor(path);
  }
}
