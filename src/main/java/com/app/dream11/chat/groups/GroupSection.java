/*
 * Groups bottom-sheet item view models under a numeric section type and a non-null title, for
 * display as one section.
 */
package com.app.dream11.chat.groups;

import java.util.ArrayList;

import o.NullChecks;

public final class GroupSection {

  private final int sectionType;
  private final String title;
  private final ArrayList<GroupBottomSheetItemVM> list;

  public GroupSection(int sectionType, String title,
      ArrayList<GroupBottomSheetItemVM> list) {
    NullChecks.checkParameter(title, "title");
    NullChecks.checkParameter(list, "list");
    this.sectionType = sectionType;
    this.title = title;
    this.list = list;
  }

  public final ArrayList<GroupBottomSheetItemVM> getList() {
    return list;
  }

  public final int getSectionType() {
    return sectionType;
  }

  public final String getTitle() {
    return title;
  }

  /**
   * Equality compares sectionType alone. Two sections with the same type but different titles or
   * items count as equal, for example in list lookups such as indexOf or contains.
   */
  @Override
  public boolean equals(Object other) {
    return other instanceof GroupSection && ((GroupSection) other).sectionType == sectionType;
  }
}
