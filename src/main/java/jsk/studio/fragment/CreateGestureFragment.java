/*
 * First button step of StartActivity's setup flow. Tapping Create asks the host activity to show
 * step 1, and the host must be a StartActivity for the cast to work.
 */
package jsk.studio.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import jsk.studio.signaturelock.R;
import jsk.studio.signaturelock.StartActivity;

public class CreateGestureFragment extends Fragment {
    Button createButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.fragment_create_gesture, container, false);
        createButton = (Button) rootView.findViewById(R.id.btnCreate);
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((StartActivity) getActivity()).showStep(1);
            }
        });
        return rootView;
    }

    /**
     * createButton is set in onCreateView, so this must only be called after the fragment's view
     * exists.
     */
    public void hideButton() {
        createButton.setVisibility(View.GONE);
    }
}
