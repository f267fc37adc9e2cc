package app.defaults;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultExtras extends BaseExtras {
    /**
     * Creates the default extras, using {@link EmptyExtras#INSTANCE} as initial extras.
     */
    public DefaultExtras() {
        this(EmptyExtras.INSTANCE);
    }

    /**
     * Starts from a copy of the entries in initialExtras. A null argument fails the check before
     * anything is copied.
     */
    public DefaultExtras(BaseExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        map.putAll(initialExtras.map);
    }
}
