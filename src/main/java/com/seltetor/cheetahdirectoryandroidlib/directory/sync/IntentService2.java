/*
 * Base for a started service that hands each start intent to onHandleIntent on one background
 * HandlerThread, in arrival order. onCreate starts the thread and handler, onStartCommand queues
 * each non-null intent as a message, the handler calls onHandleIntent, and onDestroy stops the
 * looper. It also holds helpers that report sync errors to the user. handleSyncError chooses
 * between a toast posted to the main thread and a notification.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.sync;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.DirectoryEntryPoint;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.NotificationChannels;

abstract public class IntentService2 extends Service {

	/**
	 * Runs on the worker looper, so onHandleIntent calls for several intents never overlap.
	 */
	private final class ServiceHandler extends Handler {
	    public ServiceHandler(Looper looper) {
	        super(looper);
	    }

	    @Override
	    public void handleMessage(Message msg) {
	    	IntentService2.this.onHandleIntent((Intent)msg.obj);
	    }
    }
	
	private volatile Looper looper;
    private volatile ServiceHandler handler;

    private String serviceName;

    private boolean redeliverIntent;
    protected PreferencesManager session = new PreferencesManager();

    /**
     * Creates an IntentService. Invoked by your subclass's constructor.
     *
     * @param name Used to name the worker thread, important only for debugging.
     */
    public IntentService2(String name) {
        super();
        serviceName = name;
    }

    /**
     * Error code 2 or a lost connection gives a connection toast; any other code posts the error
     * notification.
     */
    protected void handleSyncError(int errorCode) {
		if(errorCode == 2 || !AppUtils.isNetworkConnecting()) {
			showToast(getResources().getString(StringIds.error_check_connection_toast));
		}
		else {
			showErrorNotification(errorCode);
		}
	}
	
	protected void showErrorNotification(int errorCode) {
		// Sync is set enabled again on this path, undoing the flag a sync clears when it starts.
		SyncFlags.setSyncEnabled(true);
		Resources res = this.getResources();
		
		Context context = this.getApplicationContext();
		CharSequence title = res.getText(StringIds.sync_service_error_notification_title);
		CharSequence contentText;
		
		// Code 2 shows the connection text, 3 the maintenance message from preferences, and any
		// other code the generic failure text.
		if(errorCode == 2) {
			contentText = res.getText(StringIds.error_check_connection);
		} 
		else if(errorCode == 3) {
			contentText = session.getMaintenanceMessage();
		} 
		else {
			contentText = res.getText(StringIds.sync_service_error_notification_msg);
		}
	  
		NotificationCompat.Builder notification = 
				new NotificationCompat.Builder(this, NotificationChannels.getChannelId())
				.setSmallIcon(DCApplication.getInstance().getThemeRes())
				.setColor(DCApplication.getInstance().getMinVersion())
					.setContentTitle(title)
					.setContentText(contentText)
					.setDefaults(6)
					.setAutoCancel(true)
				;
	  
	  	// Tapping the notification opens DirectoryEntryPoint on top of its declared parent stack;
	  	// the pending intent is immutable and updates an existing one with the same request code.
	  	Intent intent = new Intent(this, DirectoryEntryPoint.class);
	    	
	  	TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
	    stackBuilder.addParentStack(DirectoryEntryPoint.class);
	    stackBuilder.addNextIntent(intent);
	    PendingIntent intentPending = 
	    		stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE); 
	    
	    notification.setContentIntent(intentPending);
	    
	    NotificationManager manager = 
	    		(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
	    
	    // The id is fixed at 1, so a newer error notification replaces an earlier one still on
	    // screen.
	    manager.notify(1, notification.build());
	}
	
	protected void showToast(final String notice) {
	    // Callers run on the worker thread, so the toast is posted to the main looper and built
	    // with the application context.
	    Handler handler = new Handler(Looper.getMainLooper());
	    handler.post(new Runnable() { 
	        @Override
	        public void run() { 
	        	Context ctx = DCApplication.getInstance();
	            
	            Toast toast =
	                Toast.makeText(ctx, notice,
	                    Toast.LENGTH_SHORT);
	            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
	            toast.show();
	        } 
	    });
	}  
	
	protected void enqueueIntent(Intent intent, int startId) {
        // The start id travels in arg1 and the intent in obj; handleMessage reads only obj.
        Message m = handler.obtainMessage();
        m.arg1 = startId;
        m.obj = intent;
        handler.sendMessage(m);		
	}
	
	  @Override
	  public void onCreate() {
	    super.onCreate();

	    Log.v("DCSyncService", "Synchronization service instance created.");
	    
	    // The worker thread's name includes the name passed to the constructor.
	    HandlerThread thread = new HandlerThread("IntentService[" + serviceName + "]");
	    thread.start();

	    looper = thread.getLooper();
	    handler = new ServiceHandler(looper);
	  }

	  /**
	   * Unless you provide binding for your service, you don't need to implement this
	   * method, because the default implementation returns null.
	   */
	  @Override
	  public IBinder onBind(Intent intent) {
	    return null;
	  }

	  @Override
	  public void onDestroy() {
	    // Quitting the looper ends the worker thread and discards messages still queued.
	    looper.quit();
	  }

	  /** 
	   *  Enqueues intent for delivery to a later call to <code>onHandleIntent(intent)</code>.
	   */
	  @Override
	  public int onStartCommand(Intent intent, int flags, int startId) {
	    if(intent != null) {
	    	
	      enqueueIntent(intent, startId);
	    }

	    // Null intents are skipped; START_REDELIVER_INTENT is returned only when redeliverIntent
	    // is set, otherwise START_NOT_STICKY.
	    return redeliverIntent ? START_REDELIVER_INTENT : START_NOT_STICKY;
	  }

	  /**
	   * Handles current intent on background thread.
	   */
	abstract protected void onHandleIntent(Intent intent);

}
