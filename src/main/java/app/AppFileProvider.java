/*
 * An app-specific FileProvider subclass that adds no behavior of its own.
 */
package app;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
}
