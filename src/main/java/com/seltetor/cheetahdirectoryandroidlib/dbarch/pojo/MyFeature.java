/*
 * Holds a feature name and an enabled flag for one top-level group id, as plain fields with
 * getters and setters and no base type.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

public class MyFeature {

  private long topLevelGroupId;
  private Boolean enabled;
  private String feature_name;

  public String getFeature_name() {
    return feature_name;
  }

  public long getTopLevelGroupId() {
    return topLevelGroupId;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    // The primitive argument is boxed into the Boolean field.
    this.enabled = enabled;
  }

  public void setFeature_name(String feature_name) {
    this.feature_name = feature_name;
  }

  public void setTopLevelGroupId(long topLevelGroupId) {
    this.topLevelGroupId = topLevelGroupId;
  }
}
