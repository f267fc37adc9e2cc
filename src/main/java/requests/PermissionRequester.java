/*
 * Checks every permission first, and only when one is missing attaches a headless child fragment
 * that asks the system. That fragment gets result and permissions as plain fields, asks in
 * onCreate, reports in onRequestPermissionsResult, and removes itself afterwards.
 */
package requests;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import permissions.DeniedPermission;
import permissions.PermissionResult;

/**
 * Runtime permissions for a fragment: granted ones go straight to result.state; otherwise an
 * invisible fragment asks, and the answer goes to result.state when all are granted, or to
 * result.request with the denied ones (a permanent denial is one the system no longer explains).
 */
public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void request(Fragment fragment, PermissionResult result, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            // &= keeps checking every permission, and one refusal makes granted false. An empty
            // list counts as all granted.
            granted &= ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            if (result.state != null) {
                result.state.invoke(Unit.INSTANCE);
            }
            return;
        }
        RequestFragment requestFragment = new RequestFragment();
        requestFragment.result = result;
        requestFragment.permissions = permissions;
        // commitNow runs the add at once, so it must be called while the parent fragment's state
        // still allows a commit.
        fragment.getChildFragmentManager().beginTransaction().add(requestFragment, "permission_request").commitNow();
    }

    public static final class RequestFragment extends Fragment {
        PermissionResult result;
        String[] permissions;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The fields are not saved with the fragment, so one recreated by the system has none
            // and removes itself without asking.
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commit();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] grantResults) {
            List<DeniedPermission> denied = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(new DeniedPermission(names[i], !shouldShowRequestPermissionRationale(names[i])));
                }
            }
            // names.length > 0 keeps an empty result, which the system delivers when a request is
            // interrupted, out of the granted branch; that result reaches result.request with an
            // empty list.
            if (denied.isEmpty() && names.length > 0) {
                if (result.state != null) {
                    result.state.invoke(Unit.INSTANCE);
                }
            } else if (result.request != null) {
                result.request.invoke(this, denied);
            }
            // Removes itself after every result, so each new request attaches a fresh fragment.
            getParentFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}
