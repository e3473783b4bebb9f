/*
 * Stand-in for the Play store services of com.google.android.play:core, which no registry here
 * serves: the store is not rebuilt, so no update is ever available and the review flow
 * completes without showing anything.
 */
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
