/*
 * Groups integer constants into nested static classes, each a flat set of public static int or
 * int[] fields with no methods. Nothing in this class reads them. The same field names recur
 * across groups with different values, so a reference must name its nested class. No field is
 * final, so each is a shared mutable static, and code holding a reference to one of the two arrays
 * in extraCallback can change its elements in place.
 */
package o;

public final class BoundsProvider {
    /**
     * Holds just two constants, create and invoke.
     */
    public static final class FloatingActionButtonContentKtFloatingActionButtonContent41211 {
        public static int create = 2131231573;
        public static int invoke = 2131231574;
    }

    /**
     * The class name create is also a field name in other groups, so BoundsProvider.create.invoke
     * and BoundsProvider.invokeSuspend.create are unrelated values.
     */
    public static final class create {
        public static int FloatingActionButtonContentKtFloatingActionButtonContent41111 = 2131558660;
        public static int FloatingActionButtonContentKtFloatingActionButtonContent41211 = 2131558663;
        public static int create = 2131558657;
        public static int invoke = 2131558659;
        public static int invokeSuspend = 2131558658;
    }

    public static final class onActivityResized {
        public static int FloatingActionButtonContentKtFloatingActionButtonContent41211 = 2131952067;
        public static int create = 2131952064;
        public static int invoke = 2131952065;
        public static int invokeSuspend = 2131952063;
    }

    /**
     * Unlike the other groups, these are small ints with repeats: invoke and onActivityLayout are
     * both 2, and ICustomTabsCallback matches
     * FloatingActionButtonContentKtFloatingActionButtonContent41211 at 0, so a value alone does
     * not identify its field.
     */
    public static final class extraCallback {
        public static int FloatingActionButtonContentKtFloatingActionButtonContent41111 = 1;
        public static int FloatingActionButtonContentKtFloatingActionButtonContent41211 = 0;
        public static int ICustomTabsCallback = 0;
        /**
         * A field may share its enclosing class's name, and
         * BoundsProvider.extraCallback.extraCallback reads this int.
         */
        public static int extraCallback = 3;
        public static int extraCallbackWithResult = 4;
        public static int invoke = 2;
        public static int onActivityLayout = 2;
        public static int onActivityResized = 1;
        public static int onMessageChannelReady = 5;
        public static int onMinimized = 7;
        public static int onNavigationEvent = 6;
        public static int onPostMessage = 8;
        public static int onRelationshipValidationResult = 9;
        public static int onUnminimized = 10;
        public static int onWarmupCompleted = 11;
        /**
         * A three-element array shared by every reader, so a write to an element is visible
         * everywhere.
         */
        public static int[] invokeSuspend = {2130970127, 2130970128, 2130970129};
        /**
         * Thirteen elements, and like the array above, it can be changed in place.
         */
        public static int[] create = {2130970130, 2130970131, 2130970132, 2130970133, 2130970134, 2130970135, 2130970136, 2130970137, 2130970138, 2130970139, 2130970140, 2130970141, 2130970142};
    }

    /**
     * As in extraCallback, one field here is named after its own class.
     */
    public static final class invokeSuspend {
        public static int FloatingActionButtonContentKtFloatingActionButtonContent41111 = 2131166322;
        public static int FloatingActionButtonContentKtFloatingActionButtonContent41211 = 2131166325;
        public static int ICustomTabsCallback = 2131166341;
        public static int create = 2131166321;
        public static int extraCallback = 2131166337;
        public static int extraCallbackWithResult = 2131166329;
        public static int invoke = 2131166324;
        public static int invokeSuspend = 2131166326;
        public static int onActivityLayout = 2131166332;
        public static int onActivityResized = 2131166331;
        public static int onRelationshipValidationResult = 2131166342;
    }

    /**
     * The largest group, with twenty-eight fields.
     */
    public static final class FloatingActionButtonContentKtFloatingActionButtonContent41111 {
        public static int FloatingActionButtonContentKtFloatingActionButtonContent41111 = 2131362016;
        public static int FloatingActionButtonContentKtFloatingActionButtonContent41211 = 2131362252;
        public static int ICustomTabsCallback = 2131362366;
        public static int ICustomTabsCallbackDefault = 2131362706;
        public static int ICustomTabsCallbackStub = 2131362704;
        public static int ICustomTabsCallbackStubProxy = 2131362764;
        public static int ICustomTabsCallback_Parcel = 2131362749;
        public static int ICustomTabsService = 2131362792;
        public static int access100 = 2131362791;
        public static int asBinder = 2131362705;
        public static int asInterface = 2131362750;
        public static int create = 2131362255;
        public static int extraCallback = 2131362256;
        public static int extraCallbackWithResult = 2131362307;
        public static int getInterfaceDescriptor = 2131362727;
        public static int invoke = 2131362254;
        public static int invokeSuspend = 2131362253;
        public static int onActivityLayout = 2131362306;
        public static int onActivityResized = 2131362308;
        public static int onMessageChannelReady = 2131362367;
        public static int onMinimized = 2131362654;
        public static int onNavigationEvent = 2131362565;
        public static int onPostMessage = 2131362653;
        public static int onRelationshipValidationResult = 2131362573;
        public static int onTransact = 2131362748;
        public static int onUnminimized = 2131362655;
        public static int onWarmupCompleted = 2131362726;
        public static int writeTypedObject = 2131362790;
    }

    /**
     * A group with a single constant.
     */
    public static final class ICustomTabsCallback {
        public static int invoke = 2131689475;
    }
}
