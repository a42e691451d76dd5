package com.iab.omid.library.applovin.utils;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.iab.omid.library.applovin.adsession.DeviceCategory;

/**
 * Device category of the running device: CTV when the system UI mode is television, else MOBILE.
 */
public final class DeviceCategoryUtil {
    public static DeviceCategory getDeviceCategory() {
        int type = Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
        return type == Configuration.UI_MODE_TYPE_TELEVISION ? DeviceCategory.CTV : DeviceCategory.MOBILE;
    }
}
