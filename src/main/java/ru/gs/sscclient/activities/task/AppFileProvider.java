/*
 * Gives content URIs for app files through a FileProvider, with an authority built from the
 * running package name.
 */
package ru.gs.sscclient.activities.task;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import ru.gs.sscclient.MyApp;

public class AppFileProvider extends FileProvider {

    public static Uri getUri(Context context, File file){
        // getUriForFile fails unless this authority and the file's directory are configured for
        // the provider.
        return getUriForFile(context, getAuthority(), file);
    }

    public static String getAuthority(){
        return MyApp.getAppContext().getPackageName() + ".activities.task.AppFileProvider";
    }
}
