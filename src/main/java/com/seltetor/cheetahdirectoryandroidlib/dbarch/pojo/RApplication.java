/*
 * Holds one application record: ids, name, type, image and several URL, hash and time values kept
 * as text. It serves as a SelectableGroup item with an in-memory selection flag, derives its
 * EntryType and display name lazily and caches both, and is written to and rebuilt from an Android
 * Parcel through CREATOR, reading values back by position in the order they were written.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.seltetor.cheetahdirectoryandroidlib.directory.types.EntryType;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SelectableGroup;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.NmiType;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.DateTimeUtils;

import java.util.Comparator;
import java.util.Date;

public class RApplication extends BaseAbsPOJO implements Parcelable, SelectableGroup {

  public String errorObtainingHash;

  /**
   * Carries an application together with a group name as two public fields, with no behaviour of
   * its own.
   */
  public static class WithGroupName {
    public RApplication application;
    public String groupName;
  }

  public static class RApplicationComparator implements Comparator<RApplication> {

    @Override
    public int compare(RApplication l, RApplication r) {
      // A pair with either side null compares as equal; otherwise the raw name fields are compared
      // with String.compareTo, not the normalized getName value, so "Beta" sorts before "alpha".
      if (l != null && r != null) {
        return l.name.compareTo(r.name);
      }
      return 0;
    }
  }

  /**
   * Starts at -1 through the instance initializer until set or read from a parcel.
   */
  private long applicationId;
  private long groupId;
  private String extGroupID;
  private String groupName;
  private String name;
  private String type;
  /**
   * Cache for getApplicationType; it is also written to and read from the parcel, so a rebuilt
   * object keeps the cached value.
   */
  private EntryType _applicationType;
  private String image;
  private String reg_url;
  private String viewer_xml_url;
  private String viewer_hash;
  private String timestamp;
  private String expiration_time;
  private String urlWithHash;
  private String uid;

  { applicationId = -1L; }

  /**
   * Cache for getName; filled on first call and not parcelled.
   */
  private String _name;
  private boolean isSelected = false;

  public long getApplicationId() {
    return applicationId;
  }

  public EntryType getApplicationType() {
    // Computed once from the type text via EntryType.fromLabel and then reused; later calls return
    // the stored value.
    if (_applicationType == null)
      _applicationType = EntryType.fromLabel(type);

    return _applicationType;
  }

  public Date getExpirationTimeAsDate() {
    return DateTimeUtils.parseUtc(expiration_time);
  }

  public String getExpiration_time() {
    return expiration_time;
  }

  public String getExtGroupID() {
    return extGroupID;
  }

  @Override
  public Long getGroupID() {
    // Returns the same value as getGroupId, boxed as a Long for the SelectableGroup side.
    return groupId;
  }

  @Override
  public long getGroupId() {
    return groupId;
  }

  public String getGroupName() {
    return groupName;
  }

  public String getImage() {
    return image;
  }

  @Override
  public String getImageLink() {
    return getImage();
  }

  @Override
  public NmiType getNMIType() {
    return NmiType.AppItem;
  }

  @Override
  public String getName() {
    // The first call passes the raw name through AppUtils.normalizeHomeStatus and stores the
    // result; later calls return that stored text.
    if (_name != null) {
      return _name;
    }

    _name = AppUtils.normalizeHomeStatus(name);

    return _name;
  }

  @Override
  public long getNumId() {
    return applicationId;
  }

  @Override
  public String getModelName() {
    return "application";
  }

  public String getReg_url() { return reg_url; }

  public String getTimestamp() { return timestamp; }

  public String getType() { return type; }

  public String getUid() { return uid; }

  public String getUrlWithHash() { return urlWithHash; }

  public String getViewer_hash() { return viewer_hash; }

  public String getViewer_xml_url() { return viewer_xml_url; }

  @Override
  public boolean isSelected() {
    return isSelected;
  }

  public void setApplicationId(long applicationId) {
    this.applicationId = applicationId;
  }

  public void setExpiration_time(String expiration_time) { this.expiration_time = expiration_time; }

  public void setExtGroupID(String extGroupID) {
    this.extGroupID = extGroupID;
  }

  public void setGroupId(long groupId) {
    this.groupId = groupId;
  }

  public void setGroupName(String groupName) {
    this.groupName = groupName;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setReg_url(String reg_url) {
    this.reg_url = reg_url;
  }

  @Override
  public void setSelected(boolean selected) {
    // Selection lives only in memory; it is not written to the parcel, so a rebuilt object starts
    // unselected.
    isSelected = selected;
  }

  public void setTimestamp(String timestamp) { this.timestamp = timestamp; }

  public void setType(String type) { this.type = type; }

  public void setUid(String uid) { this.uid = uid; }

  public void setUrlWithHash(String urlWithHash) { this.urlWithHash = urlWithHash; }

  public void setViewer_hash(String viewer_hash) { this.viewer_hash = viewer_hash; }

  public void setViewer_xml_url(String viewer_xml_url) { this.viewer_xml_url = viewer_xml_url; }

  @Override
  public String toString() {
    return "name: " + name + " id: " + applicationId + " groupId:" +
            groupId + " extGroupId: " + extGroupID;
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int i) {
    // This write order must match the read order in the Parcel constructor exactly; groupName, the
    // selection flag and errorObtainingHash are not written, so they come back as null, false and
    // null.
    dest.writeLong(applicationId);
    dest.writeLong(groupId);
    dest.writeString(extGroupID);
    dest.writeString(name);
    dest.writeString(type);
    dest.writeSerializable(_applicationType);
    dest.writeString(image);
    dest.writeString(reg_url);
    dest.writeString(viewer_xml_url);
    dest.writeString(viewer_hash);
    dest.writeString(timestamp);
    dest.writeString(expiration_time);
    dest.writeString(urlWithHash);
    dest.writeString(uid);
  }

  public static final Parcelable.Creator<RApplication> CREATOR = new Parcelable.Creator<RApplication>() {
    @Override
    public RApplication createFromParcel(Parcel in) {
      // Rebuilds an instance by reading fields in the order writeToParcel wrote them.
      return new RApplication(in);
    }

    @Override
    public RApplication[] newArray(int size) {
      return new RApplication[size];
    }
  };

  // No-args empty constructor
  public RApplication() {}

  // Constructor from parcel
  public RApplication(Parcel parcel) {
    applicationId = parcel.readLong();
    groupId = parcel.readLong();
    extGroupID = parcel.readString();
    name = parcel.readString();
    type = parcel.readString();
    _applicationType = (EntryType)parcel.readSerializable();
    image = parcel.readString();
    reg_url = parcel.readString();
    viewer_xml_url = parcel.readString();
    viewer_hash = parcel.readString();
    timestamp = parcel.readString();
    expiration_time = parcel.readString();
    urlWithHash = parcel.readString();
    uid = parcel.readString();
  }
}
