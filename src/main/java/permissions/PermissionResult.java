/*
 * Carries two mutable function slots: a two-argument request and a one-argument state.
 */
package permissions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PermissionResult {
    public Function2<Object, Object, Object> request;
    public Function1<Object, Object> state;
}
