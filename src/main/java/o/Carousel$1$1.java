package o;

/** Runs JavaScript in a payment web view's page. */
public interface Carousel$1$1 {
    void Instrument(String javaScript);
}
