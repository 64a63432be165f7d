// Stand-in for the Play In-App Review library: there is no store, so no review flow is ever given.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReviewManager {

    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return Tasks.forException(new IllegalStateException("No review flow: no store"));
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Tasks.forException(new IllegalStateException("No review flow: no store"));
    }
}
