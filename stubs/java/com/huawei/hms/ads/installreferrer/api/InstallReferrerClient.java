/*
 * Stand-in for Huawei AppGallery's install-referrer API (see InstallReferrerStateListener). There is
 * no AppGallery on this machine: the client reports the referrer service as unavailable, as the real
 * one does on a device without the store.
 */
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {
    public static final int SERVICE_UNAVAILABLE = 1;

    public static Builder newBuilder(Context context) { return new Builder(); }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("the install referrer service is not connected");
    }

    public void endConnection() {}

    public static class Builder {
        public InstallReferrerClient build() { return new InstallReferrerClient(); }
    }
}
