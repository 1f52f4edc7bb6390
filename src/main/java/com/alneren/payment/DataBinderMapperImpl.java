/*
 * Routes data binding requests for this module's layouts to their generated binding classes. A
 * static table turns each layout resource id into a local number from 1 to 21. getDataBinder
 * switches on that number and checks the root view's tag before it builds the binding. LayoutIdMap
 * holds the reverse path, from tag string back to resource id, for getLayoutId. BrIdNames gives
 * the name behind each bindable property id, and collectDependencies lists the other mappers this
 * one depends on. All three static tables are filled once at class load, and the methods shown
 * only read them.
 */
package com.alneren.payment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.ActivityPaymentWebviewBindingImpl;
import databinding.DialogFcPassesBottomSheetBindingImpl;
import databinding.RowFcPassBindingImpl;
import databinding.RowFcPassesFooterBindingImpl;
import databinding.RowFcPassesHeaderBindingImpl;
import databinding.RowRecyclerLoadingBindingImpl;
import databinding.ViewFooterSectionBindingImpl;
import databinding.ViewHeaderSectionBindingImpl;
import databinding.ViewLinkSectionBindingImpl;
import databinding.ViewMultiPaymentProductBindingImpl;
import databinding.ViewPassBenefitBindingImpl;
import databinding.ViewPassBenefitsChildBindingImpl;
import databinding.ViewPassBenefitsFooterBindingImpl;
import databinding.ViewPassBenefitsHeaderBindingImpl;
import databinding.ViewPassBenefitsParentBindingImpl;
import databinding.ViewPaymentListingBindingImpl;
import databinding.ViewPaymentProductBindingImpl;
import databinding.ViewProductFeaturesBindingImpl;
import databinding.ViewPurchaseSectionBindingImpl;
import databinding.ViewSectionSeparatorBindingImpl;
import databinding.ViewSinglePaymentPassBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an unmapped key, so 0
   * can mean the layout is not one of these. Each number must stay unique and match a case in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYPAYMENTWEBVIEW = 1;

  private static final int LAYOUT_DIALOGFCPASSESBOTTOMSHEET = 2;

  private static final int LAYOUT_ROWFCPASS = 3;

  private static final int LAYOUT_ROWFCPASSESFOOTER = 4;

  private static final int LAYOUT_ROWFCPASSESHEADER = 5;

  private static final int LAYOUT_ROWRECYCLERLOADING = 6;

  private static final int LAYOUT_VIEWFOOTERSECTION = 7;

  private static final int LAYOUT_VIEWHEADERSECTION = 8;

  private static final int LAYOUT_VIEWLINKSECTION = 9;

  private static final int LAYOUT_VIEWMULTIPAYMENTPRODUCT = 10;

  private static final int LAYOUT_VIEWPASSBENEFIT = 11;

  private static final int LAYOUT_VIEWPASSBENEFITSCHILD = 12;

  private static final int LAYOUT_VIEWPASSBENEFITSFOOTER = 13;

  private static final int LAYOUT_VIEWPASSBENEFITSHEADER = 14;

  private static final int LAYOUT_VIEWPASSBENEFITSPARENT = 15;

  private static final int LAYOUT_VIEWPAYMENTLISTING = 16;

  private static final int LAYOUT_VIEWPAYMENTPRODUCT = 17;

  private static final int LAYOUT_VIEWPRODUCTFEATURES = 18;

  private static final int LAYOUT_VIEWPURCHASESECTION = 19;

  private static final int LAYOUT_VIEWSECTIONSEPARATOR = 20;

  /**
   * This is the highest local number, and layoutIds is sized for exactly these 21 entries.
   */
  private static final int LAYOUT_VIEWSINGLEPAYMENTPASS = 21;

  /**
   * Keys are generated layout resource ids and values are the local numbers above, which are the
   * labels the switch in getDataBinder tests.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(21);

  static {
    // A layout listed here also needs a case in getDataBinder and a tag entry in LayoutIdMap.
    // Without the case its lookup falls out of the switch to null, and without the tag entry
    // getLayoutId returns 0 for it.
    layoutIds.put(com.alneren.payment.R.layout.activity_payment_webview, LAYOUT_ACTIVITYPAYMENTWEBVIEW);
    layoutIds.put(com.alneren.payment.R.layout.dialog_fc_passes_bottom_sheet, LAYOUT_DIALOGFCPASSESBOTTOMSHEET);
    layoutIds.put(com.alneren.payment.R.layout.row_fc_pass, LAYOUT_ROWFCPASS);
    layoutIds.put(com.alneren.payment.R.layout.row_fc_passes_footer, LAYOUT_ROWFCPASSESFOOTER);
    layoutIds.put(com.alneren.payment.R.layout.row_fc_passes_header, LAYOUT_ROWFCPASSESHEADER);
    layoutIds.put(com.alneren.payment.R.layout.row_recycler_loading, LAYOUT_ROWRECYCLERLOADING);
    layoutIds.put(com.alneren.payment.R.layout.view_footer_section, LAYOUT_VIEWFOOTERSECTION);
    layoutIds.put(com.alneren.payment.R.layout.view_header_section, LAYOUT_VIEWHEADERSECTION);
    layoutIds.put(com.alneren.payment.R.layout.view_link_section, LAYOUT_VIEWLINKSECTION);
    layoutIds.put(com.alneren.payment.R.layout.view_multi_payment_product, LAYOUT_VIEWMULTIPAYMENTPRODUCT);
    layoutIds.put(com.alneren.payment.R.layout.view_pass_benefit, LAYOUT_VIEWPASSBENEFIT);
    layoutIds.put(com.alneren.payment.R.layout.view_pass_benefits_child, LAYOUT_VIEWPASSBENEFITSCHILD);
    layoutIds.put(com.alneren.payment.R.layout.view_pass_benefits_footer, LAYOUT_VIEWPASSBENEFITSFOOTER);
    layoutIds.put(com.alneren.payment.R.layout.view_pass_benefits_header, LAYOUT_VIEWPASSBENEFITSHEADER);
    layoutIds.put(com.alneren.payment.R.layout.view_pass_benefits_parent, LAYOUT_VIEWPASSBENEFITSPARENT);
    layoutIds.put(com.alneren.payment.R.layout.view_payment_listing, LAYOUT_VIEWPAYMENTLISTING);
    layoutIds.put(com.alneren.payment.R.layout.view_payment_product, LAYOUT_VIEWPAYMENTPRODUCT);
    layoutIds.put(com.alneren.payment.R.layout.view_product_features, LAYOUT_VIEWPRODUCTFEATURES);
    layoutIds.put(com.alneren.payment.R.layout.view_purchase_section, LAYOUT_VIEWPURCHASESECTION);
    layoutIds.put(com.alneren.payment.R.layout.view_section_separator, LAYOUT_VIEWSECTIONSEPARATOR);
    layoutIds.put(com.alneren.payment.R.layout.view_single_payment_pass, LAYOUT_VIEWSINGLEPAYMENTPASS);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. For example, the resource id
   * of row_fc_pass maps to 3, and case LAYOUT_ROWFCPASS then requires the tag
   * "layout/row_fc_pass_0" and returns a new RowFcPassBindingImpl over that view. An id missing
   * from layoutIds yields 0, and the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero means the id is absent from layoutIds, so the view is not inspected at all.
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts in this table, and a null tag raises an exception rather
      // than giving a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals against one constant string. A tag of any other
      // type or text, including a different numeric suffix, throws IllegalArgumentException, and
      // the message quotes the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPAYMENTWEBVIEW: {
          if("layout/activity_payment_webview_0".equals(tag)) {
            return new ActivityPaymentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFCPASSESBOTTOMSHEET: {
          if("layout/dialog_fc_passes_bottom_sheet_0".equals(tag)) {
            return new DialogFcPassesBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fc_passes_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFCPASS: {
          if("layout/row_fc_pass_0".equals(tag)) {
            return new RowFcPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_fc_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFCPASSESFOOTER: {
          if("layout/row_fc_passes_footer_0".equals(tag)) {
            return new RowFcPassesFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_fc_passes_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFCPASSESHEADER: {
          if("layout/row_fc_passes_header_0".equals(tag)) {
            return new RowFcPassesHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_fc_passes_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECYCLERLOADING: {
          if("layout/row_recycler_loading_0".equals(tag)) {
            return new RowRecyclerLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recycler_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFOOTERSECTION: {
          if("layout/view_footer_section_0".equals(tag)) {
            return new ViewFooterSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_footer_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEADERSECTION: {
          if("layout/view_header_section_0".equals(tag)) {
            return new ViewHeaderSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_header_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLINKSECTION: {
          if("layout/view_link_section_0".equals(tag)) {
            return new ViewLinkSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_link_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMULTIPAYMENTPRODUCT: {
          if("layout/view_multi_payment_product_0".equals(tag)) {
            return new ViewMultiPaymentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_multi_payment_product is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPASSBENEFIT: {
          if("layout/view_pass_benefit_0".equals(tag)) {
            return new ViewPassBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pass_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPASSBENEFITSCHILD: {
          if("layout/view_pass_benefits_child_0".equals(tag)) {
            return new ViewPassBenefitsChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pass_benefits_child is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPASSBENEFITSFOOTER: {
          if("layout/view_pass_benefits_footer_0".equals(tag)) {
            return new ViewPassBenefitsFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pass_benefits_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPASSBENEFITSHEADER: {
          if("layout/view_pass_benefits_header_0".equals(tag)) {
            return new ViewPassBenefitsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pass_benefits_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPASSBENEFITSPARENT: {
          if("layout/view_pass_benefits_parent_0".equals(tag)) {
            return new ViewPassBenefitsParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pass_benefits_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAYMENTLISTING: {
          if("layout/view_payment_listing_0".equals(tag)) {
            return new ViewPaymentListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_payment_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAYMENTPRODUCT: {
          if("layout/view_payment_product_0".equals(tag)) {
            return new ViewPaymentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_payment_product is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTFEATURES: {
          if("layout/view_product_features_0".equals(tag)) {
            return new ViewProductFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_features is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPURCHASESECTION: {
          if("layout/view_purchase_section_0".equals(tag)) {
            return new ViewPurchaseSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purchase_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSECTIONSEPARATOR: {
          if("layout/view_section_separator_0".equals(tag)) {
            return new ViewSectionSeparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_section_separator is invalid. Received: " + tag);
        }
        // This is the last case. Adding a layout takes a new constant, a layoutIds entry, a case
        // like this one and a matching LayoutIdMap entry.
        case  LAYOUT_VIEWSINGLEPAYMENTPASS: {
          if("layout/view_single_payment_pass_0".equals(tag)) {
            return new ViewSinglePaymentPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_single_payment_pass is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in layoutIds, or when its local number has no case in the
    // switch.
    return null;
  }

  /**
   * This variant takes an array of root views and returns null for a null or empty array. For a
   * layout in the table it only checks that the first view has a tag. No case here builds a
   * binding from several roots, so every path ends in null or the exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 is consulted, and later views in the array are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up the resource id for a layout tag string, the reverse of getDataBinder's tag check. A
   * null tag and an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the check must come before unboxing, which
    // would otherwise throw NullPointerException.
    Integer tmpVal = LayoutIdMap.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding id from BrIdNames. An id with no entry gives null,
   * because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.names.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call, holding three new mapper instances in the order of the adds
   * below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alneren.core.DataBinderMapperImpl());
    result.add(new com.alneren.core.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding property ids 0 through 19 to their names, with id 0 being "_all".
   */
  static class BrIdNames {
    static final SparseArray<String> names = new SparseArray<String>(20);

    static {
      // Keys run consecutively from 0, so the SparseArray's initial size of 20 matches the entries
      // put here.
      names.put(0, "_all");
      names.put(1, "description");
      names.put(2, "expanded");
      names.put(3, "handler");
      names.put(4, "isLoading");
      names.put(5, "isYearlyHeader");
      names.put(6, "linkSectionModel");
      names.put(7, "pass");
      names.put(8, "passChildViewModel");
      names.put(9, "passIcon");
      names.put(10, "passParentViewModel");
      names.put(11, "passTitle");
      names.put(12, "passViewModel");
      names.put(13, "position");
      names.put(14, "productId");
      names.put(15, "productViewModel");
      names.put(16, "purchaseSectionViewModel");
      names.put(17, "sectionSeparatorViewModel");
      names.put(18, "separatorHeight");
      names.put(19, "viewModel");
    }
  }

  static class LayoutIdMap {
    /**
     * Maps tag strings of the form layout/<name>_0 to resource ids. Each key is the same string
     * getDataBinder expects for that layout, so both places must change together or getLayoutId
     * and getDataBinder will disagree.
     */
    static final HashMap<String, Integer> ids = new HashMap<String, Integer>(21);

    static {
      ids.put("layout/activity_payment_webview_0", com.alneren.payment.R.layout.activity_payment_webview);
      ids.put("layout/dialog_fc_passes_bottom_sheet_0", com.alneren.payment.R.layout.dialog_fc_passes_bottom_sheet);
      ids.put("layout/row_fc_pass_0", com.alneren.payment.R.layout.row_fc_pass);
      ids.put("layout/row_fc_passes_footer_0", com.alneren.payment.R.layout.row_fc_passes_footer);
      ids.put("layout/row_fc_passes_header_0", com.alneren.payment.R.layout.row_fc_passes_header);
      ids.put("layout/row_recycler_loading_0", com.alneren.payment.R.layout.row_recycler_loading);
      ids.put("layout/view_footer_section_0", com.alneren.payment.R.layout.view_footer_section);
      ids.put("layout/view_header_section_0", com.alneren.payment.R.layout.view_header_section);
      ids.put("layout/view_link_section_0", com.alneren.payment.R.layout.view_link_section);
      ids.put("layout/view_multi_payment_product_0", com.alneren.payment.R.layout.view_multi_payment_product);
      ids.put("layout/view_pass_benefit_0", com.alneren.payment.R.layout.view_pass_benefit);
      ids.put("layout/view_pass_benefits_child_0", com.alneren.payment.R.layout.view_pass_benefits_child);
      ids.put("layout/view_pass_benefits_footer_0", com.alneren.payment.R.layout.view_pass_benefits_footer);
      ids.put("layout/view_pass_benefits_header_0", com.alneren.payment.R.layout.view_pass_benefits_header);
      ids.put("layout/view_pass_benefits_parent_0", com.alneren.payment.R.layout.view_pass_benefits_parent);
      ids.put("layout/view_payment_listing_0", com.alneren.payment.R.layout.view_payment_listing);
      ids.put("layout/view_payment_product_0", com.alneren.payment.R.layout.view_payment_product);
      ids.put("layout/view_product_features_0", com.alneren.payment.R.layout.view_product_features);
      ids.put("layout/view_purchase_section_0", com.alneren.payment.R.layout.view_purchase_section);
      ids.put("layout/view_section_separator_0", com.alneren.payment.R.layout.view_section_separator);
      ids.put("layout/view_single_payment_pass_0", com.alneren.payment.R.layout.view_single_payment_pass);
    }
  }
}
