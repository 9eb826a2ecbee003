/*
 * Builds paged, filtered contact lists and contact statistics from the database. Both methods turn
 * null filter ids into -1 and a null query into an empty string, and lower-case the query. They
 * then choose between two DAO queries depending on the running Android version. On the
 * special-cased 8.x releases the search text becomes a LIKE pattern sent to the A8Hack query;
 * otherwise the words are masked for the standard query.
 */
package com.seltetor.cheetahdirectoryandroidlib.viewmodels;

import android.app.Application;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexContact;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.ContactsStats;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.DatabaseViewModel;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;

import java.util.List;

public class ContactsViewModel extends DatabaseViewModel {

    public LiveData<PagedList<ComplexContact>> contactList;

    public ContactsViewModel(Application application) {
        super(application);
    }

    public LiveData<PagedList<ComplexContact>> getContacts(final Long groupId, final Long contactTypeId, final Long accountTypeId, final boolean phoneOnly, final String query) {

        // Null filters reach the DAO as -1 so the query always gets a value; for example, a null
        // groupId gives gid -1.
        Long gid = groupId == null ? -1 : groupId;
        Long tid = contactTypeId == null ? -1 : contactTypeId;
        Long atid = accountTypeId == null ? -1 : accountTypeId;
        String q = query == null ? "" : query.toLowerCase();

        // API 26 and 27 (Android 8.0 and 8.1) take the A8Hack query with a LIKE pattern, and every
        // other level uses maskWords. Both paths page in blocks of 50 items.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) && (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1)) {
            // Hack for Android 8.0 and 8.1
            String likeQuery = AppUtils.toLikePattern(q);
            DataSource.Factory f = getDb().complexContactModel().getAllContactsByAlphaA8Hack(gid, tid, atid, phoneOnly, likeQuery);
            return new LivePagedListBuilder<>(f, 50).build();
        } else {
            String likeQuery = AppUtils.maskWords(q);
            DataSource.Factory f = getDb().complexContactModel().getAllContactsByAlpha(gid, tid, atid, phoneOnly, likeQuery);
            return new LivePagedListBuilder<>(f, 50).build();
        }
    }

    public LiveData<List<ContactsStats>> getContactsStats(final Long groupId, final Long contactTypeId, final Long accountTypeId, final boolean phoneOnly, final String query) {

        Long gid = groupId == null ? -1 : groupId;
        Long tid = contactTypeId == null ? -1 : contactTypeId;
        Long atid = accountTypeId == null ? -1 : accountTypeId;
        String q = query == null ? "" : query.toLowerCase();

        // Only API 27 takes the hack path here, so on 8.0 the stats use the masked query while
        // getContacts uses the LIKE pattern.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            // Hack for Android 8.1
            String likeQuery = AppUtils.toLikePattern(q);
            return getDb().complexContactModel().getContactsStatsA8Hack(gid, tid, atid, phoneOnly, likeQuery);
        } else {
            String likeQuery = AppUtils.maskWords(q);
            return getDb().complexContactModel().getContactsStats(gid, tid, atid, phoneOnly, likeQuery);
        }
    }
}
