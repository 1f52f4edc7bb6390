/*
 * Subclasses the AndroidX FileProvider without adding or overriding any behavior.
 */
package o;

import androidx.core.content.FileProvider;

public class ContentFileProvider extends FileProvider {
}
