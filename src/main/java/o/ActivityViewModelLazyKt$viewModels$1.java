package o;

/** The platform service (ServiceModule): the device and the app's UI listener. */
public class ActivityViewModelLazyKt$viewModels$1 implements ResultReceiver {
    private final removeOnActiveChangeListener device;
    private final onBackPressed uiListener;

    public ActivityViewModelLazyKt$viewModels$1(removeOnActiveChangeListener device, onBackPressed uiListener) {
        this.device = device;
        this.uiListener = uiListener;
    }
}
