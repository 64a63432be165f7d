// Stand-in for the Firebase Instance ID SDK: the id and token a getInstanceId() task answers.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
