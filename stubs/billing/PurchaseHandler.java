// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package billing;

public class PurchaseHandler {
    public void onResult(com.android.billingclient.api.l_2 result) {
    }
}
