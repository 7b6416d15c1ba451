/*
 * Stand-in for the mobile ads service's request: it carries nothing, since no ad is fetched.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
