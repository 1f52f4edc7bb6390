package o;

/** The states of the design library's loading button (D11LoadingButton): loading, done with a message, failed with one. */
public abstract class LoadingButtonState {
    private LoadingButtonState() {
    }

    /** Busy: the button shows its dots and takes no taps. */
    public static final class Loading extends LoadingButtonState {
        public static final Loading toString = new Loading();

        private Loading() {
        }
    }

    /** Done: the button shows the success message. */
    public static final class Success extends LoadingButtonState {
        public final String message;

        public Success(String message) {
            this.message = message;
        }
    }

    /** Failed: the button shows the failure message and can be tapped again. */
    public static final class Failure extends LoadingButtonState {
        public final String message;

        public Failure(String message) {
            this.message = message;
        }
    }
}
