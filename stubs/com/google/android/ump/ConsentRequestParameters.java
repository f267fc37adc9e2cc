// Stand-in for UMP's consent request parameters (see ConsentInformation).
package com.google.android.ump;

public final class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static final class Builder {
        /**
         * This builder has no setters, unlike UMP's.
         */
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
