// Stand-in for Facebook Audience Network's AdError: the reason an ad failed to load (never produced here).
package com.facebook.ads;

/**
 * No error code or message, unlike the SDK's AdError.
 */
public class AdError {
}
