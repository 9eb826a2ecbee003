/*
 * Supplies the feed screen with a paged stream of feed sub-items and a lookup of applications by
 * id. getAppSubItems picks one DAO query from the combination of group ids, contact id and type.
 * It then wraps the result so each loaded page is enriched with its application, that
 * application's group name and the posting contact. The resulting PagedList is emitted through an
 * RxJava Flowable. getApps reshapes an application LiveData list into a map keyed by application
 * id.
 */
package com.seltetor.cheetahdirectoryandroidlib.viewmodels;

import android.app.Application;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.DataSource;
import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Group;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.directory.attribute.ContactProviderFacade;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.DatabaseViewModel;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedListingViewModel extends DatabaseViewModel {

    /**
     * Public flag for callers to set and read; it starts false.
     */
    public boolean isRefreshing = false;

    public FeedListingViewModel(Application application) {
        super(application);
    }

    public Flowable<PagedList<AppSubItem>> getAppSubItems(long groupIds[], Long applicationId, String contactId, String type) {

        AppDatabase v = getDb();
        DataSource.Factory qb;
        boolean isPhotos = false;

        // A leading -1 means no group filter, so the array is dropped and the ungrouped queries
        // are chosen. For example, {-1, 5} becomes null while {5, -1} is kept as is.
        if (groupIds != null) {
            if (groupIds.length > 0 && groupIds[0] == -1) {
                groupIds = null;
            }
        }

        // Any type containing "photo" in any letter case, such as "Photos", switches to the photo
        // queries, which take no type argument.
        if (type != null) {
            if (type.toLowerCase().contains("photo")) {
                isPhotos = true;
            }
        }

        // The query is chosen from four cases: contact plus type, contact only, type only, or
        // neither. Within each case, a non-null groupIds selects the group-filtered overload.
        if (contactId != null && type != null) {
            if (groupIds != null) {
                if (isPhotos) {
                    qb = v.appSubItemModel().loadPhotoFeedSubItemsByGroup(groupIds, contactId);
                } else {
                    qb = v.appSubItemModel().loadFeedSubItemsByGroupAndType(groupIds, contactId, type);
                }
            } else {
                if (isPhotos) {
                    qb = v.appSubItemModel().loadPhotoFeedSubItemsByGroup(contactId);
                } else {
                    qb = v.appSubItemModel().loadFeedSubItemsByGroupAndType(contactId, type);
                }
            }
        } else if (contactId != null)
        {
            if (groupIds != null) {
                qb = v.appSubItemModel().loadFeedSubItemsByGroup(groupIds, contactId);
            } else {
                qb = v.appSubItemModel().loadFeedSubItemsByGroup(contactId);
            }
        } else if (type != null) {
            if (groupIds != null) {
                if (isPhotos) {
                    qb = v.appSubItemModel().loadPhotoFeedSubItems(groupIds);
                } else {
                    qb = v.appSubItemModel().loadFeedSubItemsByType(groupIds, type);
                }
            } else {
                if (isPhotos) {
                    qb = v.appSubItemModel().loadPhotoFeedSubItems();
                } else {
                    qb = v.appSubItemModel().loadFeedSubItemsByType(type);
                }
            }
        } else {
            if (groupIds != null) {
                qb = v.appSubItemModel().loadFeedSubItems(groupIds);
            } else {
                qb = v.appSubItemModel().loadFeedSubItems();
            }
        }


        // mapByPage runs as each page loads, so every non-null item costs up to two database
        // lookups plus a contact search, done through AppDatabase.shared() rather than getDb; null
        // placeholders are skipped.
        RxPagedListBuilder<?, AppSubItem> c = new RxPagedListBuilder<>(qb.mapByPage(new Function<List<AppSubItem>, List<AppSubItem>>() {
            @Override
            public List<AppSubItem> apply(List<AppSubItem> input) {
                // Attach each item's application (with its group name) and posting contact
                AppDatabase db = AppDatabase.shared();

                for (AppSubItem item : input) {
                    if (item != null) {
                        RApplication app = db.applicationModel().getApplicationByApplicationId(item.getApplicationId());

                        if (app != null) {
                            Group g = db.groupModel().getGroupByGroupId(app.getGroupId());

                            if (g != null) {
                                app.setGroupName(g.getName());
                            }
                        }
                        // Set even when no application was found, in which case the item gets
                        // null.
                        item.setPostLoadedApplication(app);
                        item.setPostLoadedContact(ContactProviderFacade.findContact(item.getPostedContactId(), item.getPostedbyId(), item.getPostedGroupId()));
                    }
                }
                return input;
            }
        }), new PagedList.Config.Builder()
                .setPageSize(50)
                .setInitialLoadSizeHint(250)
                .setPrefetchDistance(100)
                .build());

        // LATEST keeps only the newest PagedList when the subscriber falls behind, dropping older
        // ones.
        return c.buildFlowable(BackpressureStrategy.LATEST);
    }

    public LiveData<Map<Long, RApplication>> getApps() {
        return getApps(null, null);
    }

    /**
     * applicationIds takes precedence over groupId, and with both null every application is
     * loaded. The map is rebuilt on each emission, and a repeated application id keeps the last
     * app in the list.
     */
    public LiveData<Map<Long, RApplication>> getApps(long[] applicationIds, Long groupId) {
        AppDatabase db = getDb();
        LiveData<List<RApplication>> applicationsLiveData;

        if (applicationIds != null) {
            applicationsLiveData = db.applicationModel().getLiveDataAppsByAppIds(applicationIds);
        }else if (groupId != null) {
            applicationsLiveData = db.applicationModel().getLiveDataAppsByGroupId(groupId);
        } else {
            applicationsLiveData = db.applicationModel().getLiveDataApps();
        }


        return Transformations.map(applicationsLiveData, input -> {
            Map<Long, RApplication> applicationMap = new HashMap<>();
            for (RApplication app :
                    input) {
                applicationMap.put(app.getApplicationId(), app);
            }
            return applicationMap;
        });
    }
}
