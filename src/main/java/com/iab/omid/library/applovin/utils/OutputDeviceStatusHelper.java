/*
 * Keeps one process-wide output device status that an HDMI audio plug broadcast receiver writes
 * and getStatus reads. The status starts as UNKNOWN. getStatus reports it only when
 * DeviceCategoryUtil says the device is a CTV, so on other device categories the stored value is
 * ignored.
 */
package com.iab.omid.library.applovin.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.iab.omid.library.applovin.adsession.DeviceCategory;
import com.iab.omid.library.applovin.adsession.OutputDeviceStatus;

public class OutputDeviceStatusHelper {

    private static OutputDeviceStatus status = OutputDeviceStatus.UNKNOWN;

    /**
     * Returns the value it stored, so a caller can assign and use the status in one step.
     */
    public static OutputDeviceStatus setStatus(OutputDeviceStatus status) {
        OutputDeviceStatusHelper.status = status;
        return status;
    }

    public static OutputDeviceStatus getStatus() {
        // Output device status is only tracked on connected TVs
        if (DeviceCategoryUtil.getDeviceCategory() != DeviceCategory.CTV) {
            return OutputDeviceStatus.UNKNOWN;
        }

        return status;
    }

    public static void registerHdmiReceiver(Context context) {
        IntentFilter intentFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("android.media.action.HDMI_AUDIO_PLUG".equals(intent.getAction())) {
                    // A broadcast without this extra yields -1. That value, like any state other
                    // than 0 or 1, returns early and leaves the stored status unchanged.
                    int state =  intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                    OutputDeviceStatus status;
                    if (state == 0) {
                        status = OutputDeviceStatus.NOT_DETECTED;
                    } else if (state == 1) {
                        // State 1 maps back to UNKNOWN, the same value the field starts with. Only
                        // state 0 produces NOT_DETECTED.
                        status = OutputDeviceStatus.UNKNOWN;
                    } else {
                        return;
                    }
                    setStatus(status);
                }
            }
        };
        // Each call registers another receiver on the given context, and every one of them writes
        // the same static field.
        context.registerReceiver(receiver, intentFilter);
    }

}
