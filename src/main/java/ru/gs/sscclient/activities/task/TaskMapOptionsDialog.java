package ru.gs.sscclient.activities.task;

import android.content.Context;
import android.widget.ArrayAdapter;

import ru.gs.sscclient.R;

/**
 * The rows of the "open the point in" choice: 0 Google Maps, 1 Yandex Maps.
 */
public class TaskMapOptionsDialog extends ArrayAdapter<String> {
    public TaskMapOptionsDialog(Context context) {
        super(context, android.R.layout.select_dialog_item, new String[]{
                context.getString(R.string.open_in_google_maps),
                context.getString(R.string.open_in_yandex_maps)});
    }
}
