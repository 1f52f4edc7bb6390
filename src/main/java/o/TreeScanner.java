/*
 * Walks a tree depth-first by double dispatch: scan hands a node back to this visitor through
 * tree.invoke(this), and each visit method then calls scan or scanList on that node's child fields
 * in a fixed order. scanList follows FocusableNode links and scans each value it passes.
 * Subclasses override single visit methods and can call the superclass method to keep descending.
 * The node kinds at the end of the class have empty visit methods, so the walk stops there, and a_
 * fails for any node routed to it.
 */
package o;

import java.util.Iterator;

import org.openjdk.tools.javac.tree.JCTree;

/**
 * Visitor that walks into the child trees of every visited node.
 */
public class TreeScanner extends JCTree.IPostMessageServiceDefault {
    /**
     * Null-safe entry point; a null child field is skipped, so visit methods can pass optional
     * children without checking them first.
     */
    public void scan(JCTree tree) {
        if (tree != null) {
            // Hands the node this visitor. scan adds no per-type logic of its own, so the node's
            // invoke decides which visit method runs.
            tree.invoke(this);
        }
    }

    // Scans each element of the linked node list in order.
    public void scanList(FocusableNode<? extends JCTree> list) {
        // A null list is treated like an empty one and scans nothing.
        if (list != null) {
            // The loop runs while the current node's create() returns true, so the node on which
            // it first returns false ends the walk and its value is not scanned; for a chain a ->
            // b -> c where only c returns false, the values of a and b are scanned.
            while (list.create()) {
                // Each value goes through scan, so a null value inside the list is skipped rather
                // than failing.
                scan(list.value);
                // Reassigns only the local parameter; the caller's reference to the list head is
                // unchanged.
                list = list.next;
            }
        }
    }

    @Override
    public void invokeSuspend(JCTree.onNavigationEvent event) {
        // Only the invoke list is descended into; any other field of this node is left unvisited.
        scanList(event.invoke);
    }

    @Override
    public void create(JCTree.receiveFile file) {
        // The list is scanned before the single invoke child, so a subclass sees every element's
        // subtree before that child's.
        scanList(file.FloatingActionButtonContentKtFloatingActionButtonContent41111);
        scan(file.invoke);
    }

    @Override
    public void create(JCTree.newSession session) {
        // Visits create first, then FloatingActionButtonContentKtFloatingActionButtonContent41111,
        // then each element of the invoke list.
        scan(session.create);
        scan(session.FloatingActionButtonContentKtFloatingActionButtonContent41111);
        scanList(session.invoke);
    }

    @Override
    public void FloatingActionButtonContentKtFloatingActionButtonContent41211(JCTree.ICustomTabsServiceStub stub) {
        scan(stub.invoke);
        scanList(stub.create);
    }

    @Override
    public void FloatingActionButtonContentKtFloatingActionButtonContent41111(JCTree.ICustomTabsService service) {
        scan(service.invoke);
    }

    @Override
    public void create(JCTree.onPostMessage message) {
        // Visits five children in this order: onActivityResized, the ICustomTabsCallback list,
        // create, then the invoke list and the
        // FloatingActionButtonContentKtFloatingActionButtonContent41111 list.
        scan(message.onActivityResized);
        scanList(message.ICustomTabsCallback);
        scan(message.create);
        scanList(message.invoke);
        scanList(message.FloatingActionButtonContentKtFloatingActionButtonContent41111);
    }

    @Override
    public void create(JCTree.newSessionWithExtras extras) {
        // Eight children, mixing single nodes and lists; reordering these calls changes the order
        // in which a subclass receives callbacks, though the same nodes are still reached.
        scan(extras.invoke);
        scan(extras.onActivityResized);
        scanList(extras.onPostMessage);
        scan(extras.extraCallback);
        scanList(extras.extraCallbackWithResult);
        scanList(extras.onNavigationEvent);
        scan(extras.FloatingActionButtonContentKtFloatingActionButtonContent41111);
        scan(extras.create);
    }

    @Override
    public void invoke(JCTree.IEngagementSignalsCallbackDefault callbackDefault) {
        // All four children are single nodes, and each goes through scan, so any that is null is
        // skipped.
        scan(callbackDefault.create);
        scan(callbackDefault.onActivityResized);
        scan(callbackDefault.ICustomTabsCallback);
        scan(callbackDefault.invoke);
    }

    @Override
    public void FloatingActionButtonContentKtFloatingActionButtonContent41111(JCTree.extraCallbackWithResult result) {
        scanList(result.invoke);
    }

    @Override
    public void FloatingActionButtonContentKtFloatingActionButtonContent41211(JCTree.ICustomTabsCallbackStub stub) {
        scan(stub.create);
        scan(stub.invoke);
    }

    @Override
    public void create(JCTree.IEngagementSignalsCallback_Parcel parcel) {
        scan(parcel.invoke);
        scan(parcel.FloatingActionButtonContentKtFloatingActionButtonContent41111);
    }

    @Override
    public void invokeSuspend(JCTree.getInterfaceDescriptor descriptor) {
        // Lists and single children alternate: the create list, a single child, the
        // extraCallbackWithResult list, then invoke.
        scanList(descriptor.create);
        scan(descriptor.FloatingActionButtonContentKtFloatingActionButtonContent41111);
        scanList(descriptor.extraCallbackWithResult);
        scan(descriptor.invoke);
    }

    @Override
    public void invoke(JCTree.asBinder binder) {
        scan(binder.FloatingActionButtonContentKtFloatingActionButtonContent41111);
        scan(binder.create);
        scan(binder.invoke);
    }

    @Override
    public void invokeSuspend(JCTree.writeTypedObject object) {
        scan(object.invoke);
    }

    @Override
    public void invoke(JCTree.ICustomTabsServiceDefault serviceDefault) {
        scan(serviceDefault.FloatingActionButtonContentKtFloatingActionButtonContent41111);
        scanList(serviceDefault.invoke);
    }

    @Override
    public void invoke(JCTree.onRelationshipValidationResult result) {
        scan(result.create);
        scanList(result.invoke);
    }

    @Override
    public void FloatingActionButtonContentKtFloatingActionButtonContent41111(JCTree.IEngagementSignalsCallback callback) {
        scan(callback.invoke);
        scan(callback.FloatingActionButtonContentKtFloatingActionButtonContent41111);
    }

    @Override
    public void invoke(JCTree.writeTypedList list) {
        scanList(list.extraCallback);
        scan(list.create);
        scanList(list.invoke);
        scan(list.FloatingActionButtonContentKtFloatingActionButtonContent41111);
    }

    @Override
    public void invoke(JCTree.onMessageChannelReady ready) {
        scan(ready.invoke);
        scan(ready.create);
    }

    @Override
    public void FloatingActionButtonContentKtFloatingActionButtonContent41111(JCTree.onMinimized minimized) {
        scan(minimized.FloatingActionButtonContentKtFloatingActionButtonContent41111);
        scan(minimized.invoke);
        scan(minimized.create);
    }

    @Override
    public void FloatingActionButtonContentKtFloatingActionButtonContent41211(JCTree.access100 access) {
        scan(access.invoke);
        scan(access.create);
        scan(access.FloatingActionButtonContentKtFloatingActionButtonContent41111);
    }

    @Override
    public void invokeSuspend(JCTree.ICustomTabsCallback_Parcel parcel) {
        scan(parcel.create);
    }

    @Override
    public void invoke(JCTree.updateVisuals visuals) {
        scan(visuals.invoke);
    }

    @Override
    public void FloatingActionButtonContentKtFloatingActionButtonContent41211(JCTree.ICustomTabsServiceStubProxy proxy) {
        scan(proxy.invoke);
    }

    @Override
    public void invokeSuspend(JCTree.FloatingActionButtonContentKtFloatingActionButtonContent41211 content) {
        scan(content.FloatingActionButtonContentKtFloatingActionButtonContent41111);
        scan(content.invoke);
    }

    @Override
    public void FloatingActionButtonContentKtFloatingActionButtonContent41211(JCTree.mayLaunchUrl url) {
        scanList(url.create);
        scan(url.invoke);
        scanList(url.FloatingActionButtonContentKtFloatingActionButtonContent41111);
    }

    @Override
    public void invokeSuspend(JCTree.requestPostMessageChannelWithExtras extras) {
        scan(extras.extraCallback);
        scanList(extras.extraCallbackWithResult);
        scan(extras.create);
        scanList(extras.FloatingActionButtonContentKtFloatingActionButtonContent41111);
        scan(extras.ICustomTabsCallback);
    }

    @Override
    public void create(JCTree.postMessage message) {
        scanList(message.FloatingActionButtonContentKtFloatingActionButtonContent41111);
        // Visited after the FloatingActionButtonContentKtFloatingActionButtonContent41111 list and
        // before the invoke list.
        scan(message.extraCallbackWithResult);
        scanList(message.invoke);
        // The create field holds a collection of FocusableNode lists rather than one list, so each
        // inner list is walked in iteration order by its own scanList call.
        Iterator<FocusableNode<JCTree.invoke>> it = message.create.iterator();
        while (it.hasNext()) {
            scanList(it.next());
        }
        // This list is scanned last, after every inner list of create.
        scanList(message.ICustomTabsCallback);
    }

    @Override
    public void invokeSuspend(JCTree.JCLambda lambda) {
        scan(lambda.create);
        scanList(lambda.extraCallbackWithResult);
    }

    @Override
    public void invokeSuspend(JCTree.requestPostMessageChannel channel) {
        scan(channel.invoke);
    }

    @Override
    public void invokeSuspend(JCTree.onActivityResized resized) {
        scan(resized.create);
        scan(resized.FloatingActionButtonContentKtFloatingActionButtonContent41111);
    }

    @Override
    public void invoke(JCTree.extraCallback callback) {
        scan(callback.invoke);
        scan(callback.FloatingActionButtonContentKtFloatingActionButtonContent41111);
    }

    @Override
    public void invoke(JCTree.IEngagementSignalsCallbackStub stub) {
        scan(stub.invoke);
    }

    @Override
    public void create(JCTree.onActivityLayout layout) {
        scan(layout.FloatingActionButtonContentKtFloatingActionButtonContent41111);
        scan(layout.create);
    }

    @Override
    public void FloatingActionButtonContentKtFloatingActionButtonContent41211(JCTree.access200 access) {
        scan(access.FloatingActionButtonContentKtFloatingActionButtonContent41111);
        scan(access.invoke);
    }

    @Override
    public void FloatingActionButtonContentKtFloatingActionButtonContent41211(JCTree.readTypedObject object) {
        scan(object.create);
        scan(object.FloatingActionButtonContentKtFloatingActionButtonContent41111);
    }

    @Override
    public void invokeSuspend(JCTree.create node) {
        scan(node.FloatingActionButtonContentKtFloatingActionButtonContent41111);
        scan(node.create);
    }

    @Override
    public void invoke(JCTree.onTransact transact) {
        scan(transact.FloatingActionButtonContentKtFloatingActionButtonContent41111);
    }

    @Override
    public void FloatingActionButtonContentKtFloatingActionButtonContent41111(JCTree.JCMemberReference reference) {
        // Only two fields are descended into: the single extraCallback child, then the
        // onPostMessage list.
        scan(reference.extraCallback);
        scanList(reference.onPostMessage);
    }

    @Override
    public void invokeSuspend(JCTree.FloatingActionButtonContentKtFloatingActionButtonContent41111 content) {
        scan(content.FloatingActionButtonContentKtFloatingActionButtonContent41111);
    }

    @Override
    public void FloatingActionButtonContentKtFloatingActionButtonContent41211(JCTree.ICustomTabsService_Parcel parcel) {
        scan(parcel.create);
        scanList(parcel.FloatingActionButtonContentKtFloatingActionButtonContent41111);
    }

    @Override
    public void invokeSuspend(JCTree.onGreatestScrollPercentageIncreased increased) {
        scanList(increased.create);
    }

    @Override
    public void invoke(JCTree.onSessionEnded ended) {
        scanList(ended.FloatingActionButtonContentKtFloatingActionButtonContent41111);
    }

    @Override
    public void invoke(JCTree.onVerticalScrollEvent event) {
        // Two lists: an element of the first list and its whole subtree are finished before any
        // element of the invoke list is visited.
        scanList(event.FloatingActionButtonContentKtFloatingActionButtonContent41111);
        scanList(event.invoke);
    }

    @Override
    public void FloatingActionButtonContentKtFloatingActionButtonContent41111(JCTree.IPostMessageServiceStub stub) {
        scan(stub.invoke);
        if (stub.FloatingActionButtonContentKtFloatingActionButtonContent41111 != null) {
            scan(stub.FloatingActionButtonContentKtFloatingActionButtonContent41111);
        }
    }

    @Override
    public void create(JCTree.extraCommand command) {
        scanList(command.FloatingActionButtonContentKtFloatingActionButtonContent41111);
    }

    @Override
    public void FloatingActionButtonContentKtFloatingActionButtonContent41211(JCTree.invoke node) {
        scan(node.invoke);
        scanList(node.FloatingActionButtonContentKtFloatingActionButtonContent41111);
    }

    @Override
    public void create(JCTree.invokeSuspend node) {
        scanList(node.create);
        scan(node.invoke);
    }

    @Override
    public void create(JCTree.IEngagementSignalsCallbackStubProxy proxy) {
        scanList(proxy.create);
        scan(proxy.FloatingActionButtonContentKtFloatingActionButtonContent41111);
    }

    @Override
    public void a_(JCTree tree) {
        // Any node routed to this generic fallback stops the walk with an assertion failure
        // instead of being ignored; a subclass that wants such nodes handled has to override this
        // method.
        Assertions.fail();
    }

    /**
     * Empty body: nothing below this node kind is scanned, so descent ends here unless a subclass
     * overrides it.
     */
    @Override
    public void FloatingActionButtonContentKtFloatingActionButtonContent41211(JCTree.ICustomTabsCallbackDefault callbackDefault) {
    }

    @Override
    public void FloatingActionButtonContentKtFloatingActionButtonContent41211(JCTree.onWarmupCompleted completed) {
    }

    /**
     * Also a leaf for this scanner: no field of this node is visited.
     */
    @Override
    public void create(JCTree.ICustomTabsCallback callback) {
    }

    @Override
    public void invoke(JCTree.IPostMessageService service) {
    }

    @Override
    public void invoke(JCTree.setEngagementSignalsCallback callback) {
    }

    @Override
    public void invoke(JCTree.validateRelationship relationship) {
    }

    @Override
    public void invokeSuspend(JCTree.access000 access) {
    }

    /**
     * The last empty visit method: reaching this node kind ends the branch without touching its
     * fields.
     */
    @Override
    public void invokeSuspend(JCTree.isEngagementSignalsApiAvailable available) {
    }
}
