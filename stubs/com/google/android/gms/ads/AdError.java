// Stand-in for Google Mobile Ads (not served by any registry here): the error handed to a failed show.
package com.google.android.gms.ads;

/**
 * Has no code or message, unlike the real AdError.
 */
public class AdError {
}
