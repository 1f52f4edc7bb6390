/*
 * Applies a patch step that writes a stored value at a path inside a document, choosing how to
 * write by the kind of container the path's parent resolves to.
 */
package o;

public class ReplaceSemanticsAction extends PatchOperation {
    public @setSplashScreenParams(name="value") grantUriPermissionToProvider fallback;

    public ReplaceSemanticsAction(ScrollNode path, grantUriPermissionToProvider value) {
        this.create = path;
        this.fallback = value;
    }

    @Override
    public String opName() {
        return "replace";
    }

    @Override
    public void apply(DocumentHolder document) {
        grantUriPermissionToProvider target = this.create.parent().resolve(document.create());
        if (target.onMessageChannelReady()) {
            target.onMinimized().put(this.create.invoke(), this.fallback);
            return;
        }
        if (target.onNavigationEvent()) {
            launchTrustedWebActivity array = target.extraCallback();
            // "-" addresses the position after the last element
            int index = this.create.invoke().equals("-") ? array.extraCallbackWithResult() : Integer.valueOf(this.create.invoke()).intValue();
            // An index at or past the size appends instead, so with size 3 both "-" and "5" add at
            // the end.
            if (index < array.extraCallbackWithResult()) {
                array.create(index, this.fallback);
                return;
            } else {
                array.add(this.fallback);
                return;
            }
        }
        // When neither container kind matches, the value is handed to the document itself.
        document.invokeSuspend(this.fallback);
    }
}
