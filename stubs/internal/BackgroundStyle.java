package internal;

/**
 * Stand-in for the Plotline SDK's background style (not in the tree, no registry serves it): a
 * colour ("#rrggbb"), the top corners' radius in dp, and an image with its type and scale type.
 */
public class BackgroundStyle {
    public String color = "";
    public Float cornerRadius = 0f;
    public String imageUrl = "";
    public String imageType = "IMAGE";
    public String scaleType = "CENTER_CROP";

    public String getBackgroundImage() {
        return imageUrl == null ? "" : imageUrl;
    }
}
