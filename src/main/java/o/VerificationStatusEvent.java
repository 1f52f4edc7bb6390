package o;

/** The user's verification status changed (the screens that show it read it again). */
public class VerificationStatusEvent {
    private final int status;

    public VerificationStatusEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
