package com.draralor.photoeditorviewlibrary.models;

import java.io.Serializable;

/**
 * The online comparison: the address of the service that compares two photos.
 */
public class OnlineConfig implements Serializable {
    private final String serviceUrl;

    public OnlineConfig(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }
}
