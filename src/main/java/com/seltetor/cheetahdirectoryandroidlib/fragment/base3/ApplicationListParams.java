package com.seltetor.cheetahdirectoryandroidlib.fragment.base3;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;

import java.util.List;

/**
 * The Class ApplicationListParams.
 */
public class ApplicationListParams extends NamedItem {

  /** The applications. */
  List<RApplication> applications;
  
  /** The title. */
  String title;

  /**
   * Gets the selected application ids.
   *
   * @return the selected application ids
   */
  public long[] getSelectedApplicationIds() {
    // Returns null rather than an empty array when no selection list was given; an empty list
    // gives a zero-length array.
    if (selectedApplications == null)
      return null;

    // Ids are copied in list order; for example, selected applications with ids 7 and 3 give {7,
    // 3}.
    long[] output = new long[selectedApplications.size()];
    for (int i = 0; i < selectedApplications.size(); i++)
      output[i] = selectedApplications.get(i).getApplicationId();

    return output;
  }

  /**
   * Gets the application ids.
   *
   * @return the application ids
   */
  public long[] getApplicationIds() {
    // Same contract as for the selection: null list gives null, empty list gives an empty array.
    if (applications == null)
      return null;

    long[] output = new long[applications.size()];
    for (int i = 0; i < applications.size(); i++)
      output[i] = applications.get(i).getApplicationId();

    return output;
  }

  /**
   * Gets the title.
   *
   * @return the title
   */
  public String getTitle() {
    return title;
  }

  /**
   * Sets the title.
   *
   * @param title the new title
   */
  public void setTitle(String title) {
    this.title = title;
  }

  //The selected applications.
  List<RApplication> selectedApplications;

  /**
   * Instantiates a new application list params.
   *
   * @param type the type
   * @param rawName the raw name
   * @param items the items
   * @param selectedItems the selected items
   * @param groupId the group id
   * @param description the description
   */
  public ApplicationListParams(NmiType type, String rawName,
      List<RApplication> items, List<RApplication> selectedItems,
      Long groupId, String description) {
    // The selection is set after delegating, so the constructor without selectedItems leaves
    // selectedApplications null.
    this(type, rawName, items, groupId, description);
    selectedApplications = selectedItems;
  }

  /**
   * Instantiates a new application list params.
   *
   * @param type the type
   * @param rawName the raw name
   * @param items the items
   * @param groupId the group id
   * @param description the description
   */
  public ApplicationListParams(NmiType type, String rawName,
      List<RApplication> items, Long groupId, String description) {
    // The lists are stored by reference, so later changes to the caller's lists show through here.
    super(type, rawName, groupId, description);
    applications = items;
  }
}
