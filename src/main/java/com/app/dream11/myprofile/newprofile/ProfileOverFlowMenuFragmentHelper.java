/*
 * Connects a profile screen's overflow menu to an OverflowMenuViewModel and to three bottom sheets
 * shown on the given child FragmentManager: a popup menu, a report-reason list and a block-user
 * sheet. The constructor builds the view model through the factory and passes itself as the
 * Callback, so the view model can open the report and block sheets and dismiss the popup. Choices
 * made in the report sheet go back into the view model. As a LifecycleObserver it forwards
 * ON_CREATE and ON_DESTROY to the view model. The block-user sheet reads the stored item handler,
 * init settings and secondary id when it is built, so the setters affect only sheets shown after
 * they are called.
 */
package com.app.dream11.myprofile.newprofile;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.dream11.R;
import com.app.dream11.core.service.graphql.api.type.EntityType;
import com.app.dream11.core.ui.BaseBottomSheetFragment;
import com.app.dream11.core.ui.NewBottomSheetFragment;
import com.app.dream11.model.FlowState;
import com.app.dream11.myprofile.profilerevamp.profilemapper.UserType;
import com.app.dream11.social.blockuser.ui.BlockUserBottomSheet;
import com.app.dream11.social.blockuser.ui.BlockUserBottomSheetFlowState;
import com.app.dream11.social.reportreasons.ui.ReportReasonBottomSheet;
import com.app.dream11.social.ui.PopupMenuBottomSheet;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import common.DecoderState;
import common.PopupMenuItem;
import common.ReportReasonItem;
import common.ReportReasonPageVM;
import o.BlockUserCallback;
import o.BlockUserPageVM;
import shared.MenuItemBinding;
import shared.OverflowMenuViewModel;
import shared.OverflowMenuViewModelFactory;
import shared.DataStream;

public final class ProfileOverFlowMenuFragmentHelper implements OverflowMenuViewModel.Callback, LifecycleObserver {

    /**
     * Source table that decode copies a slice from. It is filled by initCipherChars in the static
     * initializer, which runs before any constructor call needs decode.
     */
    private static char[] cipherChars;
    // Counters driving the obfuscated control flow; some parities deliberately throw.
    private static int opCounter;
    private static int flowCounter;
    /**
     * Shared Tag instance whose getValue returns the block-user fragment tag.
     */
    public static final Tag Companion;
    /**
     * Fragment tag used to show the block-user sheet. It is assigned once in the static
     * initializer.
     */
    private static final String blockUserTag;
    /**
     * Fragment tag used to show the report-reason sheet.
     */
    private static final String reportReasonTag;
    private OverflowMenuViewModel viewModel;
    /**
     * Handed to each new BlockUserBottomSheet when it is built. It stays null if setItemHandler
     * was never called.
     */
    private BlockUserCallback itemHandler;
    /**
     * Read by showBlockUserSheet, where null is replaced by an empty string.
     */
    private String secondaryId;
    /**
     * Also forwarded to the view model by setInitSettings. A null value reaches the block-user
     * flow state as an empty string.
     */
    private String initSettings;
    private UserType userType;
    private final FragmentManager childFragmentManager;
    /**
     * Holds only the latest popup sheet, since each showPopupMenu call replaces it.
     * dismissPopupMenu acts on this one.
     */
    private PopupMenuBottomSheet<PopupMenuItem> popupMenuSheet;
    private BaseBottomSheetFragment<ReportReasonPageVM> reportReasonSheet;
    private NewBottomSheetFragment<BlockUserPageVM> blockUserSheet;

    private final int flowType;
    private final String sourceTag;

    /**
     * Fails fast on a null fragment manager, source tag or handler before anything is stored. The
     * view model is created last so that it receives a fully set-up callback.
     */
    public ProfileOverFlowMenuFragmentHelper(FragmentManager childFragmentManager, String sourceTag, int flowType, OverflowMenuViewModel.Handler overflowMenuHandler) {
        Intrinsics.checkNotNullParameter(childFragmentManager, "childFragmentManager");
        // The parameter name in this null-check message is built at run time by decode from the
        // first six characters of cipherChars, with no shift, no rotation and no reversal.
        Intrinsics.checkNotNullParameter(sourceTag, decode(new byte[]{1, 0, 0, 1, 1, 0}, false, new int[]{0, 6, 0, 0}).intern());
        Intrinsics.checkNotNullParameter(overflowMenuHandler, "overflowMenuHandler");
        this.childFragmentManager = childFragmentManager;
        this.sourceTag = sourceTag;
        this.flowType = flowType;
        // Passing this as the Callback lets the view model invoke the sheet methods below.
        this.viewModel = OverflowMenuViewModelFactory.getInstance().create(flowType, sourceTag, overflowMenuHandler, (OverflowMenuViewModel.Callback) this);
    }

    @Override
    public void showReportReasonSheet() {
        ReportReasonBottomSheet createInstance = new ReportReasonBottomSheet();
        int i4 = 0;
        createInstance.setListener(new ReportReasonBottomSheet.ReportReasonListener() {
            @Override
            public void onItemSelected(Object obj) {
                // Only Reason items are forwarded, and any other selected object is ignored.
                if (obj instanceof ReportReasonItem.Reason) {
                    getViewModel().onReasonSelected(((ReportReasonItem.Reason) obj).getId());
                }
            }

            @Override
            public void onPositiveButtonClicked(Object obj) {
                if (obj instanceof ReportReasonItem.Reason) {
                    ReportReasonItem.Reason reason = (ReportReasonItem.Reason) obj;
                    EntityType entityType = reason.getEntityType();
                    // A report is submitted only when the reason has an entity type, so the
                    // positive button does nothing otherwise. The entity id comes from the view
                    // model, not from the reason.
                    if (entityType != null) {
                        getViewModel().submitReport(getViewModel().getEntityId(), reason.getDescription(), entityType, reason.getId());
                    }
                }
            }

            @Override
            public void onNegativeButtonClicked(Object obj) {
                if (obj instanceof ReportReasonItem.Reason) {
                    ReportReasonItem.Reason reason = (ReportReasonItem.Reason) obj;
                    // Applies the same entity-type condition as the positive button before
                    // reporting a cancel.
                    if (reason.getEntityType() != null) {
                        getViewModel().onReportCancelled(reason.getId());
                    }
                }
            }
        });
        createInstance.setContent((ReportReasonBottomSheet.ReportReasonContent) new ReportReasonBottomSheet.ReportReasonContent() {
            @Override
            public DataStream<List<ReportReasonItem.Reason>> getDataSource() {
                // The sheet reads its list from the view model's stream, so the reasons are not
                // copied here.
                return getViewModel().getReportReasons();
            }

            @Override
            public String getBottomSheetTitle() {
                // Resolves the string through the sheet fragment's own getString, which needs that
                // fragment to be attached to a context when it is called.
                String string = createInstance.getString(R.string.report_profile /* 2131888863 */);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.report_profile)");
                return string;
            }

            @Override
            public String getListTitle() {
                String string = createInstance.getString(R.string.report_abuse_profile_title /* 2131888855 */);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.report_abuse_profile_title)");
                return string;
            }
        });
        this.reportReasonSheet = (BaseBottomSheetFragment) createInstance;
        // Shown under reportReasonTag on the child manager, so it lives within the host fragment.
        createInstance.show(this.childFragmentManager, reportReasonTag);
        int i = opCounter + 65;
        flowCounter = i % 128;
        if (!(i % 2 != 0)) {
            i4 = 1;
        }
        if (i4 == 1) {
            int crash = 15 / 0;
        }
    }

    /**
     * Lets the view model filter the given items, then builds a fresh popup sheet, binds the rows
     * through bindItem and shows it under the "feed_bottom_sheet" tag.
     */
    public void showPopupMenu(List<? extends PopupMenuItem> popupMenuList) {
        Intrinsics.checkNotNullParameter(popupMenuList, "popupMenuList");
        List<PopupMenuItem> items = this.viewModel.filterMenuItems(popupMenuList);
        PopupMenuBottomSheet sheet = this.popupMenuSheet = new PopupMenuBottomSheet<>();
        // A first argument of 0 is DialogFragment.STYLE_NORMAL, and the second is a theme
        // resource.
        sheet.setStyle(0, 2131951935);
        PopupMenuBottomSheet<PopupMenuItem> popupMenuBottomSheet = this.popupMenuSheet;
        if (popupMenuBottomSheet != null) {
            // Every row is bound by the static bindItem, which ignores the row's position and
            // item.
            MenuItemBinding<PopupMenuItem> itemBinding = MenuItemBinding.of(ProfileOverFlowMenuFragmentHelper::bindItem);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "of { itemBinding, _, _ -\u2026u_bottom_sheet)\n        }");
            popupMenuBottomSheet.setItems(items, itemBinding);
        }
        PopupMenuBottomSheet<PopupMenuItem> popupMenuBottomSheet2 = this.popupMenuSheet;
        if (popupMenuBottomSheet2 == null) {
            int i = opCounter + 37;
            flowCounter = i % 128;
        } else {
            popupMenuBottomSheet2.show(this.childFragmentManager, "feed_bottom_sheet");
        }
        int j = flowCounter + 5;
        opCounter = j % 128;
        if (j % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public void dismissPopupMenu() {
        int i = flowCounter + 17;
        opCounter = i % 128;
        PopupMenuBottomSheet<PopupMenuItem> popupMenuBottomSheet = this.popupMenuSheet;
        if (popupMenuBottomSheet != null) {
            popupMenuBottomSheet.dismiss();
        }
        int j = opCounter + 77;
        flowCounter = j % 128;
    }

    @Override
    public void showBlockUserSheet() {
        NewBottomSheetFragment fragment = this.blockUserSheet = (NewBottomSheetFragment) new BlockUserBottomSheet(this.itemHandler);
        int flowType = this.flowType;
        String initSettings = this.initSettings;
        String secondaryIdValue = "";
        if (initSettings == null) {
            int i = opCounter + 19;
            flowCounter = i % 128;
            initSettings = "";
        }
        String secondaryId = this.secondaryId;
        if (secondaryId != null) {
            int i = flowCounter + 119;
            opCounter = i % 128;
            secondaryIdValue = secondaryId;
        }
        fragment.setFlowState((FlowState) new BlockUserBottomSheetFlowState(flowType, initSettings, secondaryIdValue, this.sourceTag));
        NewBottomSheetFragment<BlockUserPageVM> newBottomSheetFragment = this.blockUserSheet;
        if (newBottomSheetFragment != null) {
            newBottomSheetFragment.show(this.childFragmentManager, blockUserTag);
            int i = flowCounter + 23;
            opCounter = i % 128;
        }
        int j = opCounter + 49;
        flowCounter = j % 128;
    }

    /**
     * Gives the anonymous report-sheet callbacks access to the view model held by this helper.
     */
    public final OverflowMenuViewModel getViewModel() {
        int i = opCounter + 101;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            return this.viewModel;
        }
        OverflowMenuViewModel current = this.viewModel;
        int crash = 67 / 0;
        return current;
    }

    /**
     * Keeps a local copy for later block-user sheets and pushes the value to the view model at
     * once.
     */
    public final void setInitSettings(String str) {
        int i = opCounter + 103;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            this.initSettings = str;
            this.viewModel.setInitSettings(str);
            ((Object) null).hashCode();
            return;
        }
        this.initSettings = str;
        this.viewModel.setInitSettings(str);
    }

    /** Whether the user is to be signed out once the page goes: the menu keeps no state for it. */
    public final void setLogoutPending(boolean logoutPending) {
    }

    /**
     * Only sheets created after this call get the new handler, because a sheet that is already
     * showing kept the one passed to its constructor.
     */
    public final void setItemHandler(BlockUserCallback itemHandler) {
        int i = flowCounter + 101;
        opCounter = i % 128;
        this.itemHandler = itemHandler;
        int j = flowCounter + 67;
        opCounter = j % 128;
    }

    /**
     * The stored value is read the next time showBlockUserSheet builds a flow state.
     */
    public final void setSecondaryId(String str) {
        boolean z;
        int i = flowCounter + 97;
        opCounter = i % 128;
        z = i % 2 != 0;
        this.secondaryId = str;
        if (z) {
            int length = ((Object[]) null).length;
        }
        int j = opCounter + 95;
        flowCounter = j % 128;
    }

    /**
     * Stores the user type and hands it to the view model so that it can adjust its menu.
     */
    public final void setUserType(UserType userType) {
        int i = flowCounter + 121;
        opCounter = i % 128;
        if (i % 2 == 0) {
            this.userType = userType;
            this.viewModel.setUserType(userType);
        } else {
            this.userType = userType;
            this.viewModel.setUserType(userType);
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Holder for the shared Companion instance, exposing the block-user tag through getValue.
     */
    public static final class Tag {
        private Tag() {
        }

        /**
         * The marker argument is ignored and only chooses this overload. Companion is built with
         * null.
         */
        public Tag(DefaultConstructorMarker marker) {
            this();
        }

        public final String getValue() {
            return ProfileOverFlowMenuFragmentHelper.getBlockUserTag();
        }
    }

    public static final String getBlockUserTag() {
        String str;
        int i = opCounter + 59;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            str = blockUserTag;
            int crash = 66 / 0;
        } else {
            str = blockUserTag;
        }
        return str;
    }

    static {
        // Sets up the cipher table before the Companion and the tags, so decode has its source
        // before any instance exists.
        flowCounter = 1;
        try {
            initCipherChars();
            Companion = new Tag(null);
            blockUserTag = "block_user";
            reportReasonTag = "report_reason";
        }
        catch (Exception e) {
            // Rethrows the same exception unchanged, so a failure here stops class initialization.
            throw e;
        }
        try {
            int i = opCounter + 55;
            flowCounter = i % 128;
            int n = (i % 2 == 0) ? 1 : 0;
            if (n != 0) {
                int crash = 13 / 0;
            }
        }
        catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Fires only while this helper is registered as an observer on a Lifecycle. It lets the view
     * model release its resources.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        final int n = ProfileOverFlowMenuFragmentHelper.flowCounter + 103;
        ProfileOverFlowMenuFragmentHelper.opCounter = n % 128;
        this.viewModel.onDestroy();
        final int n2 = ProfileOverFlowMenuFragmentHelper.opCounter + 47;
        ProfileOverFlowMenuFragmentHelper.flowCounter = n2 % 128;
    }

    /**
     * Sets the same layout resource for every row, and the row's position and item do not affect
     * the result.
     */
    private static void bindItemInternal(final MenuItemBinding<PopupMenuItem> itemBinding, final int position, final PopupMenuItem item) {
        final int n = ProfileOverFlowMenuFragmentHelper.flowCounter + 43;
        ProfileOverFlowMenuFragmentHelper.opCounter = n % 128;
        int variableId;
        if (n % 2 == 0) {
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            variableId = 246;
        } else {
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            variableId = 12848;
        }
        itemBinding.set(variableId, 2131558588);
    }

    /**
     * Like onDestroy, this fires only while the helper is registered on a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        final int n = ProfileOverFlowMenuFragmentHelper.flowCounter + 53;
        ProfileOverFlowMenuFragmentHelper.opCounter = n % 128;
        if (n % 2 != 0) {
            this.viewModel.onCreate();
            int length = ((Object[]) null).length;
        } else {
            this.viewModel.onCreate();
        }
        final int n2 = ProfileOverFlowMenuFragmentHelper.opCounter + 119;
        ProfileOverFlowMenuFragmentHelper.flowCounter = n2 % 128;
        if (n2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Binds each popup menu row to its layout.
    public static void bindItem(final MenuItemBinding<PopupMenuItem> itemBinding, final int position, final PopupMenuItem item) {
        final int n = ProfileOverFlowMenuFragmentHelper.opCounter + 47;
        ProfileOverFlowMenuFragmentHelper.flowCounter = n % 128;
        if (n % 2 == 0) {
            bindItemInternal(itemBinding, position, item);
            final int crash = 99 / 0;
        }
        else {
            bindItemInternal(itemBinding, position, item);
        }
        final int n2 = ProfileOverFlowMenuFragmentHelper.flowCounter + 93;
        ProfileOverFlowMenuFragmentHelper.opCounter = n2 % 128;
        if (n2 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    // Decodes a string packed into cipherChars by the obfuscator.
    private static String decode(byte[] flags, boolean reverse, int[] params) {
        String s;
        // The loop counter lives in the shared DecoderState.index, so the whole decode runs under
        // DecoderState.lock to keep concurrent calls from corrupting each other's position.
        synchronized (DecoderState.lock) {
            // params holds offset, length, shift and rotation in that order. If offset plus length
            // runs past cipherChars, the arraycopy below throws.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = cipherChars;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            // Each output char is twice the source char minus the previous output char, plus one
            // where the flag is 1, with previous starting at 0. For example, sources 10 and 15
            // with flags 1 and 0 give 21, then 30 - 21 = 9. flags needs at least length entries.
            if (flags != null) {
                char[] decoded = new char[length];
                DecoderState.index = 0;
                char previous = '\0';
                while (DecoderState.index < length) {
                    if (flags[DecoderState.index] == 1) {
                        decoded[DecoderState.index] = (char) ((chars[DecoderState.index] << 1) + 1 - previous);
                    } else {
                        decoded[DecoderState.index] = (char) ((chars[DecoderState.index] << 1) - previous);
                    }
                    previous = decoded[DecoderState.index];
                    DecoderState.index++;
                }
                chars = decoded;
            }
            // Rotates left by rotation places. For example, length 5 and rotation 2 turn "abcde"
            // into "cdeab". A rotation larger than length makes split negative, and the copy
            // throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal comes after the rotation, so the order of these steps changes the result.
            if (reverse) {
                char[] reversed = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    reversed[DecoderState.index] = chars[length - DecoderState.index - 1];
                    DecoderState.index++;
                }
                chars = reversed;
            }
            // Subtracts params[2] from every char, so 'd' with shift 3 becomes 'a'. A shift of
            // zero or less leaves the chars as they are.
            if (shift > 0) {
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    chars[DecoderState.index] = (char) (chars[DecoderState.index] - params[2]);
                    DecoderState.index++;
                }
            }
            s = new String(chars);
        }
        return s;
    }

    /**
     * Each call replaces the table with a new array. The static initializer calls it once, before
     * anything can decode.
     */
    static void initCipherChars() {
        cipherChars = new char[]{'9', 'q', 'r', 's', 'j', 'd'};
    }
}
