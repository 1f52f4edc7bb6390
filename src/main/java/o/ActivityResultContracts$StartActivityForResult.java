package o;

/** The ids of the views that the gradient tab strip looks up (R.id under the name that its code reads them by). */
public class ActivityResultContracts$StartActivityForResult {
    public static final class values {
        public static int gradientTabLayout = com.app.dream11.R.id.gradientTabLayout;
    }
}
