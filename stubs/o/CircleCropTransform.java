package o;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Stand-in for the Plotline SDK's circle crop (not in the tree, no registry serves it): Glide's CircleCrop, which the
 * story viewer's group thumbnail is loaded through.
 */
public class CircleCropTransform extends CircleCrop {
}
