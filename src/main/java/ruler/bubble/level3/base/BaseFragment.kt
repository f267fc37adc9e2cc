/*
 * Binds a view model into the layout under the id from the subclass's config; the view model is
 * resolved from the last type argument of the immediate generic superclass and scoped to this
 * fragment.
 */
package ruler.bubble.level3.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.support.AppViewModel
import app.support.FragmentViewModelInitData
import java.lang.reflect.ParameterizedType

/**
 * Generic class for fragment to automate navigation work
 */
abstract class BaseFragment<V: ViewDataBinding, VM: AppViewModel> : BaseAppFragment<V>() {
  /**
   * Throws RuntimeException when the immediate superclass is not parameterized.
   */
  private val viewModelInstance by lazy {
    javaClass.genericSuperclass?.let { superType ->
      when (superType) {
        is ParameterizedType ->
          superType.actualTypeArguments.last()?.let { valueViewModelType ->
            ViewModelProvider(owner = this).get(valueViewModelType as Class<VM>)
          }
        else -> null
      }
    } ?: throw RuntimeException()
  }

  @JvmField
  val config = lazy {
    createConfig()
  }

  abstract fun createConfig(): FragmentViewModelInitData

  val viewModel: VM get() = viewModelInstance

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val retval = super.onCreateView(inflater, container, savedInstanceState)

    // Comes after super.onCreateView, which sets binding; unlike the activity, the view model is
    // bound before setupViews runs in onViewCreated.
    binding.setVariable(
      config.value.getModelBindingId(),
      viewModel
    )

    return retval
  }
  
  override fun setInitialSavedState(state: Fragment.SavedState?) {
    // Exceptions from restoring the initial state are printed and swallowed, so the fragment
    // starts without that state.
    try {
      super.setInitialSavedState(state)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

}
