package unnamed;

import javax.microedition.io.Connection;

final class DelayedDisconnect implements Runnable
{
    public ConnectTask source;
    private static int[] constants;

    static {
        initConstants();
    }

    public DelayedDisconnect(final ConnectTask source) {
        this.source = source;
    }

    public final void run() {
        try {
            // Waits 20 seconds before checking the connection.
            Thread.sleep(20000L);
        }
        catch (InterruptedException ex) {
            // an interrupted wait still goes on to check the connection
        }
        // If the session already disconnected during the wait, nothing is done.
        if (isNonZero(this.source.session.connected ? 1 : 0)) {
            try {
                ((Connection)NetworkClient.getSocket(this.source.session)).close();
            }
            catch (Exception ex) {
                // failures while closing are ignored
            }
            // The flags are updated even if closing the socket failed, and then the current screen
            // is told.
            NetworkClient.running = (DelayedDisconnect.constants[0] != 0);
            this.source.session.connected = (DelayedDisconnect.constants[1] != 0);
            this.source.session.ready = (DelayedDisconnect.constants[1] != 0);
            Game.screen.handleDisconnect();
        }
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static void initConstants() {
        (DelayedDisconnect.constants = new int[2])[0] = " ".length();
        DelayedDisconnect.constants[1] = ((0x42 ^ 0x67) << " ".length() & ~((0x6D ^ 0x48) << " ".length()));
    }
}
