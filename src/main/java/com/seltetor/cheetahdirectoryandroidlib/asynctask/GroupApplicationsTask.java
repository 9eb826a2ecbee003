/*
 * Builds the per-group menu for the current user. For each top-level group that is switched on, it
 * loads the group's applications and adds a header. Non-prospective users also get fixed Feed,
 * Contacts and Calendar entries, followed by the remaining visible applications. Full users
 * additionally get check-in, attendance and QR code entries. Each group's list is then trimmed by
 * the account's allowed menu names. The per-group lists are kept in menuItemsByGroup and flattened
 * into menuItems, which is compared with previousMenuItems to set hasChanged. sendRequest sends
 * either that list or an empty failure result to the task executor, so doWork must run first.
 */
package com.seltetor.cheetahdirectoryandroidlib.asynctask;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.loading.FeedListRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.RequestType;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Feature;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.UserAccountData;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.DirectoryFacade;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.GroupQueries;
import com.seltetor.cheetahdirectoryandroidlib.directory.provider.ContactGroupProvider;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.EntryType;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SelectableGroup;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ApplicationListParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.NamedItem;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.NmiType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Class representing a task that retrieve the list of Group Applications available to the user.
 */
public class GroupApplicationsTask extends BaseAsyncTask {

    /**
     * Class member representing the list of Group Applications passed by the task to the Fragment.
     */
    protected List<SelectableGroup> menuItems;

    /**
     * One list per kept group, in group order; flatten joins them into menuItems.
     */
    protected List<List<SelectableGroup>> menuItemsByGroup;


    /**
     * Class member representing a flag set if the list of Applications has changed since the
     * task last ran.
     */
    protected boolean hasChanged = false;

    /**
     * Set at the start of doWork and read by every filter and add helper, so those helpers must
     * only run after it is loaded.
     */
    protected UserAccountData account;

    /**
     * Passed to the application query so only these types are loaded for each group.
     */
    protected EntryType[] applicationTypes;

    /**
     * Class member set from the caller to compare against and determine if the list of target Applications
     * has changed since the task last ran.
     */
    protected List<SelectableGroup> previousMenuItems;

    /**
     * Constructor for the GroupApplicationsTask class.
     *
     * @param taskKey            - The identifier of this instance of the GroupApplicationsTask
     * @param applicationTypes   - Array of the type of applications to filter the list by.
     * @param previousMenuItems - The list of menu items from the previous run, used to detect changes.
     */
    public GroupApplicationsTask(String taskKey, EntryType[] applicationTypes, List<SelectableGroup> previousMenuItems) {
        super(taskKey);
        this.applicationTypes = applicationTypes;
        this.previousMenuItems = previousMenuItems;
    }


    @Override
    protected void sendRequest() {
        FeedListRequest feedRequest;
        // On failure the request carries no items and both flags false, whatever hasChanged held.
        if (succeeded) {
            feedRequest = new FeedListRequest(taskName, getLogName(), RequestType.GetGroupApplications, menuItems, succeeded, hasChanged);
        } else {
            feedRequest = new FeedListRequest(taskName, getLogName(), RequestType.GetGroupApplications, null, false, false);
        }
        taskExecutor.onResultReceived(feedRequest);
    }

    /**
     * Returns the log name of this task.
     *
     * @return the log name of this task.
     */
    @Override
    public String getLogName() {
        return "GetGroupApplicationsAsyncTask";
    }


    /**
     * Copies the group's name onto each application in the list; in doWork only the visible
     * applications receive it.
     */
    private void applyGroupName(List<RApplication> list, Group group) {
        for (RApplication application : list) {
            application.setGroupName(group.getName());
        }
    }

    /**
     * When the group has no calendar application, a placeholder with type "calendar", the group id
     * and application id -1 stands in, so a Calendar entry is always added here.
     */
    private void addCalendarItem(List<SelectableGroup> listWithGroup, List<RApplication> allLists, Group group) {
        List<RApplication> calendar = filterByType(allLists, EntryType.CALENDAR);
        if (calendar == null) {
            calendar = new ArrayList<>();
            final RApplication application = new RApplication();
            application.setType("calendar");
            application.setGroupId(group.getGroupId());
            application.setApplicationId(-1L);
            calendar.add(application);
        }
        listWithGroup.add(new ApplicationListParams(NmiType.Calendar, DCApplication.getInstance()
                .getResources().getString(StringIds.calendar_listing_title), calendar, group.getGroupId(), group.getName()));
    }

  /**
   * Adds the attendance manager entry only when there is at least one check-in admin application
   * and the database holds check-in admin items for the first one's group. checkIns is loaded
   * before the labelled block can break, so it is set on both paths. A null menu-item list skips
   * the name check. Otherwise, when the group's allowed names exist and contain none of the three
   * admin names, the method returns without adding anything.
   */
  private void addCheckInAdminItem(List<SelectableGroup> listWithGroup, List<RApplication> checkInAdminApps, List<RApplication> allApplications, Group group) {
    List<RApplication> checkInAdmin = checkInAdminApps;
    if ((checkInAdmin != null) && (checkInAdmin.size() > 0)) {
      RApplication app = checkInAdmin.get(0);
      List<CheckInItem> checkIns;
      unwantedApplications:
      {
        final AppDatabase db = AppDatabase.getDatabase(DCApplication.getInstance());
        checkIns = db.checkInItemModel().getCheckInAdminItems(app.getGroupID());
        if (account.getMenuItems() == null) break unwantedApplications;
        Set<String> displayMenuItems = account.getMenuItemNamesForGroupIdLowercased(group.getGroupId());
        if (displayMenuItems != null) {
          if(!displayMenuItems.contains("selfcheckin admin") && !displayMenuItems.contains("selfcheckinadmin") && !displayMenuItems.contains("registration admin")) {
            return;
          }
        }
      }

      if(checkIns != null && checkIns.size() > 0) {
        listWithGroup.add(new ApplicationListParams(NmiType.CheckinAdmin, getString2(StringIds.attendance_manager),
                allApplications, checkInAdmin,
                group.getGroupId(), group.getName()));
      }
    }
  }

  private void addCheckInItem(List<SelectableGroup> listWithGroup, List<RApplication> checkIn, Group group) {
    // A null list means the group has no self check-in application, so no entry is added.
    if (checkIn != null) {
       listWithGroup.add(new ApplicationListParams(NmiType.Checkin, "Self Check-In",
              checkIn,
              group.getGroupId(),
              group.getName()));
     }
  }

  /**
   * As with the calendar, a missing feed gets a placeholder of type "activity" carrying the group
   * id, so a Feed entry is always added.
   */
  private void addFeedItem(List<SelectableGroup> listWithGroup, List<RApplication> allLists, Group group) {
    List<RApplication> feed = filterByType(allLists, EntryType.FEED);
    if (feed == null) {
      feed = new ArrayList<>();
      final RApplication application = new RApplication();
      application.setGroupId(group.getGroupId());
      application.setType("activity");
      feed.add(application);
    }
    listWithGroup.add(new ApplicationListParams(NmiType.Feed, DCApplication.getInstance().getResources().getString(StringIds.feed_title), feed, group.getGroupId(), group.getName()));
  }

  /**
   * The QR code entry is shown unless the group's hide-membership-card feature exists and is
   * enabled; the external user id is stored as the item's title.
   */
  private void addQrCodeItem(List<SelectableGroup> listWithGroup, Group group, String extUserId) {

    final boolean qr_enabled;

    Feature feature = AppDatabase.shared().featureModel().getHideMembershipCardFeature(group.getGroupId());
    qr_enabled = (feature == null) || (!feature.isEnabled());

    if (qr_enabled) {
      ApplicationListParams show_qr_code_item = new ApplicationListParams(NmiType.QRCode, DCApplication.getInstance().getString(StringIds.membership_card_qr), null, group.getGroupId(), group.getName());
      show_qr_code_item.setTitle(extUserId);
      listWithGroup.add(show_qr_code_item);
    }
  }

  /**
   * Prospective users with no menu-item names for the group see only applications named home or
   * access website. Everyone else gets every application except the feed, self check-in, check-in
   * admin and calendar types, which receive dedicated entries elsewhere.
   */
  private List<RApplication> filterVisibleApplications(List<RApplication> applicationsAll, Group group) {
    Set<String> displayMenuItems = account.getMenuItemNamesForGroupIdLowercased(group.getGroupId());
    List<RApplication> applications = new ArrayList<>();
    for (RApplication application : applicationsAll) {
      if ((displayMenuItems == null) && account.isProspective()) {
        if (application.getName().equalsIgnoreCase("home") ||
                application.getName().equalsIgnoreCase("access website")) {
          applications.add(application);
        }
      } else if ((application.getApplicationType() != EntryType.FEED) &&
              (application.getApplicationType() != EntryType.SELF_CHECK_IN) &&
              (application.getApplicationType() != EntryType.SELF_CHECK_IN_ADMIN) &&
              (application.getApplicationType() != EntryType.CALENDAR))
        applications.add(application);
    }
    return applications;
  }

  /**
   * An empty name set is treated like null, meaning no restriction. Prospective users without
   * names keep only home and access website, which also drops the header. Non-prospective users
   * never keep an item named home; for example, "Home" is dropped even when "home" is in the set.
   * All other items stay if there is no set, if they are the GroupName header, or if their
   * lowercased name is in the set.
   */
  private List<SelectableGroup> filterMenuItems(List<SelectableGroup> allItemsInGroup, Group group) {
    Set<String> displayMenuItems = account.getMenuItemNamesForGroupIdLowercased(group.getGroupId());
    if ((displayMenuItems!= null) && displayMenuItems.size() == 0) {
      displayMenuItems = null;
    }
    List<SelectableGroup> finalList = new ArrayList<>();

    for (SelectableGroup gmi : allItemsInGroup) {
      if ((displayMenuItems == null) && account.isProspective()) {
        if (gmi.getName().equalsIgnoreCase("home") ||
                gmi.getName().equalsIgnoreCase("access website")) {
          finalList.add(gmi);
        }
      } else if (!account.isProspective() && (account.isProspective() || gmi.getName().equalsIgnoreCase("home")))  {
        continue;
      } else if ((displayMenuItems == null) || (gmi.getNMIType() == NmiType.GroupName) ||
              ((gmi.getName() != null) && displayMenuItems.contains(gmi.getName().toLowerCase())))
        finalList.add(gmi);
    }
    return finalList;
  }

  /**
   * Returns null rather than an empty list when nothing matches; callers test for null to decide
   * whether to use a placeholder or skip the entry.
   */
  private List<RApplication> filterByType(List<RApplication> allLists, EntryType entryType) {
    List<RApplication> onlyNotes = new ArrayList<>();
    for (RApplication item : allLists) {
      if (item.getApplicationType() == entryType) {
        onlyNotes.add(item);
      }
    }
    final int size = onlyNotes.size();
    return size > 0 ? onlyNotes : null;
  }

  /**
   * Load the list of applications belonging to the specified group identifier.
   * @param group the group to load the applications for.
   */
  private List<RApplication> loadGroupApplications(Group group) {
    List<RApplication> applicationsAll = DirectoryFacade.getApplicationsByGroupAndTypes(group.getGroupId(), applicationTypes, null);
    return applicationsAll;
  }

  @Override
  protected void doWork(String[]... params) {

    // Each of the three stages catches its own exception, prints the trace and returns with
    // succeeded false, so sendRequest reports failure.
    try {
      account = UserAccountData.instance();
    } catch (Exception e) {
      e.printStackTrace();
      succeeded = false;
      return;
    }
    List<Group> groups;
    try {
      // The iterator below removes entries, so it needs a modifiable list. A loading error is
      // logged and marks the task as failed.
      groups = GroupQueries.getTopLevelGroups2(true);
    } catch (Exception ignore) {
      ignore.printStackTrace();
      succeeded = false;
      return;
    }

    try {

      // Groups that are switched off are removed before any menu is built, which requires the
      // returned list's iterator to support remove.
      final Iterator<Group> groupIterator = groups.iterator();
      while (groupIterator.hasNext()) {
        final Group group = groupIterator.next();
        if (!group.isGroupOn()) {
          groupIterator.remove();
        }
      }





      menuItemsByGroup = new ArrayList<>();

      for (Group group : groups) {
        List<SelectableGroup> finalList = new ArrayList<>();

        // Looked up per group; when it exists and is enabled it hides the self check-in entry for
        // Full users.
        final Feature hideCheckIn = AppDatabase.shared().featureModel().getHideSelfCheckInFeature(group.getGroupId());

        // Use the ExtUserId to generate the QR Code.
        String extUserId = new ContactGroupProvider().getExtUserId2(account.getMyContactId(), group.getGroupId());

        final List<RApplication> applicationsAll = loadGroupApplications(group);
        // The header is always first in each group's list and is kept by filterMenuItems through
        // its GroupName type, except in the prospective-without-names case.
        finalList.add(new NamedItem(NmiType.GroupName, group.getName().toUpperCase(Locale.getDefault()), group.getGroupId(), group.getName()));

        /* for non-prospective users, show Feed, Contacts and Calendar after the group name section */
        {
          if (!account.isProspective()) {
            addFeedItem(finalList, applicationsAll, group);

            finalList.add(new ApplicationListParams(NmiType.Contacts, DCApplication.getInstance().getResources().getString(StringIds.contact_listing_title), null, group.getGroupId(), group.getName()));

            addCalendarItem(finalList, applicationsAll, group);
          }
        }

        // Retrieve all of the Applications type=CHECKIN (SELF_CHECK_IN)
        final List<RApplication> checkIn = filterByType(applicationsAll, EntryType.SELF_CHECK_IN);
        // Taken from the full list because filterVisibleApplications drops these types from the
        // general entries.
        final List<RApplication> checkInAdmin = filterByType(applicationsAll, EntryType.SELF_CHECK_IN_ADMIN);

        final List<RApplication> applications = filterVisibleApplications(applicationsAll, group);


        applyGroupName(applications, group);

        finalList.addAll(applications);

        {
          // Check-in, attendance and QR entries are added only for users whose overall status is
          // Full, and they come after the general applications.
          if ( account.getOverallStatus() == UserAccountData.ProspectiveStatus.Full) {
            { // start group only for Full users
              if (hideCheckIn == null || !hideCheckIn.isEnabled()) {
                addCheckInItem(finalList, checkIn, group);
              }
              // The self check-in list is passed as the allApplications argument, so the
              // attendance entry carries both lists.
              addCheckInAdminItem(finalList, checkInAdmin, checkIn, group);
              addQrCodeItem(finalList, group, extUserId);
            } // end group only for Full users
          }
        }

        // The filter runs on the whole assembled list, so the fixed Feed, Contacts and Calendar
        // entries can also be dropped by the account's menu names.
        List<SelectableGroup> toAdd = filterMenuItems(finalList, group);
        menuItemsByGroup.add(toAdd);

      }

      this.menuItems = flatten(menuItemsByGroup);

      // With no previous list hasChanged stays false. Otherwise List.equals compares element by
      // element, so a difference in length, order or item equality sets it.
      if (previousMenuItems != null) {
        if (!previousMenuItems.equals(this.menuItems)) {
          // If the list of items have changed, set the flag.
          this.hasChanged = true;
        }
      }

    } catch (Exception e) {
      e.printStackTrace();
      succeeded = false;
      return;
    }

    succeeded = true;
  }

  @SuppressWarnings("all")
  public <T> List<T> flatten(List<List<T>> toFlatten) {
    ArrayList<T> joinedValues = new ArrayList<>();
    for (List<T> asList : toFlatten) {
      joinedValues.addAll(asList);
    }
    return joinedValues;
  }

}
