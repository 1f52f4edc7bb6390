/*
 * Answers ImageDecoder partial-image errors by delegating to PartialImagePolicy; returning true
 * keeps the incomplete image.
 */
package o;

import android.graphics.ImageDecoder;

public final class PartialImageHandler implements ImageDecoder.OnPartialImageListener
{
    @Override
    public final boolean onPartialImage(final ImageDecoder.DecodeException ex) {
        return PartialImagePolicy.shouldContinue();
    }
}
