package o;

import java.util.UUID;

public interface transferSplashImage {
    UUID invoke();
}
