package com.app.dream11;

/**
 * The app module's data-binding variable and property ids (what the data-binding compiler would generate): the
 * page models notify changes of their bindable properties under these ids. Ids that the code names by number
 * (variables of hand-written bindings) are below 100; these named ones start above them.
 */
public final class BR {
    public static final int _all = 0;
    public static final int baseViewModel = 101;
    public static final int challengeCTAPresenter = 102;
    public static final int gradientTabViewVm = 103;
    public static final int item = 104;
    public static final int itemVM = 105;
    public static final int messageHighLightNeeded = 106;
    public static final int model = 107;
    public static final int numberOfParticipants = 108;
    public static final int pageVM = 109;
    public static final int pageVm = 110;
    public static final int presenter = 111;
    public static final int shareImageUrl = 112;
    public static final int showProfilePic = 113;
    public static final int showTypingIndicator = 114;
    public static final int showUnreadCount = 115;
    public static final int showUserTeamName = 116;
    public static final int text = 117;
    public static final int typingIndicatorText = 118;
    public static final int unreadCountString = 119;
    public static final int viewModel = 120;
    public static final int vm = 121;

    private BR() {
    }
}
