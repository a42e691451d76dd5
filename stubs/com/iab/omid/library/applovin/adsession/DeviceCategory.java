// Stand-in for the IAB Open Measurement SDK enum bundled in the AppLovin SDK, which no registry
// here serves: only what OutputDeviceStatusHelper uses.
package com.iab.omid.library.applovin.adsession;

public enum DeviceCategory {
    CTV("ctv"),
    MOBILE("mobile"),
    OTHER("other");

    private final String category;

    DeviceCategory(String category) {
        this.category = category;
    }

    @Override
    public String toString() {
        return category;
    }
}
