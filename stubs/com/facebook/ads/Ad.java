// Stand-in for Facebook Audience Network's Ad: the common type of the ads handed to listeners.
package com.facebook.ads;

/**
 * Declares none of the SDK's Ad methods, such as destroy.
 */
public interface Ad {
}
