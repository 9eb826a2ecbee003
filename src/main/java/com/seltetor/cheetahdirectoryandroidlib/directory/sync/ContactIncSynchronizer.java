/*
 * Receives contact batches from a feed and writes each non-empty batch into the app database under
 * one sync id and the user's own contact id. It keeps a running count of the contacts written. A
 * null own contact id is reported to the crash reporter at construction but does not stop the
 * object from being built.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.sync;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.database.AppDatabase;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;
import com.seltetor.cheetahdirectoryandroidlib.feed.ContactBatchConsumer;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;

import java.util.List;

public class ContactIncSynchronizer extends ContactBatchConsumer {

	private int syncedCount = 0;
	private long syncId = -1;
	private Long myContactId;
	
	public ContactIncSynchronizer(long syncId, Long myContactId) {
		super();
		
		this.syncId = syncId;
		this.myContactId = myContactId;
		
		if(myContactId == null) {
			Exception e = new Exception("ContactIncSynchronizer with myContactId == null");
			CrashReporter.recordCrashWithInfo(e, e.getMessage());
		}
	}
	
	@Override
	public int getTotalCount() {
		return syncedCount;
	}

	@Override
	public void onBatch(List<ContactAndProps> items) {
		if(items == null) {
			return;
		}
		
		Log.v("ContactIncSynchronizer", "Synchronizing a parcel of " + items.size() + " contacts. ");
		
		// An empty batch is logged but neither counted nor written; a null batch is skipped
		// without logging.
		if(items.size() > 0) {
			this.syncedCount += items.size();
			AppDatabase.shared().contactModel().insertContactsAndProps(this.syncId, items, myContactId);
		}
		
		Log.v("ContactIncSynchronizer", "Synchronizing a parcel of " + items.size() + " contacts completed. ");

	}

}
