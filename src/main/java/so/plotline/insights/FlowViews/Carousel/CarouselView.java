/*
 * Shows a horizontally swiping carousel of prebuilt slide views in a ViewPager2, with optional
 * looping, peeking neighbours, auto-scroll, content-based height and a row of dot indicators. The
 * constructor builds the adapter list, applies peek padding and the start page, and registers one
 * page callback that drives looping jumps, indicator updates and auto-scroll rescheduling. In loop
 * mode the adapter holds a clone of the last slide at index 0 and a clone of the first at index
 * itemCount + 1, so real slides sit at 1..itemCount; getRealPosition maps these back to 0-based
 * indicator indices. A single Handler, created lazily, carries one pending auto-scroll runnable,
 * which is cancelled on detach and reposted on attach or page change.
 */
package so.plotline.insights.FlowViews.Carousel;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import o.CarouselConfig;
import o.CarouselModel;
import o.Dimens;
import o.Drawables;
import o.IndicatorIcons;
import o.ItemAdapter;
import o.Loaders.ImageLoader;
import o.Logger;
import o.SlideListener;
import o.SlideViewFactory;

import so.plotline.insights.FlowViews.TouchInterceptLayout;

/**
 * A RelativeLayout, so indicators can be placed relative to the pager through the fixed
 * viewPagerId.
 */
public class CarouselView extends RelativeLayout {
    public final CarouselConfig config;
    public final CarouselModel data;
    public final ViewPager2 viewPager;
    public TouchInterceptLayout touchInterceptor;
    public final boolean peekEnabled;
    public final SlideListener listener;
    public final ImageLoader imageLoader;
    public final boolean isLooping;

    /**
     * Only the latest posted runnable is kept here, which lets scheduleAutoScroll and
     * onDetachedFromWindow cancel exactly the pending advance.
     */
    public Runnable autoScrollRunnable;
    public Handler handler;

    /**
     * Counts the real slides from the model, excluding the two loop clones, and bounds the
     * indicators array and the loop index checks.
     */
    public int itemCount = 0;
    /**
     * Set in onPageScrolled when a page change is first seen and cleared again in
     * updateIndicators, so repeated scroll callbacks for the same change do not redo the indicator
     * swap.
     */
    public Boolean isScrolling = false;
    /**
     * Used both as the pager's view id and as the anchor for the indicator container's
     * ALIGN_BOTTOM and BELOW rules.
     */
    public final int viewPagerId = 1001;
    /**
     * Indexed by real position (0..itemCount-1), not by adapter position.
     */
    public ImageView[] indicators;

    /**
     * Builds the whole carousel eagerly; items are the already created slide views, one per entry
     * of data.items, in the same order, since loop clones are built from data.items by index.
     */
    public CarouselView(Context context, CarouselModel data, ArrayList<View> items,
                        SlideListener listener, ImageLoader imageLoader, boolean peekEnabled,
                        boolean isLooping) {
        super(context);
        this.data = data;
        this.config = data.config;
        itemCount = data.items.size();
        this.listener = listener;
        this.imageLoader = imageLoader;
        this.peekEnabled = peekEnabled;
        this.isLooping = isLooping;

        setGravity(Gravity.CENTER);

        // When enabled, both the pager and the indicators are added inside this wrapper instead of
        // directly to this layout.
        if (config.interceptTouches) {
            touchInterceptor = new TouchInterceptLayout(context);
        }

        // Create and configure ViewPager2
        viewPager = new ViewPager2(context);
        viewPager.setLayoutParams(new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        ));

        // Set ViewPager2 ID
        viewPager.setId(viewPagerId);

        // With loop on, this returns itemCount + 2 views, so every adapter index used below is
        // shifted by one.
        ArrayList<View> adapterData = wrapWithEdgeItems(items);
        viewPager.setAdapter(new ItemAdapter(adapterData));

        if (data.config.measureHeight) {
            // Deferred with post because measuring needs the pager's real width, which is only
            // known after layout.
            postUpdateHeight(adapterData);
        }

        // Configure for peeking effect
        if (config.peek) {
            viewPager.setClipToPadding(false);
            viewPager.setClipChildren(false);
            // Keeps the neighbouring pages attached so they are drawn in the padded side areas.
            viewPager.setOffscreenPageLimit(1);

            try {
                // Apply proper padding for peek effect
                viewPager.getViewTreeObserver()
                        .addOnGlobalLayoutListener(
                                new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        // Removed on first call so the padding is computed once,
                                        // from the first laid-out width.
                                        viewPager
                                                .getViewTreeObserver()
                                                .removeOnGlobalLayoutListener(this);
                                        int width = viewPager.getWidth();
                                        // Splits the unused width equally between both sides; for
                                        // example width 1080 and pageWidthRatio 0.8 give (1080 -
                                        // 864) / 2 = 108 px per side.
                                        int paddingHorizontal =
                                                (width
                                                        - (int)
                                                                (width
                                                                        * config
                                                                                .pageWidthRatio))
                                                        / 2;
                                        viewPager
                                                .setPadding(
                                                        paddingHorizontal,
                                                        0,
                                                        paddingHorizontal,
                                                        0);
                                    }
                                });
            } catch (Exception ex) {
                Logger.logException(ex);
            }

            // Add page transformer for better peek effect
            viewPager.setPageTransformer(
                    new MarginPageTransformer((int) Dimens.dpToPx(config.pageMargin)));
        }

        // Set initial position
        int startPosition = config.loop ? config.currentPosition + 1 : config.currentPosition;
        viewPager.setCurrentItem(startPosition, false);

        // Setup page change callback
        viewPager.registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback() {
                    // Starts at the same adapter index as the initial page, so the first
                    // onPageScrolled at that index is not taken as a change.
                    private int lastPosition = config.loop ? config.currentPosition + 1 : config.currentPosition;

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        super.onPageScrollStateChanged(state);

                        try {
                            // Only handle loop adjustments when scrolling has settled
                            if (config.loop && state == ViewPager2.SCROLL_STATE_IDLE) {
                                // Waiting for the idle state means the jump happens after the
                                // smooth scroll onto a clone has finished, making the swap
                                // invisible.
                                int currentItem = viewPager.getCurrentItem();
                                int itemCount = CarouselView.this.itemCount;

                                // If we're at the last item (clone of first item)
                                if (currentItem == itemCount + 1) {
                                    // Jump to the first real item without animation
                                    viewPager.setCurrentItem(1, false);
                                    lastPosition = 1;

                                    // Update indicators
                                    if (config.showIndicators) {
                                        updateIndicators(0, itemCount - 1, context);
                                    }
                                }
                                // If we're at the first item (clone of last item)
                                else if (currentItem == 0) {
                                    // Jump to the last real item without animation
                                    viewPager.setCurrentItem(itemCount, false);
                                    lastPosition = itemCount;

                                    // Update indicators
                                    if (config.showIndicators) {
                                        updateIndicators(itemCount - 1, 0, context);
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            Logger.logException(ex);
                        }
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Only update when page actually changes
                        if (position != lastPosition && !isScrolling) {
                            // Cancel pending auto-scroll
                            if (handler != null) {
                                // Clears every pending message on this handler, including the
                                // queued auto-advance, before a new one is scheduled below.
                                handler.removeCallbacksAndMessages(null);
                            }

                            isScrolling = true;

                            // Map position to real position if in loop mode
                            if (config.showIndicators) {
                                // Adapter positions are converted to dot indices; landing on a
                                // clone lights the dot of the real slide it copies.
                                int realPos = config.loop ? getRealPosition(position) : position;
                                int prevRealPos = config.loop ? getRealPosition(lastPosition) : lastPosition;
                                updateIndicators(realPos, prevRealPos, context);
                            }

                            lastPosition = position;
                            scheduleAutoScroll();
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Each settled selection restarts the full auto-scroll delay.
                        super.onPageSelected(position);
                        // Reset auto-scroll timer
                        scheduleAutoScroll();
                    }
                });

        // Add view pager to hierarchy
        if (touchInterceptor != null) {
            // The pager goes in before the indicators, which createIndicators adds later to the
            // same parent.
            touchInterceptor.addView(viewPager);
            addView(touchInterceptor);
        } else {
            addView(viewPager);
        }

        if (config.showIndicators) {
            createIndicators(context);
        }

        if (config.autoScroll) {
            scheduleAutoScroll();
        }
    }

    /**
     * Ignores null or empty lists; failures from posting are logged rather than thrown.
     */
    public final void postUpdateHeight(ArrayList<View> items) {
        if (items == null || items.isEmpty()) return;

        try {
            viewPager.post(() -> updateHeight(items));
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    /**
     * Each slide is measured at the pager's exact width with unbounded height, and the tallest
     * result becomes the pager height so no slide is clipped.
     */
    private void updateHeight(ArrayList<View> items) {
        int maxHeight = 0;
        for (View slide : items) {
            // Measure at the pager's width with unbounded height
            slide.measure(
                    MeasureSpec.makeMeasureSpec(viewPager.getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

            // Take the maximum height
            maxHeight = Math.max(maxHeight, slide.getMeasuredHeight());
        }

        // A zero height, such as when every slide measured empty, leaves the existing wrap-content
        // height untouched.
        if (maxHeight > 0) {
            // Update ViewPager2 height
            ViewGroup.LayoutParams params = viewPager.getLayoutParams();
            params.height = maxHeight;

            // Apply dimension adjustments if using peek effect
            if (config.peek) {
                // Peek mode scales the height by the same ratio as the page width; a tallest slide
                // of 500 px with ratio 0.8 gives 400 px.
                params.height = (int) (maxHeight * config.pageWidthRatio);
            }

            viewPager.setLayoutParams(params);
            viewPager.requestLayout();
        }
    }

    /**
     * Does nothing unless auto-scroll is on and the delay is positive; otherwise it replaces any
     * pending advance with a fresh one after autoScrollDelay milliseconds.
     */
    public final void scheduleAutoScroll() {
        try {
            if (config.autoScroll && config.autoScrollDelay > 0) {
                if (handler == null) {
                    // The no-argument Handler binds to the calling thread's Looper, here the
                    // thread constructing the view.
                    handler = new Handler();
                }

                if (autoScrollRunnable != null) {
                    handler.removeCallbacks(autoScrollRunnable);
                }

                autoScrollRunnable = this::advancePage;

                handler.postDelayed(autoScrollRunnable, config.autoScrollDelay);
            }
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the timer when the view returns to a window, since detaching cancels it.
        if (config.autoScroll) {
            scheduleAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops the handler from advancing a pager that is no longer shown.
        if (handler != null && autoScrollRunnable != null) {
            handler.removeCallbacks(autoScrollRunnable);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Advances one page with animation; it does not reschedule itself, because onPageSelected does
     * that once the new page is selected.
     */
    private void advancePage() {
        int currentItem = viewPager.getCurrentItem();
        // In loop mode it just steps forward and relies on the idle callback to jump off the
        // trailing clone; otherwise it wraps with a modulo, so with 3 items page 2 goes to 0.
        int nextItem = config.loop ? currentItem + 1 : ((currentItem + 1) % itemCount);

        // Use setCurrentItem with smooth scrolling
        viewPager.setCurrentItem(nextItem, true);
    }

    /**
     * Without loop the caller's list is returned as is; with loop, data.items must be non-empty,
     * as the first and last models are read by index.
     */
    public final ArrayList<View> wrapWithEdgeItems(ArrayList<View> items) {
        if (!config.loop) {
            return items;
        }

        ArrayList<View> loopedList = new ArrayList<>();

        CarouselModel first = data.items.get(0);
        CarouselModel last = data.items.get(data.items.size() - 1);

        // The clones are new view instances built from the models, because one View cannot be
        // attached to two pages.
        View fakeLast = SlideViewFactory.createSlideView(getContext(), last, listener, imageLoader, peekEnabled, isLooping);
        View fakeFirst = SlideViewFactory.createSlideView(getContext(), first, listener, imageLoader, peekEnabled, isLooping);

        loopedList.add(fakeLast);
        loopedList.addAll(items);
        loopedList.add(fakeFirst);

        return loopedList;
    }

    // If loop=true, positions are 1→n, else 0→n
    public final int getRealPosition(int position) {
        if (!config.loop) return position;
        if (position == 0) return itemCount - 1;
        if (position == itemCount + 1) return 0;
        return position - 1;
    }

    /**
     * Skips creation when there are no slides, no context, or the starting position has no dot; in
     * those cases indicators stays null.
     */
    public final void createIndicators(Context context) {
        if (itemCount == 0) return;

        if (context == null) return;

        if (config.currentPosition >= itemCount) {
            return;
        }

        // Create indicators container with horizontal layout
        LinearLayout indicatorsContainer = new LinearLayout(context);
        RelativeLayout.LayoutParams containerParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        // Center horizontally; overlay the pager, place below it or align to the bottom
        containerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Overlay aligns the row's bottom with the pager's bottom, so the dots sit over the
        // slides.
        if (config.indicatorsOverlay) {
            containerParams.addRule(RelativeLayout.ALIGN_BOTTOM, viewPagerId);
        } else {
            // A set minimum height combined with the height check places the row below the pager;
            // otherwise it is pinned to the bottom of this layout.
            if (data.indicatorMinHeight != -1
                    && getHeight() < Dimens.getDimenPx(context, 0)) {
                containerParams.addRule(RelativeLayout.BELOW, viewPagerId);
            } else {
                containerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
        }

        indicatorsContainer.setLayoutParams(containerParams);
        // Top and bottom padding are configured in dp and converted to pixels.
        indicatorsContainer.setPadding(
                0, (int) Dimens.dpToPx(config.topPaddingDp), 0, (int) Dimens.dpToPx(config.bottomPaddingDp));
        indicatorsContainer.setGravity(Gravity.CENTER);

        // Create indicator items
        indicators = new ImageView[itemCount];

        for (int i = 0; i < itemCount; i++) {
            indicators[i] = new ImageView(context);
            // These layout params must be set before setIndicatorImage, which casts and edits
            // them.
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);

            indicators[i].setLayoutParams(itemParams);
            // Only the starting dot gets the selected size and colour; every other dot uses the
            // normal style.
            if (i == config.currentPosition) {
                setIndicatorImage(i, config.selectedDotSize, context, config.selectedDotColor);
            } else {
                setIndicatorImage(i, config.dotSize, context, config.dotColor);
            }

            // Make indicators clickable
            final int position = i;
            indicators[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dot index is turned back into an adapter index, adding one in loop mode to
                    // skip the leading clone.
                    int targetPosition = config.loop ? position + 1 : position;
                    viewPager.setCurrentItem(targetPosition, true);
                }
            });

            indicatorsContainer.addView(indicators[i]);
        }

        if (touchInterceptor != null) {
            touchInterceptor.addView(indicatorsContainer);
        } else {
            this.addView(indicatorsContainer);
        }
    }

    /**
     * Only two dots are restyled, the new one as selected and the old one as normal; newPosition
     * values of itemCount or more are ignored.
     */
    public final void updateIndicators(int newPosition, int oldPosition, Context context) {
        if (context == null || newPosition >= itemCount) return;

        // Update the selected and the previous indicator
        setIndicatorImage(newPosition, config.selectedDotSize, context, config.selectedDotColor);
        setIndicatorImage(oldPosition, config.dotSize, context, config.dotColor);

        // Clears the guard set in onPageScrolled so the next page change is handled again.
        isScrolling = false;
    }

    /**
     * Needs the indicators array built and the dot at this position already holding LinearLayout
     * params.
     */
    public final void setIndicatorImage(int position, int size, Context context, String color) {
        // A colour string accepted by isColorString tints the dot drawable; otherwise the theme's
        // untinted drawable is used.
        if (Drawables.isColorString(color)) {
            indicators[position].setImageDrawable(Drawables.getTintedDrawable(context, IndicatorIcons.Indicator.dotDrawable, Color.parseColor(color)));
        } else {
            indicators[position].setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), IndicatorIcons.Indicator.dotDrawable, context.getTheme()));
        }

        LinearLayout.LayoutParams itemParams = (LinearLayout.LayoutParams) indicators[position].getLayoutParams();
        itemParams.height = (int) Dimens.dpToPx(size);
        itemParams.width = (int) Dimens.dpToPx(size);

        // Spacing is a left margin on every dot except the first, so the row has no leading gap.
        int margin = (int) Dimens.dpToPx(config.dotSpacing);
        if (position == 0) {
            itemParams.setMargins(0, 0, 0, 0);
        } else {
            itemParams.setMargins(margin, 0, 0, 0);
        }
        indicators[position].setLayoutParams(itemParams);
    }
}
