package o;

import com.app.dream11.core.service.PermissionEnum;

import java.io.File;

import io.reactivex.Observable;

/** The platform service of the service graph (ServiceModule): the device's permissions and image files. */
public interface PlatformService {
    /** Asks for the storage permission (reading the gallery); the answer comes once. */
    Observable<PermissionEnum> requestStoragePermission();

    /** Opens the partner's (Alneren's) app, or its store page where it is not installed. */
    void openPartnerApp();

    /** Asks for the camera permission; the answer comes once. */
    Observable<PermissionEnum> requestCameraPermission();

    /** A copy of the image scaled down to fit the height and width, saved as JPEG at the quality given. */
    Observable<File> compressImage(File file, int height, int width, int quality);
}
