/*
 * Stand-in for the Play store services of com.google.android.play:core, which no registry here
 * serves: the store is not rebuilt, so no update is ever available and the review flow
 * completes without showing anything.
 */
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {

    public Task<ReviewInfo> requestReviewFlow() {
        return new Task<>(new ReviewInfo());
    }

    /** Completes at once; the store decides not to show the review card. */
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return new Task<>(null);
    }
}
