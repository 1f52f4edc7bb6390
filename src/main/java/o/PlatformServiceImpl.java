package o;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.content.ContextCompat;

import com.app.dream11.core.service.PermissionEnum;
import com.app.dream11.dream11.DreamApplication;
import com.facebook.react.modules.core.PermissionAwareActivity;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.Observable;

/** The platform service (ServiceModule): the device and the app's UI listener. */
public class PlatformServiceImpl implements PlatformService {
    private static final int PERMISSION_REQUEST_CODE = 0x5e1;

    private final AppDevice device;
    private final UiListener uiListener;

    public PlatformServiceImpl(AppDevice device, UiListener uiListener) {
        this.device = device;
        this.uiListener = uiListener;
    }

    @Override
    public Observable<PermissionEnum> requestStoragePermission() {
        return permission(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void openPartnerApp() {
        android.content.Context context = device.getContext();
        String partner = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getString("alneren_package");
        android.content.Intent intent = context.getPackageManager().getLaunchIntentForPackage(partner);
        if (intent == null) {
            intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse("market://details?id=" + partner));
        }
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            NonFatalReporter.report(e);
        }
    }

    @Override
    public Observable<PermissionEnum> requestCameraPermission() {
        return permission(Manifest.permission.CAMERA);
    }

    /**
     * A permission that the app holds answers SUCCESS at once; else the screen on top (the UI listener's) asks the
     * user, and the answer is SUCCESS when granted, DENIED when refused or when there is no screen to ask from.
     */
    private Observable<PermissionEnum> permission(String permission) {
        return Observable.create(emitter -> {
            Activity activity = uiListener instanceof DreamApplication
                    ? ((DreamApplication) uiListener).getCurrentActivity() : null;
            if (activity != null && ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                emitter.onNext(PermissionEnum.SUCCESS);
                emitter.onComplete();
            } else if (activity instanceof PermissionAwareActivity) {
                ((PermissionAwareActivity) activity).requestPermissions(new String[] { permission }, PERMISSION_REQUEST_CODE,
                        (requestCode, permissions, grantResults) -> {
                            if (requestCode != PERMISSION_REQUEST_CODE) return false;
                            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                            emitter.onNext(granted ? PermissionEnum.SUCCESS : PermissionEnum.DENIED);
                            emitter.onComplete();
                            return true;
                        });
            } else {
                emitter.onNext(PermissionEnum.DENIED);
                emitter.onComplete();
            }
        });
    }

    @Override
    public Observable<File> compressImage(File file, int height, int width, int quality) {
        return Observable.fromCallable(() -> {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (bounds.outHeight / (options.inSampleSize * 2) >= height && bounds.outWidth / (options.inSampleSize * 2) >= width) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            if (bitmap == null) throw new IllegalArgumentException("Not an image: " + file);
            File out = new File(DreamApplication.getAppContext().getCacheDir(), "compressed_" + file.getName());
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            }
            return out;
        });
    }
}
