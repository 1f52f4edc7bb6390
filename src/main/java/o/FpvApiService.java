package o;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.core.service.PermissionEnum;
import com.app.dream11.model.MyProfileLiteResponse;

import java.util.HashMap;
import java.util.Map;

import common.LoginController;
import io.reactivex.Observable;

/**
 * The FPV screen's service: the user's comment sent to the backend (FEEDBACK_PATH, through the app's HTTP client),
 * the storage and camera permissions that the document's pickers need (the app's platform service), and the
 * profile's refresh once the PAN is in.
 */
public class FpvApiService {
    static final String FEEDBACK_PATH = "/fpv/feedback";

    /** Sends the comment for the popup; true once the backend has taken it. */
    public Observable<Boolean> submitFeedback(String comment, String popupName) {
        return Observable.fromCallable(() -> {
            Map<String, String> body = new HashMap<>();
            body.put("comment", comment);
            body.put("popupName", popupName);
            ServiceFactory.getInstance().serviceProvider.getHttpClient().post(FEEDBACK_PATH, body);
            return true;
        });
    }

    /** The storage permission, through the app's platform service (the screen on top asks the user). */
    public Observable<PermissionEnum> requestGalleryPermission() {
        return ServiceFactory.getInstance().serviceProvider.getPlatformService().requestStoragePermission();
    }

    /** The camera permission, through the app's platform service. */
    public Observable<PermissionEnum> requestCameraPermission() {
        return ServiceFactory.getInstance().serviceProvider.getPlatformService().requestCameraPermission();
    }

    /** The user's profile read again (its verification state has changed). */
    public Observable<MyProfileLiteResponse> refreshProfile() {
        return new LoginController().fetchProfile();
    }
}
