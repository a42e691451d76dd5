// Stand-in for the IAB Open Measurement SDK enum bundled in the AppLovin SDK, which no registry
// here serves: only what OutputDeviceStatusHelper uses.
package com.iab.omid.library.applovin.adsession;

public enum OutputDeviceStatus {
    NOT_DETECTED("notDetected"),
    UNKNOWN("unknown");

    private final String status;

    OutputDeviceStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return status;
    }
}
