package com.draralor.photoeditorviewlibrary.models;

import java.io.Serializable;

/**
 * The offline comparison: where the model file is downloaded from and where it is kept.
 */
public class OfflineConfig implements Serializable {
    private final String neuronFileUrl;
    private final String neuronFilePath;

    public OfflineConfig(String neuronFileUrl, String neuronFilePath) {
        this.neuronFileUrl = neuronFileUrl;
        this.neuronFilePath = neuronFilePath;
    }

    public String getNeuronFileUrl() {
        return neuronFileUrl;
    }

    public String getNeuronFilePath() {
        return neuronFilePath;
    }
}
