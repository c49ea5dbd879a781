package ru.gs.sscclient.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class GPlayServicesUtil {
    /**
     * Метод выполняет проверку доступности G-Services.
     * Если G-Services недоступен на устройстве, то на экране появится системное оповещение Google.
     */
    public static boolean checkIfGServicesAvailable(Activity activity)
    {
        boolean isAvailable = false;
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
        if (status != ConnectionResult.SUCCESS) {
            int requestCode = 0;
            Dialog dialog = GooglePlayServicesUtil.getErrorDialog(status, activity,
                    requestCode);
            dialog.show();
        } else
            isAvailable = true;
        return isAvailable;
    }

    /**
     * Метод выполняет проверку доступности G-Services без вывода системного сообщения
     */
    public static boolean checkIfGServicesAvailableWithoutMessage(Context context)
    {
        boolean isAvailable = false;
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        if (status == ConnectionResult.SUCCESS) {
            isAvailable = true;
        }
        return isAvailable;
    }
}
