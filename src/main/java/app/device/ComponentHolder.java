/*
 * Creates a StateProcessor and an OutputDeviceReporter holding that same processor as sharedLock.
 */
package app.device;

public final class ComponentHolder {
    public final StateProcessor stateProcessor = new StateProcessor();
    public final OutputDeviceReporter outputDeviceReporter = new OutputDeviceReporter(stateProcessor);
}
