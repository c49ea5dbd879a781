/*
 * Shows and hides one blocking spinner dialog under the fixed tag "dialog" and can follow the
 * dismissal with an error alert. The static helpers look the fragment up by that tag in a
 * FragmentManager, so showProgressDialog adds at most one, and the close methods dismiss that same
 * instance. The message goes through the arguments bundle, so it survives fragment recreation, and
 * onCreateDialog reads it back into an indeterminate ProgressDialog.
 */
package ru.gs.sscclient.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import ru.gs.sscclient.R;

public class ProgressDialogFragment extends DialogFragment
{

	/**
	 * Builds a fragment whose message is stored under the "message" key and which the user cannot
	 * cancel.
	 */
	public static ProgressDialogFragment newInstance(final String message,
													 final int progressType)
	{
		final ProgressDialogFragment fragment = new ProgressDialogFragment();
		final Bundle args = new Bundle();

		args.putString("message", message);
		fragment.setArguments(args);
		fragment.setCancelable(false);
		return fragment;
	}

	public static ProgressDialogFragment newInstance(final String message)
	{
		final ProgressDialogFragment fragment = new ProgressDialogFragment();
		final Bundle args = new Bundle();

		args.putString("message", message);
		fragment.setArguments(args);
		fragment.setCancelable(false);
		return fragment;
	}

	/**
	 * The Boolean is unboxed for setCancelable, so a null value throws NullPointerException.
	 */
	public static ProgressDialogFragment newInstance(final String message, Boolean cancelable)
	{
		final ProgressDialogFragment fragment = new ProgressDialogFragment();
		final Bundle args = new Bundle();

		args.putString("message", message);
		fragment.setArguments(args);
		fragment.setCancelable(cancelable);
		return fragment;
	}

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState)
	{
		dialog = new ProgressDialog(getActivity(),ProgressDialog.STYLE_SPINNER);
		// Reads back the message that newInstance stored; the arguments bundle is restored with
		// the fragment when it is recreated.
		dialog.setMessage(getArguments().getString("message"));
		dialog.setIndeterminate(true);
		dialog.setCancelable(false);
		return dialog;
	}

	@Override
	public void onDestroyView()
	{
		// Clear the dismiss message of a retained dialog before its view is destroyed.
		if (getDialog() != null && getRetainInstance())
			getDialog().setDismissMessage(null);
		super.onDestroyView();
	}

	public static void showProgressDialog(final FragmentManager fm, final String message, Boolean cancelable)
	{
		// The tag lookup keeps a second dialog from stacking on top; if one is already present,
		// the new message is ignored.
		ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) fm.findFragmentByTag(fragmentKey);
		if (progressDialogFragment == null) {
			final ProgressDialogFragment fragment = newInstance(message, cancelable);
			try {
				// Any exception from committing the show transaction is printed and swallowed, so
				// the caller carries on without a dialog.
				fragment.show(fm, fragmentKey);
			}catch (Exception e){e.printStackTrace();}
		}
	}

	public static void closeProgressDialog(FragmentManager fm, Context context, String errorMes){
		ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) fm.findFragmentByTag(fragmentKey);
		// The error alert is shown only when a progress dialog was found and added, so errorMes is
		// dropped if none is showing.
		if(progressDialogFragment!=null && progressDialogFragment.isAdded()){
			try {
				progressDialogFragment.dismiss();
			}catch (Exception e){e.printStackTrace();}
			// A failed dismiss does not stop the error alert from being shown.
			if(errorMes != null)
				showErrorDialog(context, errorMes);
		}
	}

    public static void closeProgressDialogSuccessfully(FragmentManager fm){
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) fm.findFragmentByTag(fragmentKey);
        // Stricter than closeProgressDialog: the dialog must exist and be showing, and the
        // fragment must be resumed, or nothing is dismissed and the fragment stays.
        if(progressDialogFragment!=null && progressDialogFragment.getDialog()!=null && progressDialogFragment.getDialog().isShowing() && progressDialogFragment.isResumed()){
            try {
                progressDialogFragment.dismiss();
            }catch (Exception e){e.printStackTrace();}
        }
    }

	/**
	 * The tag shared by every show and close helper.
	 */
	private static final String fragmentKey = "dialog";
	ProgressDialog dialog;
	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
	}

	/**
	 * Shows a plain alert outside the fragment manager, titled with the error string. It cannot be
	 * cancelled by back or an outside touch, so its only button is the way to dismiss it.
	 */
	public static void showErrorDialog (Context context, String mes){
		final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setTitle(context.getString(R.string.error_occured))
                .setMessage(mes)
                .setCancelable(false);
        builder.setNegativeButton(context.getString(R.string.ok),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
		builder.create().show();
	}
}
