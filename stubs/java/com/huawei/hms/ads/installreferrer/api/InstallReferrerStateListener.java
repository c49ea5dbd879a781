/*
 * Stand-in for Huawei AppGallery's install-referrer API (com.huawei.hms.ads.installreferrer, served only
 * by Huawei's own repository), which the Branch SDK reads when it asks where the app was installed from.
 * The listener the client answers.
 */
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
