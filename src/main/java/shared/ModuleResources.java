package shared;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** The app's view attributes that its components read (their styleables, in the app's R). */
public final class ModuleResources {
    private ModuleResources() {
    }

    public static final class Styleables {
        /** ComponentSortItem's: 0, whether the sort is active; 1, the label's text size. */
        public static final int[] ComponentSortItem = R.styleable.ComponentSortItem;

        private Styleables() {
        }
    }
}
