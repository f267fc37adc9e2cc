/*
 * Holds one denied permission name with a flag for whether the denial is permanent, as an
 * immutable value whose equality, hash and text all use both fields.
 */
package permissions;

import kotlin.jvm.internal.Intrinsics;

public final class DeniedPermission {

    public final String permission;
    public final boolean isDeniedPermanently;

    public DeniedPermission(String permission, boolean isDeniedPermanently) {
        // A null name is rejected up front with Kotlin's null check, which throws a
        // NullPointerException, so hashCode can call permission.hashCode without a guard.
        Intrinsics.checkNotNullParameter(permission, "permission");
        this.permission = permission;
        this.isDeniedPermanently = isDeniedPermanently;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeniedPermission)) {
            return false;
        }
        DeniedPermission deniedPermission = (DeniedPermission) obj;
        if (!Intrinsics.areEqual(this.permission, deniedPermission.permission)) {
            return false;
        }
        return this.isDeniedPermanently == deniedPermission.isDeniedPermanently;
    }

    @Override
    public final int hashCode() {
        // Uses the Boolean.hashCode constants: for example, a permanent denial hashes to
        // name.hashCode() * 31 + 1231, and a non-permanent one to name.hashCode() * 31 + 1237.
        return (this.permission.hashCode() * 31) + (this.isDeniedPermanently ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "DeniedPermission(permission=" + this.permission + ", isDeniedPermanently=" + this.isDeniedPermanently + ')';
    }
}
