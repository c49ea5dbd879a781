package ru.gs.rest.server;

import android.util.Log;

import java.util.HashMap;

public class ServerInforamtion {
    private final static HashMap<String, String> urls = new HashMap<>();
    private static String TAG = "ServerInformation";

    public static ProtocolHasBeenChangedCallBack protocolHasBeenChangedCallBack;

    public static void putUrl(String protocol, String url) {
        url = url.replace("http://", "");
        url = url.replace("https://", "");
        // Removes every "/", including those inside a path, so only the host with a port (if any)
        // is left as the key.
        url = url.replace("/", "");
        Log.d(TAG+" putUrl", protocol + " " + url);

        urls.put(url, protocol);

        // The callback fires on every putUrl, even when the protocol stays the same.
        if(protocolHasBeenChangedCallBack!=null)
            protocolHasBeenChangedCallBack.onProtocolChanged(protocol);
    }


    public static String getProtocolBy(String url){
        url = url.replace("http://", "");
        url = url.replace("https://", "");
        url = url.replace("/", "");
        String res = urls.get(url);
        if(res==null)
            return "https";
        return res;
    }

    static String getFullServerUrl(String url){
        return getProtocolBy(url)+"://"+url;
    }

    public static String getFullProtocolBy(String url){
        return getProtocolBy(url)+"://";
    }
}
