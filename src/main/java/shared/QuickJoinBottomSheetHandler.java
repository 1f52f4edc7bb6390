package shared;

/** The quick-join terms sheet's actions. */
public interface QuickJoinBottomSheetHandler {
    void onDismiss();

    void onLoadTnc();

    void onAccept(boolean dontShowForNow, int tncVersion);

    void onDontShowToggled(boolean dontShowForNow);
}
