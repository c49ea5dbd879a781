/*
 * Base dialog fragment that uses a floating dialog theme on tablets and a full-screen theme on
 * phones, and requires its host activity to implement OnDialogDoneListener so subclasses can hand
 * back an Intent result.
 */
package ru.gs.sscclient.fragments;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;

import ru.gs.sscclient.R;

public class UniversalDialogFragment extends DialogFragment{
	
	public interface OnDialogDoneListener {
		public void onDialogDone(Intent intent);
	}
	
	protected OnDialogDoneListener mDoneListener;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getResources().getBoolean(R.bool.isTablet)) {
			setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
		} else {
			setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_NoActionBar);
		}
	}

    @Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
            mDoneListener = (OnDialogDoneListener) activity;
        } catch (ClassCastException e) {
            // Rethrows with a message naming the activity, so a host without the listener fails as
            // soon as the fragment is attached.
            throw new ClassCastException(activity.toString() + " must implement OnDialogDoneListener");
        }
    }
}
