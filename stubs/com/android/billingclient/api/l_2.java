// Stand-in for Google Play Billing: a billing result under the other name the merged MultiDelegate gives it.
package com.android.billingclient.api;

public class l_2 extends i0_2 {
    public l_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
