package o;

/** The ids of the views that the gradient tab strip and the profile page look up (R.id under the name that its code reads them by). */
public class GradientTabViewIds {
    public static final class Id {
        public static int gradientTabLayout = com.app.dream11.R.id.gradientTabLayout;
        public static int errorLayout = com.app.dream11.R.id.errorLayout;
        public static int profileRecyclerView = com.app.dream11.R.id.profileRecyclerView;
        public static int appBarLayout = com.app.dream11.R.id.appBarLayout;
    }
}
