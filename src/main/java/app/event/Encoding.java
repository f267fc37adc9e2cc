/*
 * Immutable value that holds a non-null encoding name, with equality and hashing based only on
 * that name.
 */
package app.event;

import promotion.ui.listener.TextUtils2;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name != null) {
            this.name = name;
            return;
        }
        // Rejecting null here lets equals and hashCode dereference name with no checks.
        throw new NullPointerException("name is null");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Encoding) {
                return this.name.equals(((Encoding) obj).name);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return TextUtils2.appendAndBuild(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
