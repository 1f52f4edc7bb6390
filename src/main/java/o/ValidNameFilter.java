/*
 * Accepts a file by passing only its name to FileNameRules.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

public final class ValidNameFilter implements FilenameFilter {
  @Override public final boolean accept(File dir, String name) {
    return FileNameRules.access$46300(name);
  }
}
