package o;

/**
 * A step of the older verification screen done on one of its pages (1 mobile, 2 e-mail, 3 PAN, 4 bank, 5 steps still
 * pending): the screen marks it and refreshes its tabs.
 */
public class VerificationStepEvent {
    private final String message;
    private final int step;

    public VerificationStepEvent(String message, int step) {
        this.message = message;
        this.step = step;
    }

    public String getMessage() {
        return message;
    }

    public int getStep() {
        return step;
    }
}
