/*
 * Stand-in for the Play store services of com.google.android.play:core, which no registry here
 * serves: the store is not rebuilt, so no update is ever available and the review flow
 * completes without showing anything.
 */
package com.google.android.play.core.install.model;

public class UpdateAvailability {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
    public static final int DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3;
}
