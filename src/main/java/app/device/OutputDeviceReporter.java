/*
 * Reports through JSON whether no output device is detected while the device runs in television UI
 * mode, and adapts a lock object to the Lock interface. getOutputDeviceInfo reads the
 * UiModeManager kept in UiModeHolder and the status kept in DeviceConstants.ctvStatus. Which
 * constructor runs decides what sharedLock holds, and lock and unlock cast it to ReentrantLock.
 */
package app.device;

import app.devicestate.OutputDeviceStatus;
import app.devicestate.UiModeType;

import app.deviceutil.DeviceConstants;
import app.deviceutil.ErrorLogger;
import app.deviceutil.JsonUtils2;
import app.deviceutil.UiModeHolder;

import app.locking.Lock;

import android.app.UiModeManager;
import android.view.View;

import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public class OutputDeviceReporter implements Lock {
    // Holds the owning processor, or a ReentrantLock when built with the int constructor
    public final Object sharedLock;

    public OutputDeviceReporter(StateProcessor processor) {
        this.sharedLock = processor;
    }

    /**
     * Starts from the object JsonUtils2 builds and adds noOutputDevice, which is true only when
     * the mode type is television and ctvStatus is NOT_DETECTED.
     */
    public JSONObject getOutputDeviceInfo(View view) {
        boolean noOutputDevice;

        JSONObject deviceInfo = JsonUtils2.createJson(0, 0, 0, 0);
        OutputDeviceStatus status = DeviceConstants.ctvStatus;
        UiModeType uiModeType = UiModeType.OTHER;
        UiModeManager uiModeManager = UiModeHolder.uiModeManager;
        // With no UiModeManager the type stays OTHER, and the flag comes out false.
        if (uiModeManager != null) {
            int currentModeType = uiModeManager.getCurrentModeType();
            // 1 = normal (mobile), 4 = television
            if (currentModeType == 1) {
                uiModeType = UiModeType.MOBILE;
            } else if (currentModeType == 4) {
                uiModeType = UiModeType.CTV;
            }
        }
        // Any mode other than television counts as UNKNOWN, so mobile mode with a NOT_DETECTED
        // status still gives false.
        OutputDeviceStatus ctvStatus = uiModeType == UiModeType.CTV
                ? DeviceConstants.ctvStatus
                : OutputDeviceStatus.UNKNOWN;
        switch (ctvStatus) {
            case NOT_DETECTED:
                noOutputDevice = true;
                break;
            default:
                noOutputDevice = false;
                break;
        }
        try {
            deviceInfo.put("noOutputDevice", noOutputDevice);
        } catch (JSONException e) {
            // If the put fails, the error is logged and the object is returned without the flag.
            ErrorLogger.logError("Error with setting output device status", e);
        }
        return deviceInfo;
    }

    // Lock adapters
    @Override
    public void lock() {
        ((ReentrantLock) sharedLock).lock();
    }

    @Override
    public void unlock() {
        ((ReentrantLock) sharedLock).unlock();
    }

    /**
     * Gives the reporter its own new ReentrantLock as sharedLock.
     */
    public OutputDeviceReporter(int marker) {
        ReentrantLock lock = new ReentrantLock();
        sharedLock = lock;
    }
}
