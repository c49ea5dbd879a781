/*
 * Shows a news status by setting the given status name as the text of the text view.
 */
package ru.gs.sscclient.mngrs.task.tools;

import android.widget.ImageView;
import android.widget.TextView;

public class NewsStatus
{
    public static void fill(TextView tvStatusName, ImageView image, int statusID, String statusName)
    {
        tvStatusName.setText(statusName);
    }
}
