package com.draralor.photoeditorviewlibrary.common.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ahmedadeltito.photoeditorsdk.PhotoEditorSDK;

/**
 * Parent of the editor fragments: holds the editing SDK that the subclass builds over its views,
 * and the hook that reads the fragment's arguments.
 */
public abstract class BaseEditorFragment extends Fragment {

    protected PhotoEditorSDK photoEditorSDK;

    public abstract void parseArguments(Bundle arguments);
}
