/*
 * Turns a tree of ViewNode descriptions into Android views and gathers resources from the same
 * tree before anything is built. The collect methods walk the tree depth-first, parent before
 * children, and return lists of Lottie URLs, image URLs, web-view nodes, video nodes, font styles
 * and text parts. buildView switches on each node's type string and recurses into children for
 * containers, grids, carousels and video overlays; if a required child yields null, the whole
 * subtree is dropped. The sizing, margin, padding and text helpers read each node's dp values and
 * convert them to pixels. The event helpers pass a node's action, or a bare event, to the
 * NavigationListener with default enabled and tracked flags.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import o.FlowEvents.NavigationListener;
import so.plotline.insights.FlowViews.Carousel.CarouselView;
import so.plotline.insights.FlowViews.DualFlowView;
import so.plotline.insights.FlowViews.FlowMediaView;
import so.plotline.insights.FlowViews.WebView.FlowWebView;

public class ViewFactory {


    /**
     * Adds a LOTTIE node's content, then, for a CONTAINER whose background media type is LOTTIE,
     * the style's mediaUrl, then recurses into children. The container case requires getImageUrls
     * to be non-empty before mediaUrl is read. Order is pre-order and duplicates are kept, so the
     * same URL used twice appears twice.
     */
    public static List<String> collectLottieUrls(ViewNode node) {
        List<String> urls = new ArrayList<>();
        if (node.type.equals("LOTTIE")) {
            urls.add(node.content);
        }
        if (node.type.equals("CONTAINER") && !node.style.getImageUrls().isEmpty() && Objects
                .equals(node.style.mediaType, "LOTTIE")) {
            urls.add(node.style.mediaUrl);
        }
        for (ViewNode child : node.children) {
            urls.addAll(collectLottieUrls(child));
        }
        return urls;
    }

    /**
     * Gathers image URLs to fetch in pre-order, from three sources. IMAGE and SHAPEABLEIMAGE nodes
     * add their content. A CONTAINER with an IMAGE background adds its mediaUrl. A VIDEO node adds
     * its thumbnail, cover, poster and placeholder URLs, followed by its two icon URLs.
     */
    public static List<String> collectImageUrls(ViewNode node) {
        List<String> urls = new ArrayList<>();
        if (node.type.equals("IMAGE") || node.type.equals("SHAPEABLEIMAGE")) {
            urls.add(node.content);
        }
        if (node.type.equals("CONTAINER") && !node.style.getImageUrls().isEmpty() && Objects
                .equals(node.style.mediaType, "IMAGE")) {
            urls.add(node.style.mediaUrl);
        }
        if (node.type.equals("VIDEO") && node.video != null) {
            if (node.video.thumbnailUrl != null && !node.video.thumbnailUrl.isEmpty()) {
                urls.add(node.video.thumbnailUrl);
            }
            if (node.video.coverUrl != null && !node.video.coverUrl.isEmpty()) {
                urls.add(node.video.coverUrl);
            }
            if (node.video.posterUrl != null && !node.video.posterUrl.isEmpty()) {
                urls.add(node.video.posterUrl);
            }
            if (node.video.placeholderUrl != null && !node.video.placeholderUrl.isEmpty()) {
                urls.add(node.video.placeholderUrl);
            }
            // Unlike the four URLs above, the icon URLs get no null check here, so they must be
            // non-null on any VIDEO node that has a video config; an empty string is skipped.
            if (!node.video.primaryIconUrl.isEmpty()) {
                urls.add(node.video.primaryIconUrl);
            }
            if (!node.video.secondaryIconUrl.isEmpty()) {
                urls.add(node.video.secondaryIconUrl);
            }
        }
        for (ViewNode child : node.children) {
            urls.addAll(collectImageUrls(child));
        }
        return urls;
    }

    /**
     * Only WEBVIEW nodes flagged needsWebView are returned, as node references rather than copies;
     * buildView later reuses a node's webView field when it is already set.
     */
    public static List<ViewNode> collectWebViews(ViewNode node) {
        List<ViewNode> webViews = new ArrayList<>();
        if (node.type.equals("WEBVIEW") && node.needsWebView) {
            webViews.add(node);
        }
        for (ViewNode child : node.children) {
            webViews.addAll(collectWebViews(child));
        }
        return webViews;
    }

    /**
     * Caps a width in dp at the value from Units.dimen with argument 0. Values not above the cap
     * come back unchanged, so when the cap is positive the -1 (match parent) and 0 (unset) markers
     * pass through to applySize. The Float is unboxed for the comparison, so a null width throws.
     */
    public static Float limitWidth(Context context, Float width) {
        Float maxWidth = (float) Units.dimen(context, 0);
        if (width > maxWidth) {
            return maxWidth;
        }
        return width;
    }

    /**
     * Height counterpart of limitWidth, capped by Units.dimenAlt instead, with the same
     * pass-through of values not above the cap.
     */
    public static Float limitHeight(Context context, Float height) {
        float maxHeight = (float) Units.dimenAlt(context, 0);
        if (height > maxHeight) {
            return maxHeight;
        }
        return height;
    }

    /**
     * Maps one gravity keyword to a single Gravity constant; combined values or unknown strings
     * fall back to NO_GRAVITY, and a null string throws in the switch.
     */
    public static int toGravity(String gravity) {
        return switch (gravity) {
            case "START" -> Gravity.START;
            case "CENTER" -> Gravity.CENTER;
            case "END" -> Gravity.END;
            case "TOP" -> Gravity.TOP;
            case "BOTTOM" -> Gravity.BOTTOM;
            default -> Gravity.NO_GRAVITY;
        };
    }

    /**
     * Builds a FontStyle for each node whose style reports a font. A node with a null style
     * returns an empty list without visiting its children, so fonts under such a node are not
     * collected.
     */
    public static List<FontStyle> collectFontStyles(ViewNode node) {
        List<FontStyle> fontStyles = new ArrayList<>();
        if (node.style != null) {
            FontStyle fontStyle = new FontStyle(node.style);
            if (fontStyle.hasFont()) {
                fontStyles.add(fontStyle);
            }
            for (ViewNode child : node.children) {
                fontStyles.addAll(collectFontStyles(child));
            }
        }
        return fontStyles;
    }

    /**
     * Builds only from a wrapper that holds a node and has no parent; otherwise returns null. The
     * build gets a fresh FlowContext and no listener, so clicks in the result send no events.
     */
    public static View buildViewFromWrapper(Context ctx, NodeWrapper wrapper) {
        if (wrapper.node == null || wrapper.parent != null) {
            return null;
        }
        return buildView(ctx, wrapper.node, new FlowContext(), null, false);
    }

    /**
     * Only VIDEO nodes with both a video config and non-null content are returned; other nodes are
     * searched for nested videos.
     */
    public static List<ViewNode> collectVideos(ViewNode node) {
        List<ViewNode> mediaNodes = new ArrayList<>();
        if (node.type.equals("VIDEO") && node.video != null && node.content != null) {
            mediaNodes.add(node);
        }
        for (ViewNode child : node.children) {
            mediaNodes.addAll(collectVideos(child));
        }
        return mediaNodes;
    }

    /**
     * Applies the library theme style through a ContextThemeWrapper, so every view built below
     * inherits it, and builds from the node held by the given FlowContext.
     */
    public static View buildRootView(Context ctx, FlowContext ctx1, NavigationListener listener) {
        return buildView(new ContextThemeWrapper(ctx, Res.theme.styleRes), ctx1.node, ctx1, listener, false);
    }

    /**
     * Defaults ignoreLegacyText to true; buildGridLayout uses this overload for its cells.
     */
    public static View buildView(Context context, ViewNode node, FlowContext flowContext, NavigationListener listener, boolean ignoreHeightAndWidth) {
        return buildView(context, node, flowContext, listener, ignoreHeightAndWidth, true);
    }

    /**
     * Returns null for an unknown type and for any case that cannot build. Container-like types
     * return null as a whole when any child they must build returns null, so one bad leaf removes
     * the enclosing layout. Most leaf cases create LinearLayout.LayoutParams with the node's
     * layoutGravity as weight, because the parent is expected to be a LinearLayout.
     * ignoreHeightAndWidth is passed as true only for a video overlay, where the result goes into
     * a FrameLayout.
     */
    public static View buildView(Context context,
                          ViewNode viewNode,
                          FlowContext flowContext,
                          NavigationListener listener, boolean ignoreHeightAndWidth, boolean ignoreLegacyText) {
        StyleData style = viewNode.style;
        switch (viewNode.type) {
            case "REWARD":
                // The reward view gets its params before applyMarginsAndPadding and applySize,
                // because applySize writes through getLayoutParams and would find nothing
                // otherwise.
                LinearLayout.LayoutParams rewardParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, viewNode.layoutGravity);
                rewardParams.gravity = toGravity(viewNode.gravity);
                View rewardView = DualFlowView.build(context, viewNode, flowContext, listener);
                if (rewardView != null) {
                    rewardView.setLayoutParams(rewardParams);
                    applyMarginsAndPadding(rewardView, rewardParams, viewNode);
                    applySize(rewardView, limitWidth(context, viewNode.width), limitHeight(context, viewNode.height));
                    return rewardView;
                }
                // Without a reward view the node is rendered as a Lottie animation.
            case "LOTTIE":
                // A LOTTIE node needs non-empty content, which is used as the animation URL;
                // otherwise the case returns null.
                if (viewNode.content != null && !viewNode.content.isEmpty()) {
                    LottieAnimationView lottieView = new LottieAnimationView(context);
                    // A failure while installing the asset font delegate is only logged, so the
                    // animation still renders with default fonts.
                    try {
                        if (viewNode.config != null && viewNode.config.useAssetFont) {
                            lottieView.setFontAssetDelegate(new AssetFontDelegate(context.getAssets()));
                        }
                    } catch (Exception e) {
                        WebViewSupport.logError(e);
                    }
                    // A composition already cached for this URL is set at once; otherwise loadUrl
                    // fetches it into the view.
                    LottieComposition composition = LottieSupport.getInstance().fromUrl(viewNode.content);
                    lottieView.setAdjustViewBounds(true);
                    if (composition != null) {
                        lottieView.setComposition(composition);
                    } else {
                        LottieSupport.loadUrl(context, lottieView, viewNode.content);
                    }
                    if (viewNode.config != null) {
                        // repeat is a nullable Boolean, so null and false both play once, and only
                        // true loops forever. The speed is applied whenever a config is present.
                        if (viewNode.config.repeat != null && viewNode.config.repeat) {
                            lottieView.setRepeatCount(LottieDrawable.INFINITE);
                        }
                        lottieView.setSpeed(viewNode.config.speed);
                    }
                    ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, viewNode.layoutGravity);
                    lottieView.setLayoutParams(params);
                    applySize(lottieView, limitWidth(context, viewNode.width), limitHeight(context, viewNode.height));
                    // Gravity is written after setLayoutParams, which still takes effect because
                    // params is the same object the view holds.
                    applyMarginsAndPadding(lottieView, (LinearLayout.LayoutParams) params, viewNode);
                    ((LinearLayout.LayoutParams) params).gravity = toGravity(viewNode.gravity);
                    lottieView.playAnimation();
                    lottieView.setOnClickListener(new ForwardingClickListener(listener, viewNode, flowContext));
                    return lottieView;
                }
                return null;
            case "TEXT":
            case "BUTTON":
                AppCompatTextView textView;
                // Legacy text mode uses a plain AppCompatTextView; otherwise a MaterialTextView is
                // used.
                if (!AppState.get().isLegacyText()) {
                    textView = new MaterialTextView(context);
                } else {
                    textView = new AppCompatTextView(context);
                }
                ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, viewNode.layoutGravity);
                textView.setLayoutParams(params);
                applySize(textView, limitWidth(context, viewNode.width), limitHeight(context, viewNode.height));
                // A null result drops the node. Size has already been applied by then, but the
                // view is discarded.
                String text = resolveText(viewNode.content, flowContext);
                if (text == null) {
                    return null;
                }
                // An animated BUTTON is styled by StyledTextAnimator instead of
                // applyTextAttributes, so the two paths must be kept in step when text styling
                // changes.
                if (viewNode.type.equals("BUTTON") && style.animated) {
                    StyledTextAnimator.animateStyledView(context, viewNode, style, textView, text);
                } else {
                    applyTextAttributes(context, viewNode, style, textView, text, false);
                }
                applyMarginsAndPadding(textView, (LinearLayout.LayoutParams) params, viewNode);
                // TEXT nodes return here, without the gravity on their params and without a click
                // listener; only BUTTON continues.
                if (viewNode.type.equals("TEXT")) {
                    return textView;
                }
                ((LinearLayout.LayoutParams) params).gravity = toGravity(viewNode.gravity);
                // A button with an action gets a ButtonClickListener that knows the node; without
                // one, TextClickListener is given only the flow context.
                if (viewNode.action != null) {
                    textView.setOnClickListener(new ButtonClickListener(listener, flowContext, viewNode, ignoreLegacyText));
                } else {
                    textView.setOnClickListener(new TextClickListener(listener, flowContext, ignoreLegacyText));
                }
                return textView;
            case "IMAGE":
                ImageView imageView = new ImageView(context);
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, viewNode.layoutGravity);
                ((LinearLayout.LayoutParams) params).gravity = toGravity(viewNode.gravity);
                imageView.setLayoutParams(params);
                applyMarginsAndPadding(imageView, (LinearLayout.LayoutParams) params, viewNode);
                applySize(imageView, limitWidth(context, viewNode.width), limitHeight(context, viewNode.height));
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // When width or height is 0, meaning unset, adjustViewBounds lets the missing side
                // follow the image's aspect ratio despite FIT_XY scaling.
                if (viewNode.width == 0 || viewNode.height == 0) {
                    imageView.setAdjustViewBounds(true);
                }
                // The background color is applied only when ColorUtil accepts it, so
                // Color.parseColor is never given a value it rejects here.
                if (ColorUtil.isValidColor(style.backgroundColor)) {
                    imageView.setBackgroundColor(Color.parseColor(style.backgroundColor));
                }
                Units.loadImage(viewNode.content, context, imageView);
                imageView.setOnClickListener(new ImageClickListener(listener, viewNode, flowContext, ignoreLegacyText));
                return imageView;
            case "SHAPEABLEIMAGE":
                // In legacy text mode a SHAPEABLEIMAGE node yields null, which also removes any
                // container, grid or carousel that holds it.
                if (AppState.get().isLegacyText()) {
                    return null;
                }
                ShapeableImageView shapeableImageView = new ShapeableImageView(context);
                ViewGroup.LayoutParams params1 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, viewNode.layoutGravity);
                ((LinearLayout.LayoutParams) params1).gravity = toGravity(viewNode.gravity);
                shapeableImageView.setLayoutParams(params1);
                applyMarginsAndPadding(shapeableImageView, (LinearLayout.LayoutParams) params1, viewNode);
                applySize(shapeableImageView, limitWidth(context, viewNode.width), limitHeight(context, viewNode.height));
                // cornerRadius is in dp, truncated to an int, then converted to pixels and applied
                // to all corners through the shape appearance model.
                if (style.cornerRadius != null) {
                    shapeableImageView.setShapeAppearanceModel(shapeableImageView.getShapeAppearanceModel().withCornerSize(Units.toPx((float) style.cornerRadius.intValue())));
                }
                if (ColorUtil.isValidColor(style.backgroundColor)) {
                    shapeableImageView.setBackgroundColor(Color.parseColor(style.backgroundColor));
                }
                shapeableImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                if (viewNode.width == 0 || viewNode.height == 0) {
                    shapeableImageView.setAdjustViewBounds(true);
                }
                Units.loadImage(viewNode.content, context, shapeableImageView);
                return shapeableImageView;
            case "VIDEO":
                ViewGroup.LayoutParams params2 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, viewNode.layoutGravity);
                ((LinearLayout.LayoutParams) params2).gravity = toGravity(viewNode.gravity);
                // A disabled video returns null, and video must be non-null on a VIDEO node here.
                if (viewNode.video.disabled) {
                    return null;
                }
                View overlay = null;
                // Only the first child is used as an overlay. It is built with
                // ignoreHeightAndWidth true, so a CONTAINER overlay returns FrameLayout params,
                // and if it fails the whole video is dropped.
                if (viewNode.children.size() > 0) {
                    overlay = buildView(context, viewNode.children.get(0), flowContext, listener, true, ignoreLegacyText);
                    if (overlay == null) {
                        return null;
                    }
                    // Any other params type is copied into FrameLayout params, keeping width,
                    // height and margins, so that the overlay can take a gravity inside the media
                    // view.
                    if (!(overlay.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
                        overlay.setLayoutParams(new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) overlay.getLayoutParams()));
                    }
                    ((FrameLayout.LayoutParams) overlay.getLayoutParams()).gravity = toGravity(viewNode.children.get(0).gravity);
                }
                View videoView = new FlowMediaView(context, viewNode, overlay, flowContext,
                        new ResultCallback() {
                            @Override
                            public void onResult(String result) {
                                String apiKey = AppState.get().getConfig().apiKey;
                                String distinctId = AppState.get().getConfig().userId;
                                if (apiKey == null || apiKey.isEmpty()) {
                                    return;
                                }
                                if (flowContext.flowId != null && !flowContext.flowId.isEmpty()) {
                                    VideoTracker.track(apiKey, flowContext.flowId, flowContext, distinctId, "videoWatched", result, false, null, null, null);
                                }
                            }
                        }, listener);
                videoView.setLayoutParams(params2);
                applyMarginsAndPadding(videoView, (LinearLayout.LayoutParams) params2, viewNode);
                applySize(videoView, limitWidth(context, viewNode.width), limitHeight(context, viewNode.height));
                return videoView;
            case "CONTAINER":
                MaterialCardView cardView = new MaterialCardView(context);
                LinearLayout contentLayout = new LinearLayout(context);
                // The inner LinearLayout wraps its content, and the card's own params depend on
                // where the card will sit. A FrameLayout parent, the video overlay, gets plain
                // FrameLayout params; a LinearLayout parent gets params weighted by layoutGravity.
                ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                ViewGroup.LayoutParams cardViewLayoutParams = ignoreHeightAndWidth ?
                        (new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)) :
                        (new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, viewNode.layoutGravity));
                // padding and margin arrays are ordered top, right, bottom, left, as the index
                // order passed to setPadding(left, top, right, bottom) shows: 3, 0, 1, 2.
                contentLayout.setPadding((int) Units.toPx(viewNode.padding[3]), (int) Units.toPx(viewNode.padding[0]),
                        (int) Units.toPx(viewNode.padding[1]), (int) Units.toPx(viewNode.padding[2]));
                contentLayout.setLayoutParams(layoutParams);
                contentLayout.setOrientation(orientationOf(viewNode.orientation));
                contentLayout.setGravity(toGravity(viewNode.gravity));
                for (ViewNode child : viewNode.children) {
                    View childView = buildView(context, child, flowContext, listener, false, ignoreLegacyText);
                    if (childView == null) {
                        return null;
                    }
                    // In HORIZONTAL layout mode each child's params are replaced with zero width
                    // and weight 1, so the children share the row equally. Its margins are set
                    // again from the child node, which discards the params that buildView gave it.
                    // For example, three children each get one third of the width, less their
                    // margins.
                    if (viewNode.layoutMode.equals(ViewNode.HORIZONTAL)) {
                        childView.setLayoutParams(params = (ViewGroup.MarginLayoutParams) new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                        ((ViewGroup.MarginLayoutParams) params).setMargins((int) Units.toPx(child.margin[3]), (int) Units.toPx(child.margin[0]),
                                (int) Units.toPx(child.margin[1]), (int) Units.toPx(child.margin[2]));
                    }
                    contentLayout.addView(childView);
                }
                // Sizing goes on the content layout, while only the -1 markers are copied onto the
                // card. The card therefore wraps the sized content unless it is told to match its
                // parent.
                applySize(contentLayout, limitWidth(context, viewNode.width), limitHeight(context, viewNode.height));
                if (viewNode.width == -1) {
                    cardViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                if (viewNode.height == -1) {
                    cardViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                LinearLayout cardContentView = contentLayout;
                // With a background image or animation, the content is nested as card, then
                // LinearLayout, then FrameLayout. The media is drawn first in the FrameLayout, and
                // the content layout is added above it.
                if (!style.getImageUrls().isEmpty()) {
                    cardContentView = new LinearLayout(context);
                    cardContentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    FrameLayout mediaLayout = new FrameLayout(context);
                    mediaLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    if (!viewNode.style.getImageUrls().isEmpty()) {
                        ImageView.ScaleType scaleType = Units.parseScaleType(viewNode.style);
                        Units.showMedia(context, mediaLayout, viewNode.style.mediaUrl, scaleType, viewNode.style.mediaType);
                    }
                    mediaLayout.addView(contentLayout);
                    cardContentView.addView(mediaLayout);
                }
                // The background color goes on whichever view is the card's direct child, so with
                // media it sits behind the media layer; the card itself stays transparent.
                if (ColorUtil.isValidColor(style.backgroundColor)) {
                    cardContentView.setBackgroundColor(Color.parseColor(style.backgroundColor));
                }
                cardView.setLayoutParams(cardViewLayoutParams);
                cardView.setCardBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                // Margins are applied only for LinearLayout params, so an overlay card built with
                // FrameLayout params keeps zero margins.
                applyLayoutMargins(cardViewLayoutParams, viewNode);
                cardView.addView(cardContentView);
                if (style.cornerRadius != null) {
                    cardView.setRadius(Units.toPx((float) style.cornerRadius.intValue()));
                }
                if (style.strokeWidth != null) {
                    cardView.setStrokeWidth((int) Units.toPx((float) style.strokeWidth.intValue()));
                }
                if (ColorUtil.isValidColor(style.strokeColor)) {
                    cardView.setStrokeColor(Color.parseColor(style.strokeColor));
                }
                cardView.setCardElevation(0);
                // The close icon is added only to the card built for the flow's own root node,
                // when the flow context carries the extra-command flag. It compares the node by
                // identity, so a structurally equal copy does not get the icon.
                if (flowContext != null && flowContext.hasExtraCommand && flowContext.node == viewNode) {
                    ImageView closeIcon = new ImageView(context);
                    closeIcon.setImageResource(Res.icons.closeIcon);
                    if (ColorUtil.isValidColor(flowContext.tintColor)) {
                        closeIcon.setImageDrawable(ColorUtil.tintDrawable(context, Res.icons.closeIcon, Color.parseColor(flowContext.tintColor)));
                    }
                    closeIcon.setAdjustViewBounds(true);
                    closeIcon.setScaleType(ImageView.ScaleType.FIT_XY);
                    MaterialCardView iconContentLayout = new MaterialCardView(context);
                    iconContentLayout.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                    iconContentLayout.setRadius(360.0F);
                    // The icon's box is iconSize plus twice iconPadding, in dp, converted to
                    // pixels. For example, iconSize 24 with iconPadding 4 gives a 32 dp square
                    // whose padding leaves 24 dp for the icon. Gravity END places it at the top
                    // trailing corner of the card.
                    FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams((int) Units.toPx((float) (flowContext.iconSize.intValue() + (flowContext.iconPadding.intValue() * 2))), (int) Units.toPx((float) (flowContext.iconSize.intValue() + (flowContext.iconPadding.intValue() * 2))));
                    iconContentLayout.setContentPadding((int) Units.toPx((float) flowContext.iconPadding.intValue()), (int) Units.toPx((float) flowContext.iconPadding.intValue()), (int) Units.toPx((float) flowContext.iconPadding.intValue()), (int) Units.toPx((float) flowContext.iconPadding.intValue()));
                    layoutParams1.gravity = Gravity.END;
                    iconContentLayout.setElevation(0);
                    iconContentLayout.setLayoutParams(layoutParams1);
                    iconContentLayout.addView(closeIcon);
                    iconContentLayout.setOnClickListener(new ActionClickListener(listener, flowContext));
                    cardView.addView(iconContentLayout);
                }
                // The card becomes clickable only when both the action type and action strings are
                // non-empty; action must be non-null for every CONTAINER node.
                if (!viewNode.action.type.isEmpty() && !viewNode.action.action.isEmpty()) {
                    cardView.setOnClickListener(new NodeClickListener(listener, flowContext, viewNode));
                }
                return cardView;
            case "GRID":
                LinearLayout gridLayout = buildGridLayout(context, flowContext, viewNode, listener, style, false);
                if (gridLayout == null) {
                    return null;
                }
                MaterialCardView gridCardView = new MaterialCardView(context);
                // The grid card always starts at full width and wrapped height, so the -1 check on
                // width below changes nothing; only the height marker does.
                ViewGroup.LayoutParams gridParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                gridCardView.setLayoutParams(gridParams);
                gridCardView.setCardBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                if (viewNode.width == -1) {
                    gridParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                if (viewNode.height == -1) {
                    gridParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                applyLayoutMargins(gridParams, viewNode);
                gridCardView.addView(gridLayout);
                gridCardView.setCardElevation(0);
                return gridCardView;
            case "HORIZONTALSCROLL":
                LinearLayout scrollableGridLayout = buildGridLayout(context, flowContext, viewNode, listener, style, true);
                if (scrollableGridLayout == null) {
                    return null;
                }
                HorizontalScrollView horizontalScrollView = new HorizontalScrollView(context);
                horizontalScrollView.setHorizontalScrollBarEnabled(false);
                // Only top and bottom margins go on the scroll view. In horizontal mode,
                // buildGridLayout puts the left and right margins on the first and last cell, so
                // they scroll with the content.
                ViewGroup.MarginLayoutParams scrollParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                scrollParams.setMargins(0, (int) Units.toPx(viewNode.margin[0]), 0, (int) Units.toPx(viewNode.margin[2]));
                if (viewNode.width == -1) {
                    scrollParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                if (viewNode.height == -1) {
                    scrollParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                horizontalScrollView.setLayoutParams(scrollParams);
                horizontalScrollView.addView(scrollableGridLayout);
                return horizontalScrollView;
            case "CAROUSEL":
                // Carousels are not built in legacy text mode, and a carousel with no children
                // returns null.
                if (AppState.get().isLegacyText()) {
                    return null;
                }
                ArrayList<View> childViews = new ArrayList<>();
                int childCount = viewNode.children.size();
                if (childCount < 1) {
                    return null;
                }
                for (int i = 0; i < childCount; i++) {
                    ViewNode childNode = viewNode.children.get(i);
                    View childView = buildView(context, childNode, flowContext, listener, false, ignoreLegacyText);
                    if (childView == null) {
                        return null;
                    }
                    childViews.add(childView);
                }
                CarouselView carouselView = new CarouselView(context, viewNode, childViews, flowContext, listener, ignoreHeightAndWidth, ignoreLegacyText);
                carouselView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, viewNode.layoutGravity));
                // Margin and padding are summed into padding on each side. For example, a top
                // margin of 8 with top padding of 4 gives 12 dp of padding.
                carouselView.setPadding((int) Units.toPx(viewNode.margin[3] + viewNode.padding[3]), (int) Units.toPx(viewNode.margin[0] + viewNode.padding[0]),
                        (int) Units.toPx(viewNode.margin[1] + viewNode.padding[1]), (int) Units.toPx(viewNode.margin[2] + viewNode.padding[2]));
                applySize(carouselView, limitWidth(context, viewNode.width), limitHeight(context, viewNode.height));
                return carouselView;
            case "WEBVIEW":
                FlowWebView webView;
                // A web view created ahead of time for this node is reused; otherwise the web view
                // setup is initialised before a new one is made.
                if (viewNode.webView != null) {
                    webView = viewNode.webView;
                } else {
                    WebViewSupport.ensureInit();
                    webView = new FlowWebView(context, viewNode);
                }
                webView.setActionListener(listener);
                // A background color of 0 is fully transparent, so the page shows what lies behind
                // it.
                webView.setBackgroundColor(0);
                ViewGroup.LayoutParams webViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, viewNode.layoutGravity);
                webView.setLayoutParams(webViewLayoutParams);
                applySize(webView, limitWidth(context, viewNode.width), limitHeight(context, viewNode.height));
                applyMarginsAndPadding(webView, (LinearLayout.LayoutParams) webViewLayoutParams, viewNode);
                ((LinearLayout.LayoutParams) webViewLayoutParams).gravity = toGravity(viewNode.gravity);
                return webView;
        }
        return null;
    }

    /**
     * Content with no parts is returned unchanged, and a null content stays null. When parts
     * exist, the text is formatted with the flow context's gravity field, so flowContext must be
     * non-null then.
     */
    public static String resolveText(String content, FlowContext flowContext) {
        List<String> parts = Units.parseParts(content);
        if (parts.size() > 0) {
            content = Units.format(content, flowContext.gravity);
        }
        return content;
    }

    public static void setStyledText(List<String> styles, TextView textView, String text) {
        textView.setText(styleText(styles, text));
    }

    /**
     * Sends a bare event with no action fields, with both enabled and tracked set to true.
     */
    public static void sendEvent(NavigationListener listener, FlowContext flowContext) {
        if (listener != null) {
            listener.onEvent(flowContext.flowId, null, null, null, null, true, true);
        }
    }

    /**
     * Unset enabled and tracked flags on the action both default to false.
     */
    public static void sendActionEvent(NavigationListener listener, FlowContext flowContext, ViewNode node) {
        if (listener != null) {
            listener.onEvent(flowContext.flowId, node.action.type, node.action.action, node.action.label, node.action.target, (node.action.enabled != null) ? node.action.enabled : false, (node.action.tracked != null) ? node.action.tracked : false);
        }
    }

    /**
     * Same as the overload above, except that an unset enabled flag takes the caller's isClick
     * value.
     */
    public static void sendActionEvent(NavigationListener listener, FlowContext flowContext, ViewNode node, boolean isClick) {
        if (listener != null) {
            listener.onEvent(flowContext.flowId, node.action.type, node.action.action, node.action.label, node.action.target, (node.action.enabled != null) ? node.action.enabled : isClick, (node.action.tracked != null) ? node.action.tracked : false);
        }
    }

    /**
     * Sends a bare event with enabled set to isClick and tracked always false.
     */
    public static void sendEvent(NavigationListener listener, FlowContext flowContext, boolean isClick) {
        if (listener != null) {
            listener.onEvent(flowContext.flowId, null, null, null, null, isClick, false);
        }
    }

    /**
     * Skips nodes whose action string is "NONE"; a null action string still sends. An unset
     * enabled flag defaults to isClick, and tracked defaults to false.
     */
    public static void sendIfAction(NavigationListener listener, ViewNode viewNode, FlowContext flowContext, boolean isClick) {
        if (listener != null && !Objects.equals(viewNode.action.action, "NONE")) {
            listener.onEvent(flowContext.flowId, viewNode.action.type, viewNode.action.action, viewNode.action.label, viewNode.action.target, (viewNode.action.enabled != null) ? viewNode.action.enabled : isClick, (viewNode.action.tracked != null) ? viewNode.action.tracked : false);
        }
    }

    /**
     * Same as the overload above, with enabled defaulting to true.
     */
    public static void sendIfAction(NavigationListener listener, ViewNode viewNode, FlowContext flowContext) {
        if (listener != null && !Objects.equals(viewNode.action.action, "NONE")) {
            listener.onEvent(flowContext.flowId, viewNode.action.type, viewNode.action.action, viewNode.action.label, viewNode.action.target, (viewNode.action.enabled != null) ? viewNode.action.enabled : true, (viewNode.action.tracked != null) ? viewNode.action.tracked : false);
        }
    }

    /**
     * Other params types are left untouched, so FrameLayout params from a video overlay get no
     * margins.
     */
    public static void applyLayoutMargins(ViewGroup.LayoutParams params, ViewNode viewNode) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).setMargins(
                    (int) Units.toPx(viewNode.margin[3]), (int) Units.toPx(viewNode.margin[0]),
                    (int) Units.toPx(viewNode.margin[1]), (int) Units.toPx(viewNode.margin[2])
            );
        }
    }

    /**
     * Expects layout params to be set already, since it writes into them. A positive dp value is
     * converted to pixels, and -1 becomes MATCH_PARENT. Zero or other negative values leave the
     * current size, usually WRAP_CONTENT. For example, width 120 becomes Units.toPx(120) pixels.
     */
    public static void applySize(View view, float width, float height) {
        if (width > 0) {
            view.getLayoutParams().width = (int) Units.toPx(width);
        }
        if (height > 0) {
            view.getLayoutParams().height = (int) Units.toPx(height);
        }
        if (width == -1) {
            view.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
        }
        if (height == -1) {
            view.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
        }
    }

    /**
     * Margins go into the given params and padding goes on the view, both reordered from top,
     * right, bottom, left to Android's left-first order.
     */
    public static void applyMarginsAndPadding(View view, LinearLayout.LayoutParams params, ViewNode viewNode) {
        params.setMargins(
                (int) Units.toPx(viewNode.margin[3]), (int) Units.toPx(viewNode.margin[0]),
                (int) Units.toPx(viewNode.margin[1]), (int) Units.toPx(viewNode.margin[2])
        );
        view.setPadding(
                (int) Units.toPx(viewNode.padding[3]), (int) Units.toPx(viewNode.padding[0]),
                (int) Units.toPx(viewNode.padding[1]), (int) Units.toPx(viewNode.padding[2])
        );
    }

    /**
     * Wraps the text in HTML tags for the named styles and parses it with Html.fromHtml. Tags
     * inside the text are interpreted as well, and an empty style list leaves the text unwrapped.
     */
    public static CharSequence styleText(List<String> styles, String text) {
        StringBuilder startTags = new StringBuilder();
        StringBuilder endTags = new StringBuilder();
        for (int i = 0; i < styles.size(); i++) {
            if (styles.contains("BOLD")) {
                startTags.append("<b>");
                endTags.append("</b>");
            }
            if (styles.contains("ITALIC")) {
                startTags.append("<i>");
                endTags.append("</i>");
            }
            if (styles.contains("UNDERLINE")) {
                startTags.append("<u>");
                endTags.append("</u>");
            }
            if (styles.contains("STRIKETHROUGH")) {
                startTags.append("<s>");
                endTags.append("</s>");
            }
        }
        return Html.fromHtml(startTags + text + endTags);
    }

    public static void applyTextAttributes(Context context, ViewNode viewNode, StyleData style, TextView textView, String text, Boolean hide) {
        // The rounded bordered background is used only when the background color, stroke width,
        // corner radius and stroke color are all present and valid; a partial set leaves the theme
        // background.
        if (ColorUtil.isValidColor(style.backgroundColor) && style.strokeWidth != null && style.cornerRadius != null && ColorUtil.isValidColor(style.strokeColor)) {
            textView.setBackground(ColorUtil.createBorderBackground(context, Res.icons.gradientRes, style.cornerRadius.intValue(), Color.parseColor(style.backgroundColor), style.strokeWidth.intValue(), Color.parseColor(style.strokeColor)));
        }
        // maxLines must be non-null. A positive count limits the lines and ends cut text with an
        // ellipsis, while 0 or less keeps the view's default.
        if (style.maxLines.intValue() > 0) {
            textView.setMaxLines(style.maxLines.intValue());
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
        if (style.textSize != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.textSize.floatValue());
        }
        if (ColorUtil.isValidColor(style.textColor)) {
            textView.setTextColor(Color.parseColor(style.textColor));
        }
        if (style.letterSpacing != null) {
            textView.setLetterSpacing(style.letterSpacing.floatValue());
        }
        // All-caps is switched off so a button theme does not upper-case the text.
        textView.setAllCaps(false);
        textView.setGravity(toGravity(viewNode.gravity));
        setStyledText(style.textStyles, textView, text);
        FontStyle fontStyle = new FontStyle(style);
        // When a font is named and hide is true, the view stays invisible until a typeface
        // arrives. A null typeface leaves the visibility as it is, and the default typeface stays
        // in place meanwhile.
        if (fontStyle.hasFont()) {
            if (hide) {
                textView.setVisibility(View.INVISIBLE);
            }
            FontLoader.loadFont(context, fontStyle, typeface -> {
                if (typeface != null) {
                    textView.setTypeface(typeface);
                    textView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Any value other than "HORIZONTAL" gives a vertical layout.
     */
    public static int orientationOf(String orientation) {
        return switch (orientation) {
            case "HORIZONTAL" -> LinearLayout.HORIZONTAL;
            default -> LinearLayout.VERTICAL;
        };
    }

    /**
     * Searches depth-first in child order and returns the first FlowMediaView found, including the
     * given view itself.
     */
    public static FlowMediaView findMediaView(View view) {
        if (view == null) {
            return null;
        }
        if (view instanceof FlowMediaView) {
            return (FlowMediaView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                FlowMediaView mediaView = findMediaView(group.getChildAt(i));
                if (mediaView != null) {
                    return mediaView;
                }
            }
        }
        return null;
    }

    /**
     * Lays out children as rows of numCols cells in a vertical LinearLayout; the last row may hold
     * fewer cells. Returns null when columns is 0 or less, when there are no children, or when any
     * cell fails to build. In horizontal mode each cell takes a fixed size from its first
     * grandchild.
     */
    public static LinearLayout buildGridLayout(Context context, FlowContext flowContext, ViewNode viewNode, NavigationListener listener, StyleData style, Boolean isHorizontal) {
        LinearLayout gridLayout = new LinearLayout(context);
        gridLayout.setOrientation(LinearLayout.VERTICAL);
        ViewGroup.LayoutParams gridLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        gridLayout.setLayoutParams(gridLayoutParams);
        GridData grid = viewNode.grid;
        int numChildren = viewNode.children.size();
        int numCols = grid.columns;
        if (numCols <= 0 || viewNode.children.isEmpty()) {
            return null;
        }
        // Rows are rounded up, so 7 children in 3 columns give 3 rows, and the last row holds 1
        // cell.
        int numRows = (int) Math.ceil((double) numChildren / numCols);
        int childIndex = 0;
        for (int row = 0; row < numRows; row++) {
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            for (int col = 0; col < numCols; col++) {
                if (childIndex < numChildren) {
                    ViewNode childNode = viewNode.children.get(childIndex);
                    View childView = buildView(context, childNode, flowContext, listener, false);
                    if (childView == null) {
                        return null;
                    }
                    ViewGroup.MarginLayoutParams cellParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    if (isHorizontal) {
                        // Cell size comes from the child's first child width and height, in dp.
                        // Each child must therefore have at least one child with non-null sizes,
                        // or this throws.
                        int width = (int) Units.toPx(childNode.children.get(0).width.floatValue());
                        int height = (int) Units.toPx(childNode.children.get(0).height.floatValue());
                        cellParams = new LinearLayout.LayoutParams(width, height);
                    }
                    // The cell's first inner view is stretched to fill it, which fits a CONTAINER
                    // card whose first child is its content view.
                    if (childView instanceof ViewGroup && ((ViewGroup) childView).getChildCount() > 0) {
                        ((ViewGroup) childView).getChildAt(0).setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    }
                    // Spacing goes on the left of every column except the first, and on top of
                    // every row except the first. For example, columnSpacing 8 gives the second
                    // and third cells an 8 dp left margin.
                    int horizontalMargin = col != 0 ? (int) Units.toPx(grid.columnSpacing) : 0;
                    int verticalMargin = row != 0 ? (int) Units.toPx(grid.rowSpacing) : 0;
                    // In horizontal mode the grid node's left margin replaces the spacing on the
                    // first column, and its right margin is added to the last column.
                    int leftMargin = isHorizontal && col == 0 ? (int) Units.toPx(viewNode.margin[3]) : horizontalMargin;
                    int rightMargin = isHorizontal && col == numCols - 1 ? (int) Units.toPx(viewNode.margin[1]) : 0;
                    cellParams.setMargins(leftMargin, verticalMargin, rightMargin, 0);
                    childView.setLayoutParams(cellParams);
                    rowLayout.addView(childView);
                    childIndex++;
                }
            }
            gridLayout.addView(rowLayout);
        }
        gridLayout.setPadding((int) Units.toPx(viewNode.padding[3]), (int) Units.toPx(viewNode.padding[0]),
                (int) Units.toPx(viewNode.padding[1]), (int) Units.toPx(viewNode.padding[2]));
        if (ColorUtil.isValidColor(style.backgroundColor)) {
            gridLayout.setBackgroundColor(Color.parseColor(style.backgroundColor));
        }
        applySize(gridLayout, limitWidth(context, viewNode.width), limitHeight(context, viewNode.height));
        return gridLayout;
    }

    /**
     * Collects the parts parsed from the content of each TEXT and BUTTON node, in pre-order,
     * across the whole subtree.
     */
    public static List<String> collectTexts(ViewNode viewNode) {
        List<String> texts = new ArrayList<>();
        if (viewNode.type.equals("TEXT") || viewNode.type.equals("BUTTON")) {
            texts.addAll(Units.parseParts(viewNode.content));
        }
        for (ViewNode child : viewNode.children) {
            texts.addAll(collectTexts(child));
        }
        return texts;
    }
}
