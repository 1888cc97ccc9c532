package unnamed;

/**
 * The premium menu's activation check (menuPremium reads stopRequested). Only an accepted
 * activation could set it, and the licence server always refuses (GameMidlet.submit), so nothing
 * in the client sets it: the premium menu answers "Chưa kích hoạt".
 * NetworkClient.connect asks a running update worker to stop before a new connection; the
 * client runs no update worker, so requestStop has nothing to stop and leaves the check closed.
 */
public final class UpdateWorker {
    public static boolean stopRequested;

    public static void requestStop() {
    }
}
