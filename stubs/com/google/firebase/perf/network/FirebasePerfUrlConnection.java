// Stand-in for the Firebase Performance SDK: hands the connection back unmeasured (no traces).
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    public static Object instrument(Object connection) {
        return connection;
    }
}
