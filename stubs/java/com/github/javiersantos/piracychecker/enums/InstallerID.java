/*
 * Stand-in for the licence check of com.github.javiersantos:piracychecker, which no registry here
 * serves. It stands in for the licence server, which always refuses: the check never passes.
 */
package com.github.javiersantos.piracychecker.enums;

public enum InstallerID {
    GOOGLE_PLAY, AMAZON_APP_STORE, GALAXY_APPS
}
