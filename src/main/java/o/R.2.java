package o;

public final class R {

    public static final class string {
        public static int ICustomTabsCallback = 2131100638;
        public static int create = 2131100634;
        public static int extraCallback = 2131100640;
        public static int extraCallbackWithResult = 2131100639;
        public static int res_03d9 = 2131100633;
        public static int res_03db = 2131100635;
        public static int invokeSuspend = 2131100637;
        public static int invoke = 2131100636;
        public static int onActivityResized = 2131100642;
        public static int onActivityLayout = 2131100641;
        public static int onMinimized = 2131100647;
        public static int onNavigationEvent = 2131100645;
        public static int onPostMessage = 2131100643;
        public static int onRelationshipValidationResult = 2131100644;
    }

    public static final class id {
        public static int res_0102 = 2131362050;
        public static int res_00cd = 2131361997;
        public static int ICustomTabsCallback = 2131362231;
        public static int ICustomTabsCallbackDefault = 2131362328;
        public static int ICustomTabsCallbackStub = 2131362330;
        public static int ICustomTabsCallbackStubProxy = 2131362471;
        public static int ICustomTabsCallback_Parcel = 2131362468;
        public static int ICustomTabsService = 2131362493;
        public static int ICustomTabsServiceDefault = 2131362510;
        public static int ICustomTabsServiceStub = 2131362507;
        public static int ICustomTabsServiceStubProxy = 2131362525;
        public static int ICustomTabsService_Parcel = 2131362528;
        public static int IEngagementSignalsCallback = 2131362527;
        public static int IEngagementSignalsCallbackDefault = 2131362661;
        public static int IEngagementSignalsCallbackStub = 2131362533;
        public static int IEngagementSignalsCallbackStubProxy = 2131362665;
        public static int IEngagementSignalsCallback_Parcel = 2131362716;
        public static int IPostMessageService = 2131362667;
        public static int IPostMessageServiceDefault = 2131362664;
        public static int IPostMessageServiceStub = 2131362715;
        public static int IPostMessageServiceStubProxy = 2131362747;
        public static int IPostMessageService_Parcel = 2131362766;
        public static int ITrustedWebActivityCallback = 2131362717;
        public static int access000 = 2131362491;
        public static int access100 = 2131362474;
        public static int access200 = 2131362529;
        public static int asBinder = 2131362329;
        public static int asInterface = 2131362470;
        public static int create = 2131361934;
        public static int extraCallback = 2131362153;
        public static int extraCallbackWithResult = 2131362166;
        public static int extraCommand = 2131362497;
        public static int getInterfaceDescriptor = 2131362469;
        public static int invoke = 2131361970;
        public static int invokeSuspend = 2131361988;
        public static int isEngagementSignalsApiAvailable = 2131362496;
        public static int mayLaunchUrl = 2131362495;
        public static int newSession = 2131362498;
        public static int newSessionWithExtras = 2131362494;
        public static int onActivityLayout = 2131362155;
        public static int onActivityResized = 2131362154;
        public static int onGreatestScrollPercentageIncreased = 2131362662;
        public static int onMessageChannelReady = 2131362326;
        public static int onMinimized = 2131362327;
        public static int onNavigationEvent = 2131362318;
        public static int onPostMessage = 2131362299;
        public static int onRelationshipValidationResult = 2131362281;
        public static int onSessionEnded = 2131362663;
        public static int onTransact = 2131362467;
        public static int onUnminimized = 2131362362;
        public static int onVerticalScrollEvent = 2131362530;
        public static int onWarmupCompleted = 2131362333;
        public static int postMessage = 2131362505;
        public static int readTypedObject = 2131362492;
        public static int receiveFile = 2131362500;
        public static int requestPostMessageChannel = 2131362501;
        public static int requestPostMessageChannelWithExtras = 2131362499;
        public static int setEngagementSignalsCallback = 2131362504;
        public static int updateVisuals = 2131362508;
        public static int validateRelationship = 2131362511;
        public static int warmup = 2131362506;
        public static int writeTypedList = 2131362512;
        public static int writeTypedObject = 2131362472;
    }

    public static final class drawable {
        public static int res_0246 = 2131231302;
        public static int res_0247 = 2131231303;
        public static int ICustomTabsCallback = 2131231311;
        public static int ICustomTabsCallbackDefault = 2131231319;
        public static int asBinder = 2131231323;
        public static int create = 2131231297;
        public static int extraCallback = 2131231308;
        public static int extraCallbackWithResult = 2131231312;
        public static int invoke = 2131231301;
        public static int invokeSuspend = 2131231103;
        public static int onActivityLayout = 2131231309;
        public static int onActivityResized = 2131231304;
        public static int onMessageChannelReady = 2131231316;
        public static int onMinimized = 2131231314;
        public static int onNavigationEvent = 2131231317;
        public static int onPostMessage = 2131231315;
        public static int onRelationshipValidationResult = 2131231318;
    }

    public static final class attr {
        public static int invoke = 2130772028;
    }

    public static final class dimen {
        public static int create = 2131166280;
        public static int invoke = 2131166281;
        public static int invokeSuspend = 2131166282;
    }

    public static final class bool {
        public static int res_004a = 2131427402;
        public static int invokeSuspend = 2131427401;
    }

    public static final class style {
        public static int res_0553 = 2132018515;
        public static int res_0157 = 2132017495;
        public static int ICustomTabsCallback = 2132018517;
        public static int create = 2132018514;
        public static int extraCallback = 2132018522;
        public static int extraCallbackWithResult = 2132018518;
        public static int invoke = 2132018513;
        public static int invokeSuspend = 2132018512;
        public static int onActivityLayout = 2132018516;
        public static int onActivityResized = 2132018519;
        public static int onMessageChannelReady = 2132018524;
        public static int onRelationshipValidationResult = 2132018523;
    }

    public static final class layout {
        public static int invoke = 2130903042;
    }

    public static final class menu {
        public static int res_00ce = 2131558606;
        public static int res_00cb = 2131558603;
        public static int ICustomTabsCallback = 2131558611;
        public static int ICustomTabsCallbackDefault = 2131558621;
        public static int ICustomTabsCallbackStub = 2131558619;
        public static int ICustomTabsCallbackStubProxy = 2131558630;
        public static int ICustomTabsCallback_Parcel = 2131558627;
        public static int ICustomTabsService = 2131558636;
        public static int access000 = 2131558634;
        public static int access100 = 2131558632;
        public static int asBinder = 2131558618;
        public static int asInterface = 2131558628;
        public static int create = 2131558607;
        public static int extraCallback = 2131558612;
        public static int extraCallbackWithResult = 2131558609;
        public static int getInterfaceDescriptor = 2131558629;
        public static int invoke = 2131558605;
        public static int invokeSuspend = 2131558604;
        public static int onActivityLayout = 2131558608;
        public static int onActivityResized = 2131558610;
        public static int onMessageChannelReady = 2131558615;
        public static int onMinimized = 2131558616;
        public static int onNavigationEvent = 2131558613;
        public static int onPostMessage = 2131558614;
        public static int onRelationshipValidationResult = 2131558617;
        public static int onTransact = 2131558631;
        public static int onUnminimized = 2131558620;
        public static int onWarmupCompleted = 2131558622;
        public static int readTypedObject = 2131558633;
        public static int writeTypedObject = 2131558635;
    }
}
