package o;

/**
 * What LoadingDialog shows for a request: the request's id, its timeout (-1: the dialog can't be cancelled) and the
 * sheet's look.
 */
public class LoadingConfig {
    public String requestId;
    public Integer timeout;
    public Visuals visuals = new Visuals();

    public static class Visuals {
        public Style style = new Style();
        /** The sheet's peek height in landscape, in dp. */
        public int landscapeSize;
    }

    public static class Style {
        public String backgroundColor;
        /** The top corners' radius, in dp (0: square). */
        public int cornerRadius;
    }
}
