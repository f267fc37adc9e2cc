/*
 * Scanner client that, once connected, asks the shared MediaScanner.connection to scan the stored
 * path as an image; the completion callback does nothing.
 */
package ui.dialogs;

import android.media.MediaScannerConnection;
import android.net.Uri;

import df.MediaScanner;

public final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
  public final String path;

  public MediaScanClient(String path) {
	this.path = path;
  }

  @Override
  public final void onMediaScannerConnected() {
	MediaScannerConnection mediaScannerConnection = MediaScanner.connection;
	// The scan is skipped when the shared connection is unset or no longer connected.
	if (mediaScannerConnection != null && mediaScannerConnection.isConnected()) {
	  mediaScannerConnection.scanFile(this.path, "image/*");
	}
  }

  @Override
  public final void onScanCompleted(String str, Uri uri) {
  }
}
