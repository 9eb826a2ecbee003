/*
 * Single-row store of the signed-in user's account: own contact id, encrypted token, top group, a
 * dirty flag and five JSON text columns keyed by group id. Static update methods fetch the row
 * through AppDatabase, inserting an empty one if none exists, then merge one group's entry into
 * the parsed map and write the JSON back through the DAO. Instance getters parse each JSON column
 * with Gson once into a cached map field and answer from that cache. Prospective or full status is
 * derived from the statuses map.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

import android.util.Log;

import androidx.core.util.Pair;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.dao.UserAccountDataDao;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UserAccountData {

    private static final String TAG = "UserAccountData";
    /**
     * Every instance created in this class keeps the default id 1, as no code here calls setId.
     */
    private long id = 1;
    private Long myContactId;
    private String encryptedToken;
    private Long topGroupId;
    private String extUserIds; // JSON map: group_id -> ext_user_id
    private String homePages; // JSON map group_id -> home_page
    /**
     * JSON map group_id -> status letter, read by getOverallStatus and getStatusForGroupId.
     */
    private String statuses;
    /**
     * JSON map group_id -> list of menu-item objects, each carrying a name.
     */
    private String menuItems;
    private String groupPriorities; //  JSON map (groupId, priority): top priority is the bigger number

    /**
     * Boxed, so a missing value stays null; getDbDirty reads null as false.
     */
    private Boolean isDbDirty;

    /**
     * Lazily parsed caches of the JSON columns above; each stays null until its first getter call,
     * and remains null when its column is null.
     */
    private UAAttrDict _extUserIdsByGroupId;
    private UAAttrDict _homePagesByGroupId;
    private UAAttrDict _statusesByGroupId;
    private UAMIDict _menuItemsByGroupId;
    private UAGroupPriorityDict _prioritiesByGroupId;

    /**
     * Leaves every field except id null, so isEmpty and isTokenEmpty both return true.
     */
    public UserAccountData() {
    }

    /**
     * Sets the dirty flag explicitly to false; the JSON columns remain null.
     */
    public UserAccountData(Long myContactId, String encryptedToken, Long topGroupId) {
        this.myContactId = myContactId;
        this.encryptedToken = encryptedToken;
        this.isDbDirty = false;
        this.topGroupId = topGroupId;
    }

    /**
     * Returns the stored row, or inserts and returns a fresh empty one when none exists, so
     * callers get a non-null instance.
     */
    private static UserAccountData getAndInsertEmptyIfNeeded() {
        UserAccountData userAccountData = AppDatabase.shared().userAccountData().loadUserAccountData();
        if (userAccountData == null) {
            userAccountData = new UserAccountData();
            AppDatabase.shared().userAccountData().insert(userAccountData);
        }
        return userAccountData;
    }

    /**
     * Unlike getAndInsertEmptyIfNeeded, the empty fallback is returned without being written to
     * the database.
     */
    public static UserAccountData instance() {
        UserAccountData uad = AppDatabase.shared().userAccountData().loadUserAccountData();
        if (uad == null) {
            uad = new UserAccountData();
        }
        return uad;
    }

    private static Gson myGson() {
        return myGson(false);
    }

    /**
     * With serializeNulls, null fields and map values are written as JSON null instead of being
     * left out.
     */
    private static Gson myGson(boolean isSerializeNulls) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (isSerializeNulls) {
            gsonBuilder.serializeNulls();
        }
        return gsonBuilder.create();
    }

    /**
     * Passes a blank instance carrying the default id 1 and all-null columns to the DAO's insert.
     */
    public static void reset() {
        AppDatabase.shared().userAccountData().insert(new UserAccountData());
    }

    public static void updateUserData(Long myContactId, String encryptedToken, Long topGroupId) {
        updateUserData(myContactId, encryptedToken, topGroupId, false);
    }

    /**
     * Passes null as the token, so the instance written back carries no token and isTokenEmpty is
     * true for it.
     */
    public static void updateUserData(Long myContactId, Long topGroupId) {
        updateUserData(myContactId, null, topGroupId, false);
    }

    /**
     * Loads or creates the row, replaces only the four identity fields, and writes the whole
     * instance back through insert, leaving the JSON columns as loaded. A null argument stores
     * null.
     */
    public static void updateUserData(Long myContactId, String encryptedToken, Long topGroupId, boolean isDbDirty) {
        UserAccountData userAccountData = getAndInsertEmptyIfNeeded();

        userAccountData.myContactId = myContactId;
        userAccountData.encryptedToken = encryptedToken;
        userAccountData.topGroupId = topGroupId;
        userAccountData.isDbDirty = isDbDirty;

        AppDatabase.shared().userAccountData().insert(userAccountData);
    }

    /**
     * Goes straight to the DAO without first loading or creating the row.
     */
    public static void updateUserDataWithDirtyFlag(boolean isDirty) {
        AppDatabase.shared().userAccountData().updateWithDirtyFlag(isDirty);
    }

    /**
     * Read-merge-write for one group: parses the current extUserIds JSON, or starts an empty map
     * when it is null, puts groupId -> extUserId over any earlier value for that group, and writes
     * the whole map back as JSON. E.g. stored {"3":"a"} with groupId 5 and "b" yields a map
     * holding both 3 and 5.
     */
    public static void updateUserDataWithExtUserId(Long groupId, String extUserId) {

        UserAccountDataDao myDao = AppDatabase.shared().userAccountData();

        UserAccountData udata = getAndInsertEmptyIfNeeded();
        String extUserIds = null;
        if (udata != null) {
            extUserIds = udata.extUserIds;
        }

        Gson gson = myGson();
        UAAttrDict dict;
        if (extUserIds == null) {
            dict = new UAAttrDict();
        } else {
            dict = gson.fromJson(extUserIds, UAAttrDict.class);
        }
        // A null extUserId is put into the map but left out when written, since this Gson does not
        // serialize nulls.
        dict.put(groupId, extUserId);
        myDao.updateWithExtUserIds(gson.toJson(dict));
    }

    /**
     * Same read-merge-write as updateUserDataWithExtUserId, applied to the statuses column; the
     * stored text is later matched by ProspectiveStatus.fromString.
     */
    public static void updateUserDataWithStatus(Long groupId, String statusName) {
        UserAccountDataDao myDao = AppDatabase.shared().userAccountData();

        UserAccountData udata = getAndInsertEmptyIfNeeded();
        String statuses = null;
        if (udata != null) {
            statuses = udata.statuses;
        }

        Gson gson = myGson();
        UAAttrDict dict;
        if (statuses == null) {
            dict = new UAAttrDict();
        } else {
            dict = gson.fromJson(statuses, UAAttrDict.class);
        }
        dict.put(groupId, statusName);
        myDao.updateWithStatuses(gson.toJson(dict));
    }

    /**
     * Same merge for home pages; the result feeds getHomePageForGroupId and
     * getHomePageByGroupPriority.
     */
    public static void updateUserDataWithHomePage(Long groupId, String homePage) {
        UserAccountDataDao myDao = AppDatabase.shared().userAccountData();

        UserAccountData udata = getAndInsertEmptyIfNeeded();
        String homePages = null;
        if (udata != null) {
            homePages = udata.homePages;
        }

        Gson gson = myGson();
        UAAttrDict dict;
        if (homePages == null) {
            dict = new UAAttrDict();
        } else {
            dict = gson.fromJson(homePages, UAAttrDict.class);
        }
        dict.put(groupId, homePage);
        myDao.updateWithHomePages(gson.toJson(dict));
    }

    /**
     * Merges one priority into the Long -> Long map; getHomePageByGroupPriority treats the larger
     * number as the higher priority.
     */
    public static void updateUserDataWithGroupPriority(Long groupId, Long priority) {
        UserAccountDataDao myDao = AppDatabase.shared().userAccountData();

        UserAccountData udata = getAndInsertEmptyIfNeeded();
        String groupPriorities = null;
        if (udata != null) {
            groupPriorities = udata.groupPriorities;
        }

        Gson gson = myGson();
        UAGroupPriorityDict dict;
        if (groupPriorities == null) {
            dict = new UAGroupPriorityDict();
        } else {
            dict = gson.fromJson(groupPriorities, UAGroupPriorityDict.class);
        }
        dict.put(groupId, priority);
        myDao.updateWithGroupPriorities(gson.toJson(dict));
    }

    /**
     * menuItems is a JSON array of objects with a name, e.g. [{"name":"Contacts"}]; it is parsed
     * into an MIList and stored under groupId, replacing that group's earlier list.
     */
    public static void updateUserDataWithMenuItems(Long groupId, String menuItems) {

        UserAccountDataDao myDao = AppDatabase.shared().userAccountData();

        UserAccountData uaData = getAndInsertEmptyIfNeeded();
        String originalMenuItems = null;
        if (uaData != null) {
            originalMenuItems = uaData.menuItems;
        }

        // Nulls are written explicitly, so a group whose list parsed to null keeps its key in the
        // stored JSON.
        Gson gson = myGson(true);
        UAMIDict mi;
        if (originalMenuItems == null) {
            mi = new UAMIDict();
        } else {
            mi = gson.fromJson(originalMenuItems, UAMIDict.class);
        }
        // Any exception from parsing the new list or from the DAO calls is logged and swallowed,
        // so callers get no error.
        try {
            mi.put(groupId, gson.fromJson(menuItems, MIList.class));

            myDao.updateWithMenuItems(gson.toJson(mi));
            myDao.loadUserAccountData();
        } catch(Exception e) {
            Logger.e(e, "Error during Updating UAD for GroupId: %s with menuItems: " + e.toString() + " " + e.getMessage(), String.valueOf(groupId));
            android.util.Log.d(TAG, e.toString());
        }

    }

    /**
     * Overwrites all four JSON columns at once with the given texts, which are passed through
     * unparsed; the row is ensured to exist before the update.
     */
    public static void updateUserDataWithStatusesHomepagesMenuItems(String statuses, String homePages, String menuItems, String groupPriorities) {
        UserAccountDataDao myDao = AppDatabase.shared().userAccountData();

        getAndInsertEmptyIfNeeded();

        myDao.updateWithStatusesHomepagesMenuItems(statuses, homePages, menuItems, groupPriorities);
        myDao.loadUserAccountData();
    }

    /**
     * Checks the flattened menu items of all groups for a name containing contacts, directory or
     * favorites, ignoring case, so "My Favorites" matches. A null list, which
     * getMenuItemsForGroupId returns when menu data is absent or not every status group has a
     * list, counts as true.
     */
    public boolean containsContactsRelatedMenuItems() {
        List<MenuItem> myMis = getMenuItemsForGroupId(null);
        if (myMis == null) return true;
        for (MenuItem mi : myMis) {
            if (mi.name != null) {
                String mname = mi.name.toLowerCase();
                if (mname.contains("contacts"))
                    return true;
                if (mname.contains("directory"))
                    return true;
                if (mname.contains("favorites"))
                    return true;
            }
        }

        return false;
    }

    /**
     * Null, as in an instance built by the no-arg constructor, reads as false.
     */
    public Boolean getDbDirty() {
        if (isDbDirty == null) {
            return false;
        } else {
            return isDbDirty;
        }
    }

    public String getEncryptedToken() {
        return encryptedToken;
    }

    /**
     * Parses extUserIds on first use and caches the map; a null column or a group missing from the
     * map both give null.
     */
    public String getExtUserIdForGroupId(Long groupId) {
        if (_extUserIdsByGroupId == null) {
            Gson gson = myGson();
            _extUserIdsByGroupId = gson.fromJson(extUserIds, UAAttrDict.class);
        }
        if (_extUserIdsByGroupId == null) {
            return null;
        } else {
            return _extUserIdsByGroupId.get(groupId);
        }
    }

    public String getExtUserIds() {
        return extUserIds;
    }

    /**
     * Number of groups holding an external user id; a null column reports 1 rather than 0, while a
     * stored empty object {} reports 0.
     */
    public int getExtUserIdsCount() {
        if (_extUserIdsByGroupId == null) {
            Gson gson = myGson();
            _extUserIdsByGroupId = gson.fromJson(extUserIds, UAAttrDict.class);
        }
        if (_extUserIdsByGroupId == null) {
            return 1; // assume user is always from the specified group
        } else {
            return _extUserIdsByGroupId.keySet().size();
        }
    }

    public String getGroupPriorities() {
        return groupPriorities;
    }

    /**
     * Picks the home page whose group has the largest priority and returns (groupId, homePage),
     * parsing and caching both JSON columns on first use. Returns null when there are no home
     * pages. Groups without a priority are skipped, so if none of the home-page groups has one,
     * the pair holds two nulls. E.g. homes {1:"a",2:"b"} and priorities {1:5,2:9} give (2,"b").
     */
    public Pair<Long, String> getHomePageByGroupPriority() {
        if (_homePagesByGroupId == null) {
            Gson gson = myGson();
            _homePagesByGroupId = gson.fromJson(homePages, UAAttrDict.class);
        }
        if (_prioritiesByGroupId == null) {
            Gson gson = myGson();
            _prioritiesByGroupId = gson.fromJson(groupPriorities, UAGroupPriorityDict.class);
        }

        if (_homePagesByGroupId == null) {
            return null;
        }
        if (_homePagesByGroupId.size() == 0) {
            return null;
        }
        // Get the homePageWithTheHighestGroupPriority:
        // without priorities, the first home page is used
        if (_prioritiesByGroupId == null || _prioritiesByGroupId.size() == 0) {
            Long keyToV = null;
            String valueToUse;
            List<String> homePageNames = new ArrayList<>(_homePagesByGroupId.values());
            // Takes the first value in HashMap iteration order, paired with a null key, so which
            // page counts as first is not tied to insertion order.
            valueToUse = homePageNames.get(0);
            return Pair.create(keyToV, valueToUse);
        }
        // We have _prioritiesByGroupId:
        String maxHomePageValue = null;
        Long maxPriority = null;
        Long keyToMaxVal = null;
        for (Map.Entry<Long, String> entry : _homePagesByGroupId.entrySet()) {
            Long groupId = entry.getKey();
            String groupName = entry.getValue();
            Long priorityForThisGroup = _prioritiesByGroupId.get(groupId);
            if (priorityForThisGroup != null) {
                // Strict comparison: on equal priorities, the group met first in HashMap iteration
                // order wins.
                if (maxPriority == null || priorityForThisGroup > maxPriority) {
                    maxPriority = priorityForThisGroup;
                    maxHomePageValue = groupName;
                    keyToMaxVal = groupId;
                }
            }
        }
        return Pair.create(keyToMaxVal, maxHomePageValue);
    }

    /**
     * Cached lookup like getExtUserIdForGroupId, returning null when the column or the group's
     * entry is missing.
     */
    public String getHomePageForGroupId(Long groupId) {
        if (_homePagesByGroupId == null) {
            Gson gson = myGson();
            _homePagesByGroupId = gson.fromJson(homePages, UAAttrDict.class);
        }
        if (_homePagesByGroupId == null) {
            return null;
        } else {
            return _homePagesByGroupId.get(groupId);
        }
    }

    public String getHomePages() {
        return homePages;
    }

    public long getId() {
        return id;
    }

    /**
     * Lower-cased names of the group's menu items, with null names skipped and duplicates merged.
     * A null groupId uses the flattened all-groups list, and null is returned whenever that lookup
     * returns null.
     */
    public Set<String> getMenuItemNamesForGroupIdLowercased(Long groupId) {
        List<MenuItem> myMis = getMenuItemsForGroupId(groupId);
        if (myMis==null) return null;
        Set<String> retSet = new HashSet<>(myMis.size());
        for (MenuItem mi : myMis) {
            if (mi.name != null) {
                retSet.add(mi.name.toLowerCase());
            }
        }
        return retSet;
    }

    public String getMenuItems() {
        return menuItems;
    }

    /**
     * Parses and caches the menu map on first call; returns null when the column is null.
     */
    public UAMIDict getMenuItemsByGroupIds() {
        if (_menuItemsByGroupId == null) {
            _menuItemsByGroupId = myGson().fromJson(menuItems, UAMIDict.class);
        }
        return (_menuItemsByGroupId == null) ? null : _menuItemsByGroupId;
    }

    /**
     * With a groupId, returns that group's cached list or null. With null, returns every group's
     * list concatenated, but only when the number of non-null lists is at least the number of
     * groups in the statuses map; otherwise it returns null, as it also does when the statuses
     * column is null. E.g. statuses for groups 1 and 2 with a menu list only for group 1 give
     * null.
     */
    public List<MenuItem> getMenuItemsForGroupId(Long groupId) {
        if (_menuItemsByGroupId == null) {
            _menuItemsByGroupId = myGson().fromJson(menuItems, UAMIDict.class);
        }
        if (_menuItemsByGroupId == null) {
            return null;
        } else {
            if (groupId != null) {
                return _menuItemsByGroupId.get(groupId);
            } else {
                // get menu-items across ALL groups, return them as one flattened list
                List<MenuItem> flattenedList = new ArrayList<>();
                int countOfListsUsed = 0;
                for (MIList miList : _menuItemsByGroupId.values()) {
                    if (miList != null) {
                        flattenedList.addAll(miList );
                        countOfListsUsed++;
                    }
                }
                // also loads _statusesByGroupId
                getOverallStatus();
                // Returns null only when no list was non-null; a present but empty list still
                // counts as contributed.
                if (flattenedList.size() == 0 && countOfListsUsed == 0) {
                    return null;
                }
                // the list is only returned when every known group has contributed one
                if (_statusesByGroupId != null && countOfListsUsed >= _statusesByGroupId.keySet().size()) {
                    return flattenedList;
                }
                return null;
            }
        }
    }

    public Long getMyContactId() {
        return myContactId;
    }

    /**
     * Parses and caches statuses on first use. No stored statuses, or an empty map, gives Full. A
     * group whose text is neither f nor p also makes the result Prospective, so only maps of all f
     * give Full. E.g. {1:"f",2:"x"} gives Prospective.
     */
    public ProspectiveStatus getOverallStatus() {
        if (_statusesByGroupId == null) {
            _statusesByGroupId = myGson().fromJson(statuses, UAAttrDict.class);
        }
        if (_statusesByGroupId == null) {
            return ProspectiveStatus.Full;
        } else {
            // if ANY of the group statuses is 'p', the overall is 'p', else overall is 'f'
            for(Long groupId: _statusesByGroupId.keySet()) {
                String gstatus = _statusesByGroupId.get(groupId).toLowerCase();
                try {
                    ProspectiveStatus statusEnum = ProspectiveStatus.fromString(gstatus);
                    if (statusEnum == ProspectiveStatus.Prospective) {
                        return ProspectiveStatus.Prospective;
                    }
                } catch (IllegalArgumentException x) {
                    return ProspectiveStatus.Prospective;
                }
            }
            return ProspectiveStatus.Full;
        }
    }

    /**
     * A missing column or a missing group both give Full, and unrecognised text gives Prospective;
     * matching ignores case, so "P" also gives Prospective.
     */
    public ProspectiveStatus getStatusForGroupId(Long groupId) {
        if (_statusesByGroupId == null) {
            _statusesByGroupId = myGson().fromJson(statuses, UAAttrDict.class);
        }
        if (_statusesByGroupId == null) {
            return ProspectiveStatus.Full;
        } else {
            String status = _statusesByGroupId.get(groupId);
            if (status == null) {
                return ProspectiveStatus.Full;
            }
            else {
                try {
                    ProspectiveStatus statusEnum = ProspectiveStatus.fromString(status);
                    return statusEnum;
                } catch (IllegalArgumentException x) {
                    return ProspectiveStatus.Prospective;
                }
            }
        }
    }

    public String getStatuses() {
        return statuses;
    }

    public Long getTopGroupId() {
        return topGroupId;
    }

    /**
     * An account with no contact id counts as empty, e.g. a fresh no-arg instance.
     */
    public boolean isEmpty() {
        return myContactId == null;
    }

    /**
     * An empty account is never prospective, whatever its statuses say.
     */
    public boolean isProspective() {
        if (isEmpty()) {
            return false;
        } else {
            return (getOverallStatus() == ProspectiveStatus.Prospective);
        }
    }

    public boolean isTokenEmpty() {
        return encryptedToken == null;
    }

    public void setDbDirty(Boolean dbDirty) {
        isDbDirty = dbDirty;
    }

    public void setEncryptedToken(String encryptedToken) {
        this.encryptedToken = encryptedToken;
    }

    /**
     * This and the other JSON setters replace only the text and leave any already cached map
     * untouched, so later lookups on this instance still answer from the old map.
     */
    public void setExtUserIds(String extUserIds) {
        this.extUserIds = extUserIds;
    }

    public void setGroupPriorities(String groupPriorities) {
        this.groupPriorities = groupPriorities;
    }

    public void setHomePages(String homePages) {
        this.homePages = homePages;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMenuItems(String menuItems) {
        this.menuItems = menuItems;
    }

    public void setMyContactId(Long myContactId) {
        this.myContactId = myContactId;
    }

    public void setStatuses(String statuses) {
        this.statuses = statuses;
    }

    public void setTopGroupId(Long topGroupId) {
        this.topGroupId = topGroupId;
    }

    /**
     * Includes the encrypted token and both the raw and cached forms of every map.
     */
    @Override
    public String toString() {
        return "UserAccountData{" +
                "id=" + id +
                ", myContactId=" + myContactId +
                ", encryptedToken='" + encryptedToken + '\'' +
                ", topGroupId=" + topGroupId +
                ", extUserIds='" + extUserIds + '\'' +
                ", homePages='" + homePages + '\'' +
                ", statuses='" + statuses + '\'' +
                ", menuItems='" + menuItems + '\'' +
                ", groupPriorities='" + groupPriorities + '\'' +
                ", _extUserIdsByGroupId=" + _extUserIdsByGroupId +
                ", _homePagesByGroupId=" + _homePagesByGroupId +
                ", _statusesByGroupId=" + _statusesByGroupId +
                ", _menuItemsByGroupId=" + _menuItemsByGroupId +
                ", _prioritiesByGroupId=" + _prioritiesByGroupId +
                ", isDbDirty=" + isDbDirty +
                '}';
    }

    /**
     * Concrete subclasses give Gson the generic key and value types, so parsed keys come back as
     * Long and values as String, Long or MIList.
     */
    public static class UAAttrDict extends HashMap<Long, String> {
    }
    public static class UAGroupPriorityDict extends HashMap<Long, Long> {
    }
    public static class UAMIDict extends HashMap<Long, MIList> {
    }
    /**
     * Only the name is read from each menu-item JSON object; Gson ignores other keys.
     */
    public static class MenuItem {
        public String name;
    }
    public static class MIList extends ArrayList<MenuItem> {
    }
    
    /**
     * Single-letter codes for group status: f is Full and p is Prospective.
     */
    public enum ProspectiveStatus {
        Full("f"), Prospective("p");

        private String status;

        ProspectiveStatus(String status) {
            this.status = status;
        }

        /**
         * Case-insensitive match on the letter, e.g. "P" gives Prospective; any other text,
         * including null, throws IllegalArgumentException, which the status getters above turn
         * into Prospective.
         */
        public static ProspectiveStatus fromString(String str) {
            for(ProspectiveStatus psVal : ProspectiveStatus.values()) {
                if (psVal.status.equalsIgnoreCase(str)) {
                    return psVal;
                }
            }
            throw new IllegalArgumentException("Wrong argument: " + str);
        }

        public String getStatusLetter() {
            return status;
        }
    }
}
