/*
 * Common base for the app's view models; it adds nothing to ViewModel.
 */
package app.support;

import androidx.lifecycle.ViewModel;

public abstract class AppViewModel extends ViewModel {}
