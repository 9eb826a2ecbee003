// Stand-in for Firebase Cloud Messaging (not served on Maven Central): the topics subscribed and the
// registration token are kept in this process. Standing for the push service, newToken issues a
// token and deliver hands a message to the app's messaging service (the service declared with the
// action com.google.firebase.MESSAGING_EVENT): a topic message only while its topic is subscribed,
// and none before a token exists.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class FirebaseMessaging {
    private static final String TAG = "FirebaseMessaging";
    private static final String TOPICS = "/topics/";
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    private final Set<String> topics = new LinkedHashSet<>();
    private String token;

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public synchronized Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        Log.i(TAG, "subscribed to " + topic + ", topics " + topics);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        Log.i(TAG, "unsubscribed from " + topic + ", topics " + topics);
        return Tasks.forResult(null);
    }

    /** The push service's side: a new registration token for this app, handed to its service. */
    public void newToken(Context context, String newToken) {
        synchronized (this) {
            token = newToken;
        }
        Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                .putExtra(FirebaseMessagingService.EXTRA_TOKEN, newToken);
        startService(context, intent);
    }

    /** The push service's side: a message sent to this app's token or to one of its topics. */
    public boolean deliver(Context context, RemoteMessage message) {
        String from = message.getFrom();
        synchronized (this) {
            if (token == null || (from != null && from.startsWith(TOPICS)
                    && !topics.contains(from.substring(TOPICS.length())))) {
                Log.i(TAG, "not delivered from " + from + ", token " + token + ", topics " + topics);
                return false;
            }
        }
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtras(message.toBundle());
        return startService(context, intent);
    }

    private static boolean startService(Context context, Intent intent) {
        Intent query = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        if (services.isEmpty()) {
            Log.w(TAG, "no service declared for " + FirebaseMessagingService.ACTION_MESSAGING_EVENT);
            return false;
        }
        intent.setClassName(services.get(0).serviceInfo.packageName, services.get(0).serviceInfo.name);
        return context.startService(intent) != null;
    }
}
