package com.seltetor.cheetahdirectoryandroidlib.fragment.base3;

import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SelectableGroup;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;

/**
 * The Class NamedItem.
 */
public class NamedItem implements SelectableGroup {

  private String description;

  /**
   * The display name.
   */
  private String displayName;

  /**
   * The type.
   */
  private NmiType type;

  /**
   * Starts false and is changed only through setSelected, independently of the constructor.
   */
  private boolean selected;

  /**
   * The raw name.
   */
  private String rawName;

  /**
   * The group id.
   */
  private Long groupId;

  /**
   * Instantiates a new named item.
   *
   * @param type        the type
   * @param rawName the raw name
   * @param groupId     the group id
   */
  public NamedItem(NmiType type, String rawName, Long groupId,
                   String description) {
    this.type = type;
    this.rawName = rawName;
    this.groupId = groupId;
    this.description = description;
  }

  public String getDescription() {
    return description;
  }

  @Override
  public Long getGroupID() {
    return groupId;
  }

  @Override
  public NmiType getNMIType() {
    return type;
  }

  /**
   * Gets the name.
   *
   * @return the name
   */
  @Override
  public String getName() {
    if (displayName != null) {
      return displayName;
    } else {
      // Normalised from rawName on the first call and cached. If normalizeHomeStatus yields null,
      // the next call computes it again.
      return displayName = AppUtils.normalizeHomeStatus(rawName);
    }
  }

  @Override
  public boolean isSelected() {
    return selected;
  }

  @Override
  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // Goes through getName, so printing an item also fills the display-name cache.
    return getName();
  }

  /**
   * Named items never carry an image link.
   */
  @Override
  public String getImageLink() {
    return null;
  }
}
