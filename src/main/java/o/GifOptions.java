/*
 * Defines two in-memory Glide options for GIF decoding: whether animation is disabled, defaulting
 * to false, and the decode format, defaulting to DecodeFormat.DEFAULT.
 */
package o;

import com.bumptech.glide.load.DecodeFormat;

public final class GifOptions {
    public static final Option<Boolean> DISABLE_ANIMATION = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
    public static final Option<DecodeFormat> DECODE_FORMAT = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);

}
