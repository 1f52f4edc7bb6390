/*
 * Configures an Android ImageDecoder once the source image header is known, choosing allocator,
 * memory policy, target size and color space from the requested size and load options. The
 * constructor reads the options once into final fields, and onHeaderDecoded applies them to the
 * decoder before pixels are decoded. The target size comes from the downsample strategy's scale
 * factor applied to the source dimensions.
 */
package app;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class ImageHeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    private static final String TAG = "ImageDecoder";
    /**
     * Sentinel for a requested dimension that means the source image's own width or height is used
     * instead.
     */
    private static final int SIZE_ORIGINAL = Integer.MIN_VALUE;
    private final HardwareConfigState policy = HardwareConfigState.create();
    private final DecodeFormat decodeFormat;
    private final boolean hardwareAllowed;
    private final int requestedHeight;
    private final int requestedWidth;
    private final DownsampleStrategy downsampleStrategy;
    private final PreferredColorSpace preferredColorSpace;

    public ImageHeaderDecodedListener(int requestedWidth, int requestedHeight,
                                      LoadOptions options) {
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.decodeFormat = options.get(DecodeOptions.DECODE_FORMAT);
        this.downsampleStrategy = options.get(DownsampleStrategy.OPTION);
        // A missing option reads as false; the null check keeps the unboxing of a null Boolean
        // from throwing.
        this.hardwareAllowed = options.get(DecodeOptions.ALLOW_HARDWARE_CONFIG) != null
                && options.get(DecodeOptions.ALLOW_HARDWARE_CONFIG);
        this.preferredColorSpace = options.get(DecodeOptions.PREFERRED_COLOR_SPACE);
    }

    @Override
    public void onHeaderDecoded(
            ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // The policy decides from the requested size and the option whether hardware bitmaps may
        // be used; otherwise pixels go to ordinary software memory.
        if (this.policy.isHardwareConfigAllowed(requestedWidth, requestedHeight, hardwareAllowed, false)) {
            decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
        } else {
            decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        }

        // The low-RAM policy lets the decoder choose a smaller pixel format, in line with the
        // request to prefer RGB_565.
        if (this.decodeFormat == DecodeFormat.PREFER_RGB_565) {
            decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
        }
        // Returning false makes an incomplete or corrupt source fail the decode with the exception
        // instead of yielding a partly filled image.
        decoder.setOnPartialImageListener(
                new ImageDecoder.OnPartialImageListener() {
                    @Override
                    public boolean onPartialImage(ImageDecoder.DecodeException e) {
                        return false;
                    }
                });

        Size size = info.getSize();

        int requestedWidth =
                this.requestedWidth == SIZE_ORIGINAL ? size.getWidth() : this.requestedWidth;
        int requestedHeight =
                this.requestedHeight == SIZE_ORIGINAL ? size.getHeight() : this.requestedHeight;
        // Example: a 4000x3000 source with a 1000x1000 request and a strategy returning 0.25 gives
        // a 1000x750 target after rounding.
        float scaleFactor =
                this.downsampleStrategy.getScaleFactor(
                        size.getWidth(), size.getHeight(), requestedWidth, requestedHeight);
        int overrideWidth = Math.round((float) size.getWidth() * scaleFactor);
        int overrideHeight = Math.round((float) size.getHeight() * scaleFactor);
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            int originalWidth = size.getWidth();
            int originalHeight = size.getHeight();
        }

        decoder.setTargetSize(overrideWidth, overrideHeight);

        // Without a preferred color space the decoder keeps its default. On P and later, Display
        // P3 is used only when it is requested and the source color space is wide gamut; otherwise
        // sRGB is used. On O, sRGB is always set.
        if (this.preferredColorSpace != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                decoder.setTargetColorSpace(
                        ColorSpace.get(
                                this.preferredColorSpace == PreferredColorSpace.DISPLAY_P3
                                        && info.getColorSpace() != null
                                        && info.getColorSpace().isWideGamut()
                                        ? ColorSpace.Named.DISPLAY_P3
                                        : ColorSpace.Named.SRGB));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
            }
        }
    }
}
