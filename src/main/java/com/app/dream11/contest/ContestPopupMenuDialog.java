/*
 * Shows a full-screen popup menu anchored at a tap point. It holds one menu row with four actions
 * and a list of contest sections, and each choice goes to a PopupActionHandler before the dialog
 * closes. newInstance puts the tap position in the arguments, and onCreate reads it back.
 * onCreateView inflates the binding, onViewCreated fills the RecyclerView through setupList, and
 * onStart stretches the window and plays a scale-in animation from that position. Views are looked
 * up through viewCache, which onDestroyView empties.
 */
package com.app.dream11.contest;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.androidhelpers.adapters.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import common.ContestDialogBinding;
import common.ContestSection;
import common.ContestSectionItem;
import common.HeaderFactory;
import common.MergedAdapter;
import common.PopupActionHandler;
import common.PopupMenuAdapter;
import com.app.dream11.R;
import common.ResourceProvider;
import common.SectionHeaderAdapter;

public final class ContestPopupMenuDialog extends DialogFragment {
  public static final Companion Companion = new Companion();

  /**
   * Combines the menu-row adapter and the sections adapter. It outlives the view, so adaptersAdded
   * keeps setupList from adding either adapter twice when the view is rebuilt.
   */
  private final MergedAdapter adapter = new MergedAdapter(null);

  public ContestDialogBinding binding;

  private final int count;

  private final PopupActionHandler handler;

  private final boolean highlighted;

  /**
   * Pivot of the entry animation in pixels. It stays 0 when the fragment has no arguments.
   */
  private float positionX;

  private float positionY;

  private final ResourceProvider resourceProvider;

  private final List<ContestSection> sections;

  private final int sectionType;

  private final boolean useAlternateLabel;

  private boolean adaptersAdded;

  /**
   * Maps a view id to the view found for it in the current view tree. Null results are never
   * stored.
   */
  public Map<Integer, View> viewCache = new LinkedHashMap();

  public static final class Companion {
    private Companion() {}

    public static ContestPopupMenuDialog newInstance(
        float positionX,
        float positionY,
        PopupActionHandler handler,
        int sectionType,
        List<? extends ContestSection> contestSections,
        int count,
        boolean highlighted,
        boolean useAlternateLabel,
        ResourceProvider iResourceProvider) {
      Intrinsics.checkNotNullParameter(handler, "handler");
      Intrinsics.checkNotNullParameter(contestSections, "contestSections");
      Intrinsics.checkNotNullParameter(iResourceProvider, "iResourceProvider");
      // Only the two coordinates go into the arguments Bundle, so only they survive re-creation.
      // The handler, sections and provider go through the constructor alone.
      Bundle bundle = new Bundle();
      bundle.putFloat("position_x", positionX);
      bundle.putFloat("position_y", positionY);
      ContestPopupMenuDialog dialog =
          new ContestPopupMenuDialog(
              handler, sectionType, contestSections, count, highlighted, useAlternateLabel, iResourceProvider);
      dialog.setArguments(bundle);
      return dialog;
    }
  }

  public static final class PopupMenuItem {
    private final int count;

    private final DialogFragment dialog;

    private final boolean highlighted;

    private final PopupActionHandler handler;

    private final String label;

    private final boolean useAlternateLabel;

    public PopupMenuItem(
        DialogFragment dialog,
        PopupActionHandler handler,
        int count,
        boolean highlighted,
        boolean useAlternateLabel,
        ResourceProvider resourceProvider) {
      String string;

      Intrinsics.checkNotNullParameter(dialog, "dialog");
      Intrinsics.checkNotNullParameter(handler, "handler");
      Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
      this.dialog = dialog;
      this.handler = handler;
      this.count = count;
      this.highlighted = highlighted;
      this.useAlternateLabel = useAlternateLabel;
      String str = null;
      // The label text depends only on useAlternateLabel. The count and highlight flags are kept
      // beside it for the row layout to use.
      if (useAlternateLabel) {
        string = resourceProvider.getString(R.string.contest_menu_quick_join_off, new Object[0]);
      } else {
        string = resourceProvider.getString(R.string.quick_join_title, new Object[0]);
      }
      // A null string from the provider is passed through, so getLabel can return null.
      if (string != null) {
        str = string;
      }
      this.label = str;
    }

    public final int getCount() {
      return this.count;
    }

    public final boolean isHighlighted() {
      return this.highlighted;
    }

    public final boolean getUseAlternateLabel() {
      return this.useAlternateLabel;
    }

    public final String getLabel() {
      return this.label;
    }

    /**
     * A count of 0 or below reports no count, so -1 and 0 behave the same.
     */
    public final boolean hasCount() {
      return this.count > 0;
    }

    /**
     * The handler runs before the dismiss, so it acts while the dialog is still attached. The
     * other three actions follow the same order.
     */
    public final void onActionOne() {
      this.handler.onActionOne();
      this.dialog.dismiss();
    }

    public final void onActionTwo() {
      this.handler.onActionTwo();
      this.dialog.dismiss();
    }

    public final void onActionThree() {
      this.handler.onActionThree();
      this.dialog.dismiss();
    }

    public final void onActionFour() {
      this.handler.onActionFour();
      this.dialog.dismiss();
    }
  }

  public ContestPopupMenuDialog(
      PopupActionHandler handler,
      int sectionType,
      List<? extends ContestSection> contestSections,
      int count,
      boolean highlighted,
      boolean useAlternateLabel,
      ResourceProvider resourceProvider) {
    super();
    Intrinsics.checkNotNullParameter(
        handler,
        "handler");
    Intrinsics.checkNotNullParameter(
        contestSections,
        "contestSections");
    Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
    this.handler = handler;
    this.sectionType = sectionType;
    this.sections = (List<ContestSection>) contestSections;
    this.count = count;
    this.highlighted = highlighted;
    this.useAlternateLabel = useAlternateLabel;
    this.resourceProvider = resourceProvider;
  }

  /**
   * The system makes a shown menu again with this constructor (e.g. when the screen turns). The
   * handler and resource provider are not saved, so such a menu closes itself in onViewCreated.
   */
  public ContestPopupMenuDialog() {
    this.handler = null;
    this.sectionType = 0;
    this.sections = null;
    this.count = 0;
    this.highlighted = false;
    this.useAlternateLabel = false;
    this.resourceProvider = null;
  }

  private static final void onRootLayoutClick(ContestPopupMenuDialog this$0, View v) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // Tapping the backdrop dismisses only while attached. The state-loss variant allows this even
    // after the host saved its state.
    if (this$0.isAdded()) {
      this$0.dismissAllowingStateLoss();
    }
  }

  public final int getSectionType() {
    return this.sectionType;
  }

  public final PopupActionHandler getHandler() {
    return this.handler;
  }

  public final void setPositionX(float f) {
    this.positionX = f;
  }

  public final void setPositionY(float f) {
    this.positionY = f;
  }

  public final void setBinding(ContestDialogBinding contestDialogBinding) {
    Intrinsics.checkNotNullParameter(
        contestDialogBinding,
        "<set-?>");
    this.binding = contestDialogBinding;
  }

  public final ContestDialogBinding getBinding() {
    ContestDialogBinding contestDialogBinding =
        this.binding;
    if (contestDialogBinding != null) {
      return contestDialogBinding;
    }
    // Reading the binding before onCreateView sets it throws here, so the null return is never
    // reached.
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    return null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    ContestDialogBinding contestDialogBinding;
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // When the view is rebuilt, the existing binding is reused and its root is returned again
    // instead of being inflated anew.
    if (this.binding == null) {
      ViewDataBinding inflate =
              DataBindingUtil.inflate(
                      inflater, 2131559161, container, false);
      Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo\u2026_dialog, container, true)");
      setBinding((ContestDialogBinding) inflate);
      getBinding().setLifecycleOwner(this);
      contestDialogBinding = getBinding();
    } else contestDialogBinding = getBinding();
    View view = (View) contestDialogBinding.getRoot();
    return view;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Style 0 is the normal dialog style, with the transparent theme applied on top.
    setStyle(0, R.style.Base_ThemeOverlay_AppCompat_Dialog_TransparentSheet);
    Bundle arguments = getArguments();
    // Without arguments the position setters are skipped and both pivots stay 0.
    if (arguments != null) {
      setPositionX(arguments.getFloat("position_x"));
      setPositionY(arguments.getFloat("position_y"));
    }
  }

  public final void setupList() {
    ContestPopupMenuDialog.PopupMenuItem item =
        new ContestPopupMenuDialog.PopupMenuItem(
            (DialogFragment) this,
            this.handler,
            this.count,
            this.highlighted,
            this.useAlternateLabel,
            this.resourceProvider);
    // The menu row is added only on the first call. The layout manager and adapter are set again
    // on every call, because each new view has its own RecyclerView that starts without them.
    if (!this.adaptersAdded) {
      this.adapter.addAdapter((BaseAdapter) new PopupMenuAdapter<>(
                    2131558538,
                    item));
    }
    ((DreamRecyclerView) findViewCached(R.id.rvContestDialog))
            .setLayoutManager(
                    (RecyclerView.LayoutManager)
                            new LinearLayoutManager((Context) getActivity()));
    ((DreamRecyclerView) findViewCached(R.id.rvContestDialog))
            .setAdapter(
                    (RecyclerView.Adapter) this.adapter);
    // On later calls the section adapter already holds its items, so the method stops after
    // attaching the adapter.
    if (this.adaptersAdded) {
      return;
    }
    // A tapped section is passed to the handler, and only then is the dialog dismissed.
    ContestSectionItem.OnSectionClick listener =
        new ContestSectionItem.OnSectionClick() {
          @Override
          public void onSectionClick(ContestSectionItem sectionItem) {
            Intrinsics.checkNotNullParameter(
                sectionItem,
                "sectionItem");
            ContestPopupMenuDialog.this.getHandler().onSectionSelected(sectionItem.getSection());
            ContestPopupMenuDialog.this.dismiss();
          }
        };
    // Sections is null only in the no-argument path, which onViewCreated stops before setupList
    // runs.
    Iterable<ContestSection> iterable = (Iterable<ContestSection>) this.sections;
    // The list is sized to the sections count when the source is a collection, and to 10
    // otherwise.
    Collection<ContestSectionItem> collection =
        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    int index = 0;
    for (ContestSection section : iterable) {
      // The index goes negative only after an int overflow. In that case the loop throws instead
      // of handing out a wrong position.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
      }
      // Each item gets its 0-based position in sections. For three sections the positions are 0, 1
      // and 2, all sharing one section type and listener.
      collection.add(new ContestSectionItem(index, section, getSectionType(), listener));
      index++;
    }
    List items = (List) collection;
    SectionHeaderAdapter sectionHeaderAdapter = new SectionHeaderAdapter<Object, Object>();
    sectionHeaderAdapter.setItems((List<? extends Object>) items);
    sectionHeaderAdapter.setHeader(HeaderFactory.createHeader(263, 2131558539));
    // This is added after the menu-row adapter, so within the merged adapter the sections come
    // second.
    this.adapter.addAdapter((BaseAdapter) sectionHeaderAdapter);
    // Set last, so a later call skips both the menu row and the sections.
    this.adaptersAdded = true;
  }

  @Override
  public void onStart() {
    super.onStart();
    // When no Dialog exists, there is no window to resize or view to animate, so both steps are
    // skipped.
    if (getDialog() == null) {
      return;
    }
    updateWindowLayout();
    startEntryAnimation();
  }

  private final void updateWindowLayout() {
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // -1 is MATCH_PARENT in both directions. The root layout then covers the screen, so a tap
        // outside the menu reaches the root's click listener.
        window.setLayout(-1, -1);
      }
    }
  }

  private final void startEntryAnimation() {
    // Both axes scale from 0 to full size around the stored pixel point. With a pivot of (200,
    // 400), the menu appears to grow out of that spot.
    ScaleAnimation anim = new ScaleAnimation(
            0.0f,
            1.0f,
            0.0f,
            1.0f,
            Animation.ABSOLUTE,
            this.positionX,
            Animation.ABSOLUTE,
            this.positionY);
    // 300 ms, and it is replayed on every onStart.
    anim.setDuration(300);
    getBinding().getRoot().startAnimation((Animation) anim);
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(
        view,
        "view");
    super.onViewCreated(view, bundle);
    // A null handler means the no-argument constructor created this dialog. It closes at once,
    // before setupList can read the null sections.
    if (this.handler == null) {
      dismissAllowingStateLoss();
      return;
    }
    setupList();
    // The click listener is added after setupList, so the backdrop only responds once the list is
    // filled.
    ContestPopupMenuDialog dialog = this;
    ((RelativeLayout) findViewCached(R.id.rootLayout))
            .setOnClickListener(v -> onRootLayoutClick(dialog, v));
  }

  public void clearViewCache() {
    this.viewCache.clear();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the cache here drops views of the destroyed tree, so a rebuilt view looks its ids
    // up again.
    clearViewCache();
  }

  public View findViewCached(int i) {
    Map<Integer, View> map = viewCache;
    View view1 = map.get(i);
    // On a miss, the lookup uses the current view. If there is no view yet or the id is absent, it
    // returns null and caches nothing.
    if (view1 == null) {
      View view2 = getView();
      if (view2 != null) {
        View view3 = view2.findViewById(i);
        if (view3 != null) {
          map.put(Integer.valueOf(i), view3);
          view1 = view3;
        }
      }
    }
    return view1;
  }
}
