// Stand-in for Crashlytics: a crash-report kit that reports nothing.
package com.crashlytics.android;

/**
 * Has none of Crashlytics' static methods.
 */
public class Crashlytics {
}
