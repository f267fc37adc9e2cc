// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service never binds, so every query answers "billing unavailable" and nothing is ever bought).
package billingflow;

import java.util.ArrayList;

/** Builds the parameters of a purchase flow. */
public final class FlowParamsBuilder {
    public Object subscriptionUpdateParams;
    public ArrayList productDetailsParamsList;
    public String obfuscatedAccountId;
    public String obfuscatedProfileId;

    public Object build() {
        if (productDetailsParamsList == null || productDetailsParamsList.isEmpty()) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        // Returns the builder itself, where the library builds a separate BillingFlowParams.
        return this;
    }
}
