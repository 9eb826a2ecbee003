package com.seltetor.cheetahdirectoryandroidlib.feed;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Updates RApplication node by adding hash to viewer URL.
 *
 */
@SuppressWarnings("serial")
public class AppHashHandler extends ContentValuesXmlHandler{
    private Map<String,String> hashes;

    private List<RApplication> apps;
    /*
    * Mapped apps by id to simplify mapping
     */
    private Map<Long,RApplication> appsById;
    /*
     * Known element IDs for the repository
     * @see com.seltetor.cheetahdirectoryandroidlib.feed.AppHashHandler#handleAppField(String)
     */
    private Set<String> knownIds;
    /**
     * Keeps track of app node being edited now
     */
    private RApplication currentApp;

    /**
     * Apps are indexed by applicationId. A later app with the same id replaces the earlier one in
     * the index.
     */
    public AppHashHandler(ResponseTag origin, List<RApplication> apps){
        super(origin);
        this.hashes = new HashMap<String, String>();
        this.knownIds = new HashSet<String>(
            Arrays.asList("id", "hash", "timestamp", "exp", "error")
        );

        this.apps = apps;

        // build list of apps by id
        this.appsById = new HashMap<Long, RApplication>();
        for(RApplication app:apps){
            this.appsById.put(app.getApplicationId(),app);
        }
    }

    private  void computeUrlHash(RApplication app){
        // A null app, from an app element whose id matched nothing, gets no URL.
        if(app == null)
            return;
        // compute hashed viewer url
        String urlWithHash = AppUtils.buildViewerUrl(
            null, // viewerUrl
            app, // appCard
            app.getUid(),
            app.getExtGroupID(),
            app.getTimestamp(),
            app.getViewer_hash());
        app.setUrlWithHash(urlWithHash);
    }
    /**
     * Applies a field of the app currently being processed.
     */
    private void handleAppField(String tag){
        // id must come first in each app because it selects the target. Fields before it, or after
        // an id not found in apps, are reported and ignored. A non-numeric id throws
        // NumberFormatException.
        String textValue = textBuffer.toString();
        // handle elements in order - id followed by others.
        if(tag.equalsIgnoreCase("id"))
            this.currentApp = this.appsById.get(Long.parseLong(textValue));

        if(this.currentApp == null){
            CrashReporter.recordCrash(new Exception("Wrong order of elements in xml returning apps hashes"));
            return;
        }

        if(tag.equalsIgnoreCase("hash"))
            this.currentApp.setViewer_hash(textValue);
        else if(tag.equalsIgnoreCase("timestamp"))
            this.currentApp.setTimestamp(textValue);
        else if(tag.equalsIgnoreCase("exp"))
            this.currentApp.setExpiration_time(textValue);
        else if(tag.equalsIgnoreCase("valid"))
            ;// not checking for now
        else if(tag.equalsIgnoreCase("error"))
            this.currentApp.errorObtainingHash = textValue;
    }

    @Override
    protected boolean finishItem(String tag){
        boolean shouldInsert = false;
        // knownIds matches case-sensitively, so only the lower-case id, hash, timestamp, exp and
        // error are applied.
        if(this.knownIds.contains(tag)){
            shouldInsert = true;
            this.handleAppField(tag);
        } else if ("app".equalsIgnoreCase(tag)){
            // update hashed viewer URL
            this.computeUrlHash(this.currentApp);
            // processing an individual app is finished
            this.currentApp = null;
        }
        this.textBuffer.setLength(0);

        return shouldInsert;
    }

    public List<RApplication> getApps(){
        // This is the list given to the constructor; its items are updated in place.
        return this.apps;
    }

}
