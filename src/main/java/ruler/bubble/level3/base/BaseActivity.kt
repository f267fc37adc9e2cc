/*
 * Binds a view model into the layout under the id that the subclass's config returns; the view
 * model is looked up by the last type argument of the immediate generic superclass and scoped to
 * this activity.
 */
package ruler.bubble.level3.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.support.ActivityViewModelInitData
import app.support.AppViewModel
import java.lang.reflect.ParameterizedType

/**
 * Generic activity to automate navigation work
 */
abstract class BaseActivity<V : ViewDataBinding, VM : AppViewModel> : BaseAppCompatActivity<V>() {
  /**
   * Throws RuntimeException when the immediate superclass has no type arguments, e.g. when a class
   * extends a subclass that already fixed them.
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

  abstract fun createConfig(): ActivityViewModelInitData

  val viewModel: VM get() = viewModelInstance

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState = savedInstanceState)

    // Runs after super.onCreate has created the binding and already called setupViews and
    // onPostSetup, so those hooks run before the view model is set.
    binding.setVariable(
      config.value.getModelBindingId(),
      viewModel
    )
  }
}
