// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler): an HTTP
// response, its code a and body b, merged under a billing package name.
package com.android.billingclient.api;

public class k_2 {
    public int a;
    public String b;
}
