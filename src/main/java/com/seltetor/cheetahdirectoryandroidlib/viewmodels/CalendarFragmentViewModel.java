/*
 * Turns calendar sub-items from the database into day groups for a list. Items the user is
 * registered for (attending) and the rest (upcoming) are grouped separately by UTC calendar day,
 * filtered by an optional date range and flattened into one indexable list. getAppSubItems picks a
 * query by group, type and app ids, and maps each emitted list through a new CalendarItems, so
 * every database change rebuilds the whole grouping. Inside CalendarItems, groupItems sorts,
 * splits and groups; addDayItemsToList applies the range; markHeaders and markLastOnes flag group
 * edges; and createAllItemsList puts attending groups before upcoming ones.
 */
package com.seltetor.cheetahdirectoryandroidlib.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.comparators.ByDateAscendingAppSubItemComparator;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.CTU;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.DatabaseViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CalendarFragmentViewModel extends DatabaseViewModel {
    public CalendarFragmentViewModel(Application application) {
        super(application);
    }


    public static class CalendarItems {
        private String dateBefore;
        private String dateAfter;

        private CTU ctu = new CTU();

        private boolean showAttendingOnly;

        /**
         * Day keys are formatted in UTC, so two items fall in the same group when their UTC dates
         * match, whatever the device time zone.
         */
        public static final java.text.DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        static {
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        /**
         * Uses its argument, not the field: true counts attending items only, and false adds the
         * upcoming ones. Both counts include only groups that passed the date range.
         */
        public int getItemCount(boolean showAttendingOnly){
            if(showAttendingOnly){
                return attendingAllItemsCount;
            }else{
                return attendingAllItemsCount + upcomingAllItemsCount;
            }
        }

        private List<AppSubItem> allItems = null;
        private List<List<AppSubItem>> upcoming = null;
        private List<List<AppSubItem>> attending = null;
        private int attendingAllItemsCount = 0;
        private int upcomingAllItemsCount = 0;
        private int allItemsCount = 0;




        /**
         * All grouping runs here, so the object is complete once built. dateAfter and dateBefore
         * are inclusive bounds, and either may be null.
         */
        public CalendarItems(List<AppSubItem> all_items, boolean showAttendingOnly, String dateAfter, String dateBefore){
            this.dateAfter = dateAfter;
            this.dateBefore = dateBefore;
            this.showAttendingOnly = showAttendingOnly;
            groupItems(all_items);
        }

        private void groupItems(List<AppSubItem> all_items){
            // A null list leaves every list null and every count zero, so getAdapterItem returns
            // null.
            if(all_items == null) return;

            if(upcoming != null)  upcoming.clear();
            if(attending != null)  attending.clear();
            // Sorts the caller's list in place.
            Collections.sort(all_items, new ByDateAscendingAppSubItemComparator());

            AppSubItem lastUpcomingListQueue = null;
            AppSubItem lastAttendingListQueue = null;

            ArrayList<AppSubItem> lastUpcoming = new ArrayList<>();
            ArrayList<AppSubItem> lastAttending = new ArrayList<>();
            ArrayList<AppSubItem> currentUpcoming = null;
            ArrayList<AppSubItem> currentAttending = null;
            for(int i=0;i<all_items.size();i++){
                AppSubItem item = all_items.get(i);
                // Registered items go to attending and the others to upcoming. Each side keeps its
                // own open group and its own last dated item.
                if(item.getIs_registered()){
                    if(attending == null) attending = new ArrayList<>();
                    Date currentItemDate = item.getDateInstUTC(ctu.yyyy_MM_dd__HHmmss__UTC);
                    // Items whose date comes back null are set aside and added as one final group
                    // after the dated ones.
                    if(currentItemDate == null){
                        lastAttending.add(item);
                        continue;
                    }

                    Date lastItemDate = null;
                    if(lastAttendingListQueue != null){
                        lastItemDate = lastAttendingListQueue.getDateInstUTC(ctu.yyyy_MM_dd__HHmmss__UTC);
                    }

                    // A new group starts at the first dated item, or when the day differs from the
                    // previous dated item of the same kind. The finished group is handed to
                    // addDayItemsToList. On the very first item currentAttending is still null,
                    // which adds nothing and returns 0.
                    if(lastAttendingListQueue == null || lastItemDate == null || (!formatter.format(lastItemDate).equals(formatter.format(currentItemDate)))){
                        //last items were bulked
                        attendingAllItemsCount += addDayItemsToList(attending, currentAttending);
                        currentAttending = new ArrayList<AppSubItem>();
                    }
                    currentAttending.add(item);
                    lastAttendingListQueue = item;
                }else{
                    if(upcoming == null) upcoming = new ArrayList<>();
                    Date currentItemDate = item.getDateInstUTC(ctu.yyyy_MM_dd__HHmmss__UTC);
                    if(currentItemDate == null){
                        lastUpcoming.add(item);
                        continue;
                    }

                    Date lastItemDate = null;
                    if(lastUpcomingListQueue != null){
                        lastItemDate = lastUpcomingListQueue.getDateInstUTC(ctu.yyyy_MM_dd__HHmmss__UTC);
                    }

                    if(lastUpcomingListQueue == null || lastItemDate == null || (!formatter.format(lastItemDate).equals(formatter.format(currentItemDate)))){
                        //last items were bulked
                        upcomingAllItemsCount += addDayItemsToList(upcoming, currentUpcoming);
                        currentUpcoming = new ArrayList<AppSubItem>();
                    }

                    currentUpcoming.add(item);
                    lastUpcomingListQueue = item;
                }
            }


            // Closes the last open group. The undated items are appended only when at least one
            // dated item of the same kind existed, and only when there are some, since
            // addDayItemsToList reads the first element.
            if(currentAttending != null) {
                attendingAllItemsCount += addDayItemsToList(attending, currentAttending);
                if(lastAttending.size() > 0){
                    attendingAllItemsCount += addDayItemsToList(attending, lastAttending);
                }
            }

            if(currentUpcoming != null){
                upcomingAllItemsCount += addDayItemsToList(upcoming, currentUpcoming);
                if(lastUpcoming.size() > 0){
                    upcomingAllItemsCount += addDayItemsToList(upcoming, lastUpcoming);
                }
            }

            // Marking runs after range filtering, so the even/odd alternation follows only the
            // groups that were kept, counted separately for attending and upcoming.
            markHeaders(attending);
            markLastOnes(attending);

            markHeaders(upcoming);
            markLastOnes(upcoming);

            createAllItemsList();
            allItemsCount = allItems.size();

        }

        /**
         * Adds one day group and returns its size, or returns 0 for a null group or one outside
         * the range. The date text of the group's first item is compared as a string, inclusive at
         * both ends, so the bounds must use the same text format for order to match time. A group
         * whose date text is null is always kept. Example: with bounds "B" and "D", the dates "B"
         * and "D" pass, while "A" and "E" are dropped.
         */
        public int addDayItemsToList(List<List<AppSubItem>> to_list, List<AppSubItem> day_items){
            if(day_items != null){
                String dateStr = day_items.get(0).getDate();
                if(dateStr != null){
                    String dateBeforeCompare = dateBefore;
                    String dateAfterCompare = dateAfter;
                    if(dateAfterCompare != null || dateBeforeCompare != null){
                        if(dateAfterCompare != null){
                            if(dateStr.compareTo(dateAfterCompare) < 0){
                                //date is earlier than the lower bound
                                return 0;
                            }
                        }

                        if(dateBeforeCompare != null){
                            if(dateStr.compareTo(dateBeforeCompare) > 0){
                                //date is later than the upper bound
                                return 0;
                            }
                        }
                    }
                }

                to_list.add(day_items);
                return day_items.size();
            }

            return 0;
        }

        /**
         * Flattens the groups into the order the adapter shows: all attending groups first, then
         * all upcoming groups unless showAttendingOnly is set.
         */
        public void createAllItemsList(){
            allItems = new ArrayList<>(allItemsCount);
            if(attending!=null){
                for(List<AppSubItem> itemList : attending){
                    for(AppSubItem item : itemList){
                        allItems.add(item);
                    }
                }
            }
            if(!showAttendingOnly){
                if(upcoming!=null){
                    for(List<AppSubItem> itemList : upcoming){
                        for(AppSubItem item : itemList){
                            allItems.add(item);
                        }
                    }
                }
            }


        }

        /**
         * Clamps out-of-range indices instead of failing: with three items, index 5 returns the
         * third and −1 returns the first. It returns null only when there is no list or the list
         * is empty.
         */
        public AppSubItem getAdapterItem(int itemIndex){
            if(allItems == null){return null;}
            if(allItems.size() == 0) return null;
            if(itemIndex > allItems.size() - 1){ return allItems.get(allItems.size() - 1);}
            if(itemIndex < 0){ return allItems.get(0);}
            return allItems.get(itemIndex);
        }

        public int getAttendingSectionCount(){
            if(attending == null) return 0;
            return attending.size();
        }
        public int getUpcomingSectionCount(){
            if(upcoming == null) return 0;
            return upcoming.size();
        }

        public int getAttendingAllItemsCount() {
            return attendingAllItemsCount;
        }

        public int getUpcomingAllItemsCount() {
            return upcomingAllItemsCount;
        }

        /**
         * Flags the first item of each group as a day header and sets the even flag by group
         * position, so groups 0, 2 and 4 are even and 1 and 3 are odd. Every group here holds at
         * least one item, because groups are created only to hold an item.
         */
        public void markHeaders(List<List<AppSubItem>> items){
            if(items == null) return;
            for(int i=0;i<items.size();i++){
                List<AppSubItem> section = items.get(i);
                section.get(0).setFirstInDay(true);
                section.get(0).setEven((i % 2 == 0));
            }
        }

        /**
         * Flags the last item of each group; in a one-item group, that item is both first and
         * last.
         */
        public void markLastOnes(List<List<AppSubItem>> items){
            if(items == null) return;
            for(List<AppSubItem> section : items){
                if(section.size() > 0){
                    section.get(section.size()-1).setLastInDay(true);
                }
            }


        }


    }

    /**
     * Holds the most recent mapped LiveData; each call to getAppSubItems replaces it.
     */
    LiveData<CalendarItems> calendarItemsLiveData;

    /**
     * Picks the query by which filters are given, with or without an app id list. Every list the
     * database emits is mapped to a fresh CalendarItems built with the same flag and range.
     */
    public LiveData<CalendarItems> getAppSubItems(String dateAfter, String dateBefore, long[] appIds, Long appId, String group, String type, boolean showAttendingOnly){
        // A missing group falls back to the app id as text, so appId 42 gives "42".
        if(group == null){
            group = "" + appId;
        }

        if(group != null && type != null) {
            if(appIds == null) {
                calendarItemsLiveData = Transformations.map(getDb().appSubItemModel().loadCalendarSubItemsByGroupAndType(group,type), (items)->{
                    return new CalendarItems(items, showAttendingOnly, dateAfter, dateBefore);
                });
            }else {
                calendarItemsLiveData = Transformations.map(getDb().appSubItemModel().loadCalendarSubItemsByGroupAndType(appIds, group,type), (items)->{
                    return new CalendarItems(items, showAttendingOnly, dateAfter, dateBefore);
                });
            }
        } else if(group != null){
            if(appIds == null) {
                calendarItemsLiveData = Transformations.map(getDb().appSubItemModel().loadCalendarSubItemsByGroup(group), (items)->{
                    return new CalendarItems(items, showAttendingOnly, dateAfter, dateBefore);
                });
            }else {
                calendarItemsLiveData = Transformations.map(getDb().appSubItemModel().loadCalendarSubItemsByGroup(appIds, group), (items)->{
                    return new CalendarItems(items, showAttendingOnly, dateAfter, dateBefore);
                });
            }
        } else if(type != null){
            if(appIds == null) {
                calendarItemsLiveData = Transformations.map(getDb().appSubItemModel().loadCalendarSubItemsByType(type), (items)->{
                    return new CalendarItems(items, showAttendingOnly, dateAfter, dateBefore);
                });
            }else {
                calendarItemsLiveData = Transformations.map(getDb().appSubItemModel().loadCalendarSubItemsByType(appIds, type), (items)->{
                    return new CalendarItems(items, showAttendingOnly, dateAfter, dateBefore);
                });
            }
        }else{
            if(appIds == null) {
                calendarItemsLiveData = Transformations.map(getDb().appSubItemModel().loadCalendarSubItems(), (items)->{
                    return new CalendarItems(items, showAttendingOnly, dateAfter, dateBefore);
                });
            }else {
                calendarItemsLiveData = Transformations.map(getDb().appSubItemModel().loadCalendarSubItems(appIds), (items)->{
                    return new CalendarItems(items, showAttendingOnly, dateAfter, dateBefore);
                });
            }
        }
        return calendarItemsLiveData;
    }
}
