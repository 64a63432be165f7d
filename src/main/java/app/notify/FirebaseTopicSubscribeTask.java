/*
 * Runs on a background thread, asks Firebase for the instance ID, and subscribes the device to
 * messaging topics once that request succeeds. Control passes from doInBackground to
 * subscribeToTokenTopics, which only registers a completion listener. The listener later
 * subscribes to four fixed topic names and then calls subscribeToTopic, which adds one more topic
 * read through the stored context. Exceptions at each of these stages are caught and ignored.
 */
package app.notify;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixrovel.themelibrary.RemotConfigUtils;

public class FirebaseTopicSubscribeTask extends AsyncTask<Void,Void,Void> {
    /**
     * Read only by subscribeToTopic, which runs from the completion callback, possibly after
     * doInBackground has returned.
     */
    private Context context;
    public FirebaseTopicSubscribeTask(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... params) {
            try {
                // This call only registers a listener and returns, so the background task can
                // finish before any subscription has happened.
                subscribeToTokenTopics();
            } catch (Exception e) {
            }
        // The task has no result, so it always returns null, whether or not the calls above threw.
        return null;
    }


    private void subscribeToTokenTopics() {

        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        if (instanceId == null)
            return;
        // getInstanceId runs asynchronously; a listener added without an executor is called on the
        // main thread by the Tasks API, so the rest of the work runs there.
        instanceId.getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(@NonNull Task<InstanceIdResult> task) {
                try {
                    // A null task proceeds as if complete. Only an unsuccessful task stops
                    // here.
                    if(task!=null){
                        if (!task.isSuccessful()) {
                            return;
                        }
                    }
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    if (messaging!=null){
                        // Each subscribeToTopic call returns its own Task, and the empty listeners
                        // discard whether that subscription succeeded.
                        messaging.subscribeToTopic("all_user_gallery").addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> subscribeTask) {
                            }
                        });
                        messaging.subscribeToTopic("all_user_gallery_s").addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> subscribeTask) {
                            }
                        });
                        messaging.subscribeToTopic("edit_noti_29sep22").addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> subscribeTask) {
                            }
                        });

                        messaging.subscribeToTopic("edit_noti_api_v2").addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> subscribeTask) {
                            }
                        });
                        // The configurable topic is reached only after the instance-ID task
                        // succeeded and a messaging instance was obtained.
                        subscribeToTopic();
                    }

                    // Logged even when messaging was null; it is skipped only when the task failed
                    // or an exception was thrown above.
                    Log.d("token_msg ", "token_msg -- received");
                } catch (Exception e) {
                }
            }
        });
    }

    private void subscribeToTopic() {
        try{

            String testTopic = RemotConfigUtils.getTopicValue(context);
            // A null or empty topic is skipped, and so is "ALL" in any letter case: "all" or "All"
            // subscribes to nothing, while "news" is subscribed.
            if(!TextUtils.isEmpty(testTopic)){
                if(!testTopic.equalsIgnoreCase("ALL"))
                    FirebaseMessaging.getInstance().subscribeToTopic(testTopic);
            }
        }catch (Exception e){

        }
    }
}
