package o;

/** Hands out the feature-flag plugin's provider (its shared instance is InstrumentAction). */
public final class getAvailableActionIdFromResources {
    public static final valueOf InstrumentAction = new valueOf();

    private getAvailableActionIdFromResources() {
    }

    public static final class valueOf {
        private valueOf() {
        }

        public SearchViewBindingAdapter$OnQueryTextSubmit values() {
            return new SearchViewBindingAdapter$OnQueryTextSubmit();
        }
    }
}
