package o;

/** The user asked for the verification e-mail again (the e-mail form shows again). */
public class EmailRetryEvent {
    private final int attempt;

    public EmailRetryEvent(int attempt) {
        this.attempt = attempt;
    }

    public int getAttempt() {
        return attempt;
    }
}
