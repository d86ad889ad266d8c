// Stand-in for the Google Mobile Ads service, which is not served here: an ad request carries
// nothing, since no ad network is asked.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
