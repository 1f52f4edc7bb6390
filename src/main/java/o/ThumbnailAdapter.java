/*
 * Shows thumbnail items in a RecyclerView, using a rectangle layout when style.type is exactly
 * "THUMBNAIL_TYPE_RECT" and a circle layout otherwise. Construction starts loadPositions, whose
 * result reaches updatePositions; that method stores the per-item position map and reorders the
 * shared items list in place. bind then reads positionMap to decide whether an item has unseen
 * images and draws its frame to match. A click opens a ThumbnailDialog and passes refresh, which
 * repeats the load-and-reorder cycle. The static show and showDialog entry points fetch
 * notifications, then results, and open a dialog on the main thread.
 */
package o;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.google.android.material.textview.MaterialTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ThumbnailItem> items;
    public WeakReference<ThumbnailDialog> dialogRef;
    public ThumbnailStyle style;
    public Map<String, Integer> positionMap = new HashMap<>();

    /**
     * Constructor
     *
     * @param params thumbnail parameters
     */
    public ThumbnailAdapter(ThumbnailParams params) {
        // The caller's list is kept, not copied, so the reordering in updatePositions also changes
        // the list held in params.
        this.items = params.items;
        this.style = params.style;

        loadPositions();
    }

    /**
     * Passed to each ThumbnailDialog opened from a click; running it reloads positions, which
     * reorders the items and redraws the list.
     */
    private void refresh() {
        loadPositions();
    }

    /**
     * Gives a light gray 4dp oval ring with no fill. Each call builds a new instance, so views
     * never share one drawable's state.
     */
    @NonNull
    public static GradientDrawable createPlaceholderDrawable() {
        GradientDrawable drawable = new GradientDrawable();

        drawable.setShape(GradientDrawable.OVAL);
        drawable.setStroke((int) DisplayUtils.dpToPx(4), Color.LTGRAY);

        return drawable;
    }

    /**
     * Create and returns the element view
     *
     * @param parent recycler view object
     *
     * @return view holder element view
     */
    @SuppressLint({"InflateParams", "WrongViewCast"})
    public ThumbnailViewHolder createViewHolder(ViewGroup parent) {
        ThumbnailViewHolder holder;
        View itemView ;
        // Only the exact string selects the rectangle layout; any other type, including a
        // misspelled one, falls through to the circle layout.
        if( style.type.equals("THUMBNAIL_TYPE_RECT")){ //rectangle style
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.thumbnail_item_rect, parent, false);
            // The holder looks up roundedImageView and cardView only for this type, so those
            // fields are null in circle holders.
            holder = new ThumbnailViewHolder(itemView,style);

            holder.roundedImageView.getLayoutParams().height = (int) DisplayUtils.dpToPx(style.rectHeight);
            holder.roundedImageView.getLayoutParams().width = (int) DisplayUtils.dpToPx(style.rectWidth);


            holder.textView.getLayoutParams().width = (int) DisplayUtils.dpToPx(style.rectWidth);
            holder.cardView.setRadius((int) DisplayUtils.dpToPx(style.cornerRadius));
        }else {//circle style
             itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.thumbnail_item_circle, parent, false);

            holder = new ThumbnailViewHolder(itemView, style);

            // The title is 4dp wider than the circle frame.
            holder.textView.getLayoutParams().width = (int) DisplayUtils.dpToPx(style.circleSize + 4);
        }

        // Configure padding
        int horizontalPadding = (int) DisplayUtils.dpToPx(style.itemPadding) / 2;
        // Half of itemPadding goes on each side, so two neighbouring items end up a full
        // itemPadding apart. For example, 10dp converting to 20px gives 10px on the left and 10px
        // on the right.
        holder.itemView.setPadding(horizontalPadding, 0, horizontalPadding, 0);

        // Configure image size
        holder.imageView.getLayoutParams().width = (int) DisplayUtils.dpToPx(style.imageSize);
        // The image and the circular frame are sized separately, so the image can sit inside a
        // larger ring.
        holder.imageView.getLayoutParams().height = (int) DisplayUtils.dpToPx(style.imageSize);

        // Configure circular frame image size
        holder.frameView.getLayoutParams().width = (int) DisplayUtils.dpToPx(style.circleSize);
        holder.frameView.getLayoutParams().height = (int) DisplayUtils.dpToPx(style.circleSize);

        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bind((ThumbnailViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        return createViewHolder(parent);
    }

    public static void showDialog(Context context, String source, String tagId, List<NotificationEntry> notifications) {
        // The callback is skipped unless both items and style came back, so no dialog opens on a
        // failed or empty result.
        ResultRequest request = new ResultRequest(source, tagId, notifications, (thumbnailItems, thumbnailStyle, thumbnailStatus, checkStatus) -> {
            if (thumbnailItems != null && thumbnailStyle != null) {
                // The dialog is created and shown on the main looper because the result callback
                // may arrive on another thread.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    // An empty position map and a no-op dismiss callback are used, so this dialog
                    // starts with no seen-image state.
                    ThumbnailDialog thumbnailDialog = new ThumbnailDialog(context, thumbnailItems, thumbnailStatus, thumbnailStyle, new HashMap<>(), () -> {
                    });
                    thumbnailDialog.show();
                    thumbnailDialog.setDelay(checkStatus);
                });
            }
        });
        ResultLoader.load(request);
    }

    public final void bindImage(ThumbnailViewHolder holder, boolean isNew) {
        // The selected url and color mark an item with unseen images, and the plain ones mark an
        // item whose images are all seen.
        String url = isNew ? style.selectedUrl : style.url;
        String color = isNew ? style.selectedColor : style.color;
        // A network image is used only when loading is enabled; a failed load shows the gray
        // placeholder ring.
        if (ThumbnailStyle.isNetworkUrl(url) && style.loadImages) {
            Glide.with(holder.frameView.getContext())
                    .load(url)
                    .error(createPlaceholderDrawable())
                    .into(holder.frameView);
        } else if (color != null && !color.trim().isEmpty()) {
            // Clearing the pending Glide request stops a recycled view from later receiving an
            // image meant for an earlier item.
            Glide.with(holder.frameView.getContext()).clear(holder.frameView);
            holder.frameView.setImageDrawable(null);
            setColorBorder(holder, color);
        } else {
            Glide.with(holder.frameView.getContext()).clear(holder.frameView);
            holder.frameView.setImageDrawable(null);
            holder.frameView.setBackground(createPlaceholderDrawable());
        }

    }

    /**
     * Draws a colored ring of strokeWidth around the frame and resizes the frame to circleSize.
     */
    public final void setColorBorder(ThumbnailViewHolder holder, String color) {
        try {
            // Color.parseColor throws IllegalArgumentException for text it cannot read, which
            // leads to the gray ring below.
            int colorInt = Color.parseColor(color);
            int strokeWidth = (int) DisplayUtils.dpToPx(style.strokeWidth);
            int circleSize = (int) DisplayUtils.dpToPx(style.circleSize);

            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setStroke(strokeWidth, colorInt);

            holder.frameView.setBackground(drawable);



            ViewGroup.LayoutParams layoutParams = holder.frameView.getLayoutParams();
            layoutParams.width = circleSize;
            layoutParams.height = circleSize;
            holder.frameView.setLayoutParams(layoutParams);

        } catch (IllegalArgumentException e) {
            // The fallback matches createPlaceholderDrawable but leaves the frame size unchanged.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setStroke((int) DisplayUtils.dpToPx(4), Color.LTGRAY);
            holder.frameView.setBackground(drawable);
        }
    }

    public void bind(ThumbnailViewHolder holder, int position) {
        ThumbnailItem item = items.get(position);
        List<ThumbnailImage> associatedImages = item.images;
        // An item missing from the map gets -1, meaning no image has been seen yet.
        final int status = positionMap.containsKey(item.id) ? positionMap.get(item.id) : -1;
        // An item counts as new when its last image index is past the stored position. With 3
        // images and position 1, 2 > 1 makes it new; with position 2 it is not. With no entry, any
        // non-empty list is new, and an empty list gives -1 > -1, which is false.
        final boolean isNew = (associatedImages.size() - 1) > status;

        bindImage(holder, isNew);
        Glide.with(holder.imageView.getContext())
                .load(item.imageUrl)
                .transform(new FitCenter())
                .into(holder.imageView);

        TextAttributes attributes = new TextAttributes();
        attributes.alignment = "CENTER";

        TextStyleHelper.applyTextAttributes(holder.textView.getContext(), attributes, style.textScope, holder.textView, item.title, true);
        boolean isRect = style.type.equals("THUMBNAIL_TYPE_RECT");

        // Only rectangle holders have roundedImageView, so circle items must skip this step.
        if( isRect ) {
            Glide.with(holder.roundedImageView.getContext())
                    .load(item.backgroundUrl)
                    .transform(new CircleCrop())
                    .into(holder.roundedImageView);
        }

        if (item.hasBadge) {
            holder.badgeView.setVisibility(View.VISIBLE);
            Glide.with(holder.badgeView.getContext())
                    .load(style.badgeUrl)
                    .into(holder.badgeView);


            // The badge is given fresh layout params on every bind, pinned to the bottom-right
            // corner.
            int scopedSizePx = (int) DisplayUtils.dpToPx(style.badgeSize);
            // Create LayoutParams for the badgeView
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    scopedSizePx, // width
                    scopedSizePx // height
            );

            // Configure layout position
            layoutParams.gravity = Gravity.END | Gravity.BOTTOM;

            if( isRect ){
                // These margins are raw pixels, not converted from dp.
                layoutParams.bottomMargin = 16;
                layoutParams.rightMargin = 12;
            }

            // Apply the configured layoutParams to the View
            holder.badgeView.setLayoutParams(layoutParams);

        } else {
            holder.badgeView.setVisibility(View.GONE);
        }

        // The position is captured at bind time, so the dialog opens at the index the item had
        // when it was last bound.
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
    }

    private void onItemClick(int position, View view) {
        Context context = view.getContext();
        Activity activity = ContextUtils.getActivity(context);
        if (activity instanceof FragmentActivity) {
            try {
                // Any dialog that is still showing is dismissed first, so a click never leaves two
                // of them open. The weak reference does not keep a closed dialog alive.
                ThumbnailDialog dialog = dialogRef!=null ? dialogRef.get() : null;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = new ThumbnailDialog(activity, items, position, style, positionMap, this::refresh);
                dialogRef = new WeakReference<>(dialog);
                dialog.show();
            } catch (Exception ex) {
                // A failure while building or showing the dialog is logged and does not propagate
                // into the click handler.
                Logger.logError(ex);
            }
        } else {
            // Without a FragmentActivity no dialog is shown; the case is only logged.
            Logger.logNotFragmentActivity();
        }
    }

    public void loadPositions() {
        // Until updatePositions runs with the result, bind works with the previous positionMap,
        // which is empty right after construction.
        PositionMapRequest requestThumbnailMap = new PositionMapRequest(items, this::updatePositions);

        ResultLoader.load(requestThumbnailMap);
    }

    private void updatePositions(Map<String, Integer> result) {
        // Replacing the map makes the next bind use the new positions.
        positionMap = result;
        List<ThumbnailItem> pushList = new ArrayList<>();
        List<ThumbnailItem> bottomList = new ArrayList<>();
        List<ThumbnailItem> topList = new ArrayList<>();

        for (ThumbnailItem item : items) {
            final int position = result.containsKey(item.id) ? result.get(item.id) : -1;

            // Items go into three groups while keeping their relative order: badged items first,
            // then items with unseen images, then fully seen ones. For example, [A seen, B badged,
            // C new] becomes [B, C, A].
            if (item.hasBadge) {
                pushList.add(item);
            } else if ((item.images.size() - 1) > position) {
                bottomList.add(item);
            } else {
                topList.add(item);
            }
        }

        // Each group list still holds the items, so clearing the shared list loses nothing before
        // it is refilled.
        items.clear();
        items.addAll(pushList);
        items.addAll(bottomList);
        items.addAll(topList);
        // A full refresh is needed because any item may have moved.
        notifyDataSetChanged();
    }

    public static void show(@NonNull Context context, String source, String tagId) {
        // Use the cached notifications when there are any, otherwise request them first
        if( !NotificationSource.instance().getActiveNotifications().isEmpty() )
            showDialog(context, source, tagId, NotificationSource.instance().getActiveNotifications());
        else
            NotificationSource.instance().requestNotifications(nts -> showDialog(context, source, tagId, nts));
    }

    /**
     * Finds the common views by id in either layout. The rectangle-only views are looked up only
     * when the style is the rectangle type.
     */
    public static class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView frameView;
        public ImageView badgeView;
        public MaterialTextView textView;
        public com.google.android.material.imageview.ShapeableImageView roundedImageView;
        public androidx.cardview.widget.CardView cardView;


        public ThumbnailViewHolder(View view,ThumbnailStyle style) {
            super(view);
            imageView = view.findViewById(R.id.thumbnail_image);
            frameView = view.findViewById(R.id.thumbnail_frame);
            textView = view.findViewById(R.id.thumbnail_title);
            badgeView = view.findViewById(R.id.thumbnail_badge);

            if(style.type.equals("THUMBNAIL_TYPE_RECT")){
                roundedImageView =  view.findViewById(R.id.thumbnail_rounded_image);
                cardView =  view.findViewById(R.id.thumbnail_card);
            }

        }
    }

    public interface DismissListener {
        void onDismiss();
    }
}
