/*
 * Stand-in for the Play store services of com.google.android.play:core, which no registry here
 * serves: the store is not rebuilt, so no update is ever available and the review flow
 * completes without showing anything.
 */
package com.google.android.play.core.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
