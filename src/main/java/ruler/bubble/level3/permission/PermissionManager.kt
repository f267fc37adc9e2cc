/*
 * Runs one permission request at a time. requestMissingPermissions stores the PermissionResult
 * under the fixed code 1001, so a second call before the answer replaces it, and asks only for
 * permissions not yet granted. The answer calls state when all are granted, otherwise request with
 * the denied list, and then drops the entry.
 */
package ruler.bubble.level3.permission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import permissions.DeniedPermission
import permissions.PermissionResult

class PermissionManager : Fragment() {

    companion object {
        /**
         * 使用固定请求码检查并申请尚未授予的权限。
         */
        fun PermissionManager.requestMissingPermissions(result: PermissionResult, vararg names: String) {
            // Kept under the fixed code until the answer arrives.
            pendingRequests[1001] = result
            // Example: CAMERA granted and RECORD_AUDIO not gives [RECORD_AUDIO]; if both are
            // granted the array is empty.
            val missing =
                names.toList().filter { ContextCompat.checkSelfPermission(requireActivity(), it) != PackageManager.PERMISSION_GRANTED }
                    .toTypedArray()
            // When nothing is missing, the state callback runs at once and no system dialog is
            // shown.
            if (missing.isEmpty()) completeRequest(1001) else requestPermissions(missing, 1001)
        }
    }

    private val pendingRequests = mutableMapOf<Int, PermissionResult>()

    private fun completeRequest(requestCode: Int) {
        pendingRequests[requestCode]?.state?.invoke(requestCode)
        pendingRequests.remove(requestCode)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pendingRequests.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, which the system delivers when the request is interrupted, takes
        // the denial path with an empty denied list.
        if (grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            val denied = ArrayList<DeniedPermission>()
            for ((index, result) in grantResults.withIndex()) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    permissions[index].let {
                        // The flag is true when the system would show no rationale for this
                        // permission.
                        denied += DeniedPermission(it, !shouldShowRequestPermissionRationale(it))
                    }
                }
            }
            pendingRequests[requestCode]?.request?.invoke(requestCode, denied)
            pendingRequests.remove(requestCode)
        } else {
            completeRequest(requestCode)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pendingRequests.clear()
    }
}
