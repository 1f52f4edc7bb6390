package o;

/** An OTP read from an SMS that arrived: the OTP page fills it in and submits it. */
public class OtpReceivedEvent {
    public final String otp;

    public OtpReceivedEvent(String otp) {
        this.otp = otp;
    }
}
