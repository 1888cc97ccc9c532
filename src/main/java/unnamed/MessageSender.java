/*
 * Background sender that drains a queue of DataStream objects into a NetworkClient. Callers add
 * streams with enqueue, and run, meant for its own thread, loops while the connection's ready flag
 * is set. Queued streams are sent only when the connection's encrypted flag is also set; otherwise
 * they stay queued.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

final class MessageSender implements Runnable {

    private static int[] constants;
    public final Vector queue;
    public NetworkClient connection;

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    static {
        MessageSender.initConstants();
    }

    private static boolean isNotPositive(int n) {
        return n <= 0;
    }

    public MessageSender(NetworkClient networkClient) {
        this.connection = networkClient;
        this.queue = new Vector();
    }

    @Override
    public final void run() {
        DataStream stream;
        try {
            // The loop ends when ready turns false; an exception thrown while sending prints its
            // stack trace and ends run.
            while (!isZero(this.connection.ready ? 1 : 0)) {
                if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                    while (!isNotPositive(this.queue.size())) {
                        // Reads the head element and then removes it, so streams go out in the
                        // order enqueue added them.
                        stream = (DataStream)this.queue.elementAt(constants[0]);
                        this.queue.removeElementAt(constants[0]);
                        NetworkClient.send(this.connection, stream);
                    }
                }
                try {
                    // Polls every 10 ms; an interrupt during the sleep is ignored and the loop
                    // goes on.
                    Thread.sleep(10L);
                    continue;
                } catch (InterruptedException interruptedException) {
                }
            }
        } catch (Exception iOException) {
            iOException.printStackTrace();
        }
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    public final void enqueue(DataStream stream) {
        this.queue.addElement(stream);
    }
}
