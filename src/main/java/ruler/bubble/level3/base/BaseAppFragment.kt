/*
 * Inflates the fragment layout through data binding and keeps the host activity as
 * BaseOldActivity. Once the view exists, it runs setupViews, onRestoreState with the saved bundle
 * and onPostInit, in that order.
 */
package ruler.bubble.level3.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Generic class for fragment to automate navigation work
 */
abstract class BaseAppFragment<V : ViewDataBinding> : Fragment() {
  @LayoutRes
  abstract fun getLayoutId(): Int

  lateinit var binding: V
  lateinit var mAttachActivity: BaseOldActivity

  fun showMessage(msg: String) {
    // Posts to the UI thread, so it can be called from background work; requireActivity throws if
    // the fragment is not attached.
    requireActivity().runOnUiThread {
      Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Throws ClassCastException when the host is not a BaseOldActivity.
    mAttachActivity = context as BaseOldActivity
  }


  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // The false flag leaves attaching the root view to the fragment framework.
    return getLayoutId().let { DataBindingUtil.inflate<V>(inflater, it, container, false) }
      .apply {
        binding = this
      }
      .root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
    onRestoreState(savedInstanceState)
    onPostInit()
  }

  open fun onRestoreState(savedInstanceState: Bundle?) {}
  open fun onPostInit() {}

  protected abstract fun setupViews()
}
