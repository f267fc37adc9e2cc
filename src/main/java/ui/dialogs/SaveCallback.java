/*
 * Receives a name to save, and notice that the naming dialog was dismissed.
 */
package ui.dialogs;

public interface SaveCallback {
  void onSave(String str);
  void onDismiss();
}
