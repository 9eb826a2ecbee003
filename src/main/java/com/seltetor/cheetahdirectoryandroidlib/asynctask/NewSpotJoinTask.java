/*
 * Calls FeedService.joinNewGroup with the contact id and token from the constructor and keeps the
 * reply. sendRequest then posts a DirectoryActionRequest of type NewSpotJoin with the flag, the
 * stamped value and that reply. A CheetahException is printed and leaves succeeded false. The
 * stored reply keeps its previous value, which is null on a first run.
 */
package com.seltetor.cheetahdirectoryandroidlib.asynctask;

import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.loading.DirectoryActionRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.RequestType;
import com.seltetor.cheetahdirectoryandroidlib.directory.types.StampedValue;
import com.seltetor.cheetahdirectoryandroidlib.feed.FeedService;
import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.SyncItem;
import com.seltetor.cheetahdirectoryandroidlib.utils.CheetahException;

/**
 * Joins a spot using the low and high parts of the stamped value (group id and replaced contact
 * id). Posts the server result together with that stamped value.
 */
public class NewSpotJoinTask extends BaseAsyncTask {

    private String token;
    private Long contactId;
    private StampedValue stampedValue;
    /**
     * Reply from joinNewGroup. The local variable in sendRequest shadows this name, which is why
     * it is read there as this.result.
     */
    private SyncItem<Void> result;


    public NewSpotJoinTask(String taskName, StampedValue stampedValue, Long myContactId, String myContactToken) {
        super(taskName);
        this.stampedValue = stampedValue;
        this.contactId = myContactId;
        this.token = myContactToken;
        messageResId = StringIds.new_spots_progressdialog_message;
    }

    @Override
    protected void sendRequest() {
        DirectoryActionRequest result = new DirectoryActionRequest(getTaskName(), getLogName(),
                        RequestType.NewSpotJoin, succeeded, stampedValue, this.result);
        taskExecutor.onResultReceived(result);
    }

    @Override
    protected void doWork(String[]... params) {
        try {
            // stampedValue must be non-null, since its low and high fields are read directly.
            result = FeedService.joinNewGroup(contactId, token, stampedValue.low, stampedValue.high);
        } catch (CheetahException e) {
            e.printStackTrace();
            succeeded = false;
            return;
        }
        succeeded = true;
    }

    public String getLogName() {
        return "NewSpotJoinAsyncTask";
    }


}
