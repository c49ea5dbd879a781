/*
 * Contract for one block on the task screen. A block builds its view, reports whether it has a
 * header and what its display name is, and handles activity results and saved state. It switches
 * its UI between allowed and denied sets of block names and adds its edits to a shared change
 * list.
 */
package ru.gs.sscclient.activities.task.fieldblocks;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Set;

public interface IField extends IObserverField
{
    boolean haveHeader();

    View initView(Context context, ViewGroup fieldViewContainer, View.OnClickListener onLockClickListener);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void setUiStateDenied(Set<String> blocks);

    void setUiStateAllowed(Set<String> blocks);

    String getFieldName(Resources resources);

    String getRequiredCapabilities();

    void onSaveInstanceState(Bundle outState);

    void onRestoreInstanceState(Bundle savedInstanceState);

    void putChanges(List<ModifiedField> modifiedFields, Resources resources);
}
