/*
 * Maps a confirmation code to its status icon: 1 gives the confirmed image, 2 gives the
 * not-confirmed image, and 0 or any other value gives null.
 */
package ru.gs.sscclient.mngrs.task.tools;

import android.graphics.Bitmap;

import ru.gs.sscclient.mngrs.AppResources;

public class Confirmed
{
    public static Bitmap getConfirmedImage(int confirmed)
    {
        switch (confirmed)
        {
            case 1:
                return AppResources.getConfirmedImage();
            case 2:
                return AppResources.getNotConfirmedImage();
            case 0:
            default:
                return null;
        }
    }
}
