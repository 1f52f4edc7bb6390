/*
 * Receives PickVisualMediaRequest objects through two separate entry points, accept and process.
 */
package o;

import androidx.activity.result.PickVisualMediaRequest;

public interface PickVisualMediaRequestHandler {
    void accept(PickVisualMediaRequest request);

    void process(PickVisualMediaRequest request);
}
