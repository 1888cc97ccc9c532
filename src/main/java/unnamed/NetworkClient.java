/*
 * Singleton socket client that frames outgoing messages and can XOR-encrypt every byte it writes.
 * connect starts a ConnectTask thread for the host. The static helpers give outside code access to
 * the socket, output stream, send queue and write path of a given client. writeMessage writes each
 * message as a type byte, a two-byte big-endian length and the payload. While encrypted is true,
 * each of those bytes goes through encryptByte. reset clears the key and both key positions and
 * closes the streams, so a key has to be installed again before encrypted output can resume.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class NetworkClient {
    /**
     * Values 0, 8, 5, 1, 255: zero, the shift for the high length byte, the per-message amount
     * added to bytesSent, and the 8-bit mask.
     */
    private static int[] constants;
    public SocketConnection socket;
    public DataInputStream input;
    public DataOutputStream output;
    public Thread readerThread;
    /**
     * Built with this client; enqueue forwards every stream to it.
     */
    public final MessageSender sendQueue = new MessageSender(this);
    public boolean connected;
    /**
     * When true, writeMessage sends the type, both length bytes and the payload through
     * encryptByte.
     */
    public boolean encrypted;
    /**
     * Null after construction and after reset. Both cipher routines index it directly, so it must
     * be set before any encrypted write.
     */
    public byte[] cipherKey;
    // cipher position used by encryptByteFor
    public byte keyIndex;
    // cipher position used by encryptByte
    public byte sendKeyIndex;
    /**
     * Grows by the payload length plus 5 for each message written, including messages with an
     * empty payload.
     */
    public int bytesSent;
    // bytes read, counted by ReadLoop
    public int retryCount;
    public Thread connectThread;
    public boolean ready;
    public long lastActivity;
    public static boolean running;
    public static int defaultValue;
    /**
     * Created eagerly during class initialization and returned by getInstance.
     */
    public static NetworkClient instance = new NetworkClient();
    public Config listener;
    public int status;

    public NetworkClient() {
        cipherKey = null;
    }
    
    public static NetworkClient getInstance() {
        return instance;
    }
    
    public final boolean isReady() {
        return ready;
    }
    
    public final void setListener(Config listener) {
        this.listener = listener;
    }
    
    /**
     * Reads the key byte at sendKeyIndex and then advances it. The key position therefore moves
     * once per byte, in the order bytes are written.
     */
    public byte encryptByte(byte b) {
        // XOR with the next key byte, wrapping around the key
        byte key = cipherKey[sendKeyIndex++];
        // Masking both operands with 255 makes the XOR act on unsigned 8-bit values; for example,
        // 0x41 with key 0x0F gives 0x4E.
        byte result = (byte) ((b & constants[4]) ^ (key & constants[4]));
        // With a 4-byte key the index runs 0, 1, 2, 3 and then wraps back to 0.
        if (sendKeyIndex >= cipherKey.length) {
            sendKeyIndex %= cipherKey.length;
        }
        return result;
    }
    
    /**
     * Same XOR as encryptByte, but it advances the separate keyIndex, so calls here keep a key
     * position independent of sendKeyIndex.
     */
    public static byte encryptByteFor(NetworkClient client, byte b) {
        byte key = client.cipherKey[client.keyIndex++];
        byte result = (byte) ((b & constants[4]) ^ (key & constants[4]));
        if (client.keyIndex >= client.cipherKey.length) {
            client.keyIndex %= client.cipherKey.length;
        }
        return result;
    }
    
    /**
     * Does nothing while ready or connected. Otherwise it turns encryption off, drops the old
     * socket and starts connecting on a new thread, so the caller does not block.
     */
    public final void connect(String host) {
        if (ready || (connected)) {
            return;
        }
        encrypted = false;
        socket = null;
        // messages left from an earlier attempt are not sent on this connection
        sendQueue.queue.removeAllElements();
        connectThread = new Thread(new ConnectTask(this, host));
        connectThread.start();
        // Runs immediately after the thread starts, while the connection may still be in progress.
        UpdateWorker.requestStop();
    }
    
    public final void enqueue(DataStream stream) {
        this.sendQueue.enqueue(stream);
    }

    public final void disconnect() {
        reset();
    }
    
    private static void initConstants() {
        constants = new int[5];
        constants[0] = 0;
        constants[1] = 8;
        constants[2] = 5;
        constants[3] = 1;
        constants[4] = 255;
    }
    
    static {
        initConstants();
        // Has to follow initConstants, because it reads the filled array.
        defaultValue = constants[0];
    }
    
    /**
     * Resets the cipher state first, so a later connection starts at key position 0. It then
     * closes the socket, output and input in that order, nulling each one. An exception from a
     * close skips the remaining steps and is only printed.
     */
    public void reset() {
        cipherKey = null;
        keyIndex = (byte) constants[0];
        sendKeyIndex = (byte) constants[0];
        try {
            // The flags are cleared before any close, so connect is permitted again even if a
            // close throws.
            ready = false;
            connected = false;
            if (socket != null) {
                socket.close();
                socket = null;
            }
            
            if (output != null) {
                output.close();
                output = null;
            }
            if (input != null) {
                input.close();
                input = null;
            }
            this.readerThread = null;
            System.gc();
        } catch (Exception ex) {
        ex.printStackTrace();
        }
    }

    public static void send(NetworkClient client, DataStream message) {
        client.writeMessage(message);
    }

    public static MessageSender getSendQueue(NetworkClient client) {
        return client.sendQueue;
    }

    public static void setOutput(NetworkClient client, DataOutputStream outputStream) {
        client.output = outputStream;
    }

    public static void resetFor(NetworkClient client) {
        client.reset();
    }

    public static void setSocket(NetworkClient client, SocketConnection connection) {
        client.socket = connection;
    }

    public static SocketConnection getSocket(NetworkClient client) {
        return client.socket;
    }

    /**
     * Synchronized, so frames from different threads do not interleave and sendKeyIndex advances
     * in write order. Example: an unencrypted 300-byte payload writes the type, then 0x01 0x2C,
     * then 300 bytes, and adds 305 to bytesSent.
     */
    public synchronized void writeMessage(DataStream message) {
        byte[] payload = message.toBytes();
        try {
            if (encrypted) {
                byte encType = encryptByte(message.type);
                output.writeByte(encType);
            } else {
                output.writeByte(message.type);
            }

            if (payload != null) {
                int length = payload.length;
                if (encrypted) {
                    // The high byte is sent first, matching the order writeShort uses. Lengths
                    // above 65535 keep only their low 16 bits.
                    byte highByte = encryptByte((byte) (length >> constants[1]));
                    output.writeByte(highByte);
                    byte lowByte = encryptByte((byte) length);
                    output.writeByte(lowByte);
                } else {
                    output.writeShort(length);
                }
                if (encrypted) {
                    // Overwrites the payload array in place before it is written.
                    for (int i = constants[0]; i < payload.length; i++) {
                        payload[i] = encryptByte(payload[i]);
                    }
                }
                output.write(payload);
                bytesSent += payload.length + constants[2];
            } else {
                // A null payload is sent as length 0 with no body bytes.
                if (encrypted) {
                    output.writeByte(encryptByte((byte) constants[0]));
                    output.writeByte(encryptByte((byte) constants[0]));
                } else {
                    output.writeShort(constants[0]);
                }
                bytesSent += constants[2];
            }
            // On IOException the trace is printed and the message is not resent.
            output.flush();
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isAtLeast(int value, int threshold) {
        return value >= threshold;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

}
