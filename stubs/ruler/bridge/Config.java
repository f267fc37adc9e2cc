// Stands in for a library-internal type that the app's merged library copies name (BitmapPool, Config, ResultCallback, RulerCallbackHolder).
package ruler.bridge;

public class Config {
}
