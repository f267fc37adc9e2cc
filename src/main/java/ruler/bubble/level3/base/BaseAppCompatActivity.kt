/*
 * Inflates the subclass layout through data binding and runs a fixed setup order in onCreate:
 * binding and lifecycle owner, onPreSetup, optional toolbar wiring, setupViews, onPostSetup, then
 * observeConfig. onDestroy drops the toolbar reference and unbinds.
 */
package ruler.bubble.level3.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ruler.bubble.level3.R
import ruler.bubble.level3.config.AppConfig

/**
 * Generic class to automate navigation work
 */
abstract class BaseAppCompatActivity<V : ViewDataBinding> : AppCompatActivity() {
  @LayoutRes
  abstract fun getLayoutId(): Int

  /**
   * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var binding: V
  protected var toolbar: Toolbar? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    getLayoutId().let {
      DataBindingUtil.setContentView<V>(
        this, it
      )
    }.apply {
      // Stored before onPreSetup, so every later hook can use binding.
      binding = this
    }.apply {
      lifecycleOwner = this@BaseAppCompatActivity
    }

    run {
      onPreSetup()
    }

    kotlin.run {
      // The toolbar is optional: layouts without R.id.toolbar skip the action bar setup and back
      // navigation.
      findViewById<Toolbar>(R.id.toolbar)?.also {
        toolbar = it
      }?.run toolbarRun@{
        setSupportActionBar(this)

        supportActionBar?.run {
          setDisplayHomeAsUpEnabled(true)
          setDisplayShowTitleEnabled(false)

          setSupportActionBar(this@toolbarRun)
        }

        // The navigation icon acts as the back action.
        setNavigationOnClickListener {
          onBackPressed()
        }
      }
    }

    setupViews()
    onPostSetup()
    observeConfig()
  }

  protected open fun onPreSetup() {
  }

  override fun onDestroy() {
    super.onDestroy()

    if (toolbar != null) {
      toolbar = null
    }

    binding.unbind()
  }

  protected open fun onPostSetup() {

  }

  protected abstract fun setupViews()
  protected open fun observeConfig() {
    AppConfig.registerVipState(
      this@BaseAppCompatActivity
    ) {
      // Subclasses react to VIP state changes by overriding onWindowFocus; it receives the VIP state.
      onWindowFocus(it)
    }
  }

  open fun onWindowFocus(hasFocus: Boolean) {}
}
