package o;

/** The URL preview service that ServiceModule provides. */
public class hasEnabledCallbacks implements OnBackPressedDispatcher$OnBackPressedCancellable {
}
