/*
 * Permission step of StartActivity's setup flow. Tapping OK picks the next step from the overlay
 * permission state. The stored isPermission preference is only read for the log line and plays no
 * part in the choice.
 */
package jsk.studio.fragment;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import jsk.studio.global.PrefsHelper;
import jsk.studio.signaturelock.R;
import jsk.studio.signaturelock.StartActivity;

public class PermissionFragment extends Fragment {
    PrefsHelper permissionHelper;
    private Button okButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.fragment_permission, container, false);
        // A new helper is made per view, and only the log line in the click handler uses it.
        permissionHelper = new PrefsHelper();
        okButton = (Button) rootView.findViewById(R.id.btnOk);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("permission", " " + permissionHelper.getString(getString(R.string.PreferenceName),
                        getString(R.string.isPermission), getActivity()));
                // From API 23, drawing over other apps needs a runtime grant. Step 4 follows when
                // it is granted, and step 3 when it is not. Older versions skip the check and go
                // to step 4.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.canDrawOverlays(getActivity()))
                        ((StartActivity) getActivity()).showStep(4);
                    else
                        ((StartActivity) getActivity()).showStep(3);
                } else
                    ((StartActivity) getActivity()).showStep(4);
            }
        });
        return rootView;
    }
}
