package permissions;

import app.functions.b_2;
import app.functions.c_2;

/**
 * Both fields are mutable and stay null until they are assigned.
 */
public final class PermissionResult {
    public b_2 request;
    public c_2 state;
}
