// Stands in for a library-internal type that the app's merged library copies name (MultiStore).
package app.util;

public class StatementPool extends androidx.room.b_2 {
}
