/*
 * Immutable pairing of a non-null payload with a transport Priority. Equality and hashing use both
 * fields, and toString always reports a code of null.
 */
package app.event;

import com.google.android.datatransport.Priority;

public final class PrioritizedEvent {
    public final Object payload;
    public final Priority priority;

    public PrioritizedEvent(Object payload, Priority priority) {
        if (payload != null) {
            this.payload = payload;
            if (priority != null) {
                this.priority = priority;
                return;
            }
            throw new NullPointerException("Null priority");
        }
        // The payload is checked first, so when both arguments are null the message names the
        // payload.
        throw new NullPointerException("Null payload");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Both fields are non-null after construction, so they are compared without null checks.
        if (obj instanceof PrioritizedEvent) {
            Object ownPayload = this.payload;
            return ownPayload.equals(((PrioritizedEvent) obj).payload) && this.priority.equals(((PrioritizedEvent) obj).priority);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The leading factor stands for the always-null code field.
        return ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
