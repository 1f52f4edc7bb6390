package o;

/** Marks a screen whose content must not be captured (the full-screen image that blocks screenshots). */
public interface SecureScreen {
}
