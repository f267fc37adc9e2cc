// Stands in for a library-internal type that the app's merged library copies name (MediaScanClient): the
// shared media-scanner connection, none until one is made.
package df;

public class MediaScanner {
    public static android.media.MediaScannerConnection connection;
}
