/*
 * Horizontal row of circular images that overlap one another, rebuilt from a list of ImageItem
 * each time setImageItems is called. Image size, overlap and border width come from XML attributes
 * in the two-argument constructor and stay zero with the one-argument one. Each rebuild drops the
 * current children and adds one CircularImageView per item, handing its URL, placeholder and error
 * drawable to ImageLoader.
 */
package com.app.dream11.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.app.dream11.ui.CircularImageView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import common.ImageItem;
import common.ImageLoader;
import common.ResourceTable;
import o.NonParcelField;
import o.ViewUtilsBase;

public final class ImageStackView extends LinearLayout {

    private float imageSize, overlap, borderWidth;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public final float getOverlap() {
        return overlap;
    }

    public final float getBorderWidth() {
        return borderWidth;
    }

    /**
     * Only affects views made by the next setImageItems call; existing children keep the border
     * they were built with.
     */
    public final void setImageBorderWidth(float v) {
        borderWidth = v;
    }

    private List<ImageItem> imageItems;


    /**
     * A null list just clears the row; a non-null list is rebuilt from scratch, so an empty list
     * also ends with no children.
     */
    public final void setImageItems(List<ImageItem> imageList) {
        this.imageItems = imageList;
        if (imageList == null) {
            removeAllViews();
        }
        if (imageList != null) {
            addImageViews(imageList);
        }
    }

    public ImageStackView(Context context) {
        super(context);
        NonParcelField.ah$a(context, "context");
    }

    public ImageStackView(Context context, AttributeSet attr) {
        super(context, attr);
        NonParcelField.ah$a(context, "context");
        NonParcelField.ah$a(attr, "attr");
        TypedArray typedArray = context.obtainStyledAttributes(attr, ResourceTable.styleable.ImageStackView, 0, 0);
        NonParcelField.toString(typedArray, "context.obtainStyledAttr\u2026ble.ImageStackView, 0, 0)");
        try {
            // attribute indices within the ImageStackView styleable
            imageSize = typedArray.getDimension(1, 0.0f);
            overlap = typedArray.getDimension(2, 0.0f);
            borderWidth = typedArray.getDimension(0, 0.0f);
        } finally {
            // Recycled in finally so the array is released even if a read throws.
            typedArray.recycle();
        }
    }

    private void addImageViews(List<ImageItem> imageList) {
        removeAllViews();
        // Float dimensions are truncated here, so 40.7px becomes a 40px image and margin.
        int imageSizeInt = (int) this.imageSize;
        int marginInt = (int) this.overlap;
        int position = 0;
        for (Object obj : (Iterable) imageList) {
            if (position < 0) {
                ViewUtilsBase.valueOf();
            }
            ImageItem imageItem = (ImageItem) obj;
            CircularImageView iv = new CircularImageView(getContext());
            LayoutParams layoutParams = new LayoutParams(imageSizeInt, imageSizeInt);
            iv.setBorderWidth(getBorderWidth());
            iv.setLayoutParams(layoutParams);
            Drawable placeholder = ContextCompat.getDrawable(getContext(), imageItem.getPlaceholderRes());
            Drawable error = ContextCompat.getDrawable(getContext(), imageItem.getErrorRes());
            ImageLoader.loadImage(iv, imageItem.getImageUrl(), placeholder, error, false, "", "");
            // Each image after the first gets a negative start margin equal to overlap; with size
            // 40 and overlap 12, three images start at 0, 28 and 56 and span 96px. The params
            // object is already set on iv, so changing it before addView still takes effect.
            if (position > 0) {
                layoutParams.setMarginStart(-marginInt);
            }
            addView(iv);
            position++;
        }
    }

}
