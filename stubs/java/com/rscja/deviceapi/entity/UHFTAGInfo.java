/*
 * Stand-in for the UHF reader device SDK (com.rscja.deviceapi, a vendor jar that no registry
 * serves): one tag as the stand-in reader reports it. Only the members the RFID screens call.
 */
package com.rscja.deviceapi.entity;

public class UHFTAGInfo {
    private final String tid;
    private final String epc;
    private final String user;
    private final String rssi;

    public UHFTAGInfo(String tid, String epc, String user, String rssi) {
        this.tid = tid;
        this.epc = epc;
        this.user = user;
        this.rssi = rssi;
    }

    public String getTid() { return tid; }

    public String getEpc() { return epc; }

    public String getUser() { return user; }

    /** Signal strength in dBm as text, or "N/A" when the reader could not measure it. */
    public String getRssi() { return rssi; }
}
