// Stand-in for Google Play Billing: a purchases result under the other name the merged MultiDelegate gives it.
package com.android.billingclient.api;

public class s_2 extends t_2 {
    public s_2(i0_2 result, java.util.List<Purchase> purchases) {
        super(result, purchases);
    }
}
