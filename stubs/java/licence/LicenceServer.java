/*
 * Stand-in for the mod's licence (activation) server, which is not part of this project. The client
 * sends it the device identity (DeviceIdentity, through GameMidlet.submit) and asks for activation.
 * It always refuses: no key, identity, setting or date activates, so the
 * premium menu's check (UpdateWorker.stopRequested) stays closed. Nothing leaves this machine.
 */
package licence;

public final class LicenceServer {
    /** Answers an activation request: always refused (false). */
    public static synchronized boolean activate(String identity) {
        return false;
    }
}
