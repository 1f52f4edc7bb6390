package common;

/** The app's view attributes that the special-player components read (their styleables, in the app's R). */
public final class R {
    private R() {
    }

    public static final class styleable {
        /** ComponentSpecialPlayerRoleSortingHeaderList's: 0, the gap between cells. */
        public static final int[] ComponentSpecialPlayerHeaderList =
                com.garmeza.fantasy.cricket.football.kabaddi.R.styleable.ComponentSpecialPlayerHeaderList;

        private styleable() {
        }
    }
}
