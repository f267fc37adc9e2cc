/*
 * Reads a pricing phase's period string and wraps its approximate day count in a BillingPeriod.
 */
package app.media;

import com.android.billingclient.api.ProductDetails;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.billing.BillingPeriod;

/** The billing period of a pricing phase, from its ISO 8601 form: P1W is 7 days, P1M 30, P1Y 365. */
public final class MediaScanner {
    private static final Pattern PERIOD = Pattern.compile("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?");

    private MediaScanner() {
    }

    public static BillingPeriod periodOf(ProductDetails.PricingPhase phase) {
        Matcher matcher = PERIOD.matcher(phase.d == null ? "" : phase.d);
        int days = 0;
        if (matcher.matches()) {
            // The parts add up: P1Y2M gives 365 + 60 = 425, and P2W3D gives 17. A string the
            // pattern does not match, such as an empty one, gives 0.
            days = count(matcher.group(1)) * 365 + count(matcher.group(2)) * 30 + count(matcher.group(3)) * 7 + count(matcher.group(4));
        }
        return new BillingPeriod(days) {
        };
    }

    private static int count(String group) {
        // An absent group counts as 0. Digits too long for an int make parseInt throw a
        // NumberFormatException.
        return group == null ? 0 : Integer.parseInt(group);
    }
}
