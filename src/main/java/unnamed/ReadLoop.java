/*
 * Runs on its own thread and reads framed packets from the connection until it is no longer ready
 * or a read fails. Each frame has a type byte, a length and a payload. A key packet marks the
 * connection encrypted, and after that incoming bytes pass through NetworkClient.encryptByteFor.
 * Other packets go to the connection's listener. When the loop ends, the listener hears of a
 * timeout or a lost connection before the socket is reset.
 */
package unnamed;

import java.io.IOException;

final class ReadLoop implements Runnable {
    public ReadLoop(NetworkClient owner) {
        this.connection = owner;
    }

    public final void run() {
        try {
            while (this.connection.isReady()) {
				NetworkClient.defaultValue += constants[0];
                short b18 = connection.input.readByte();
                if (connection.encrypted)
                    b18 = NetworkClient.encryptByteFor(connection, (byte) b18);

                int maxLength;
                if (connection.encrypted) {
                    // In encrypted mode, a type byte of -128 announces an extended frame: the real
                    // type byte follows, then a four-byte length instead of two.
                    if (b18 == constants[1]) {
                        b18 = connection.input.readByte();
                        b18 = NetworkClient.encryptByteFor(connection, (byte) b18);

                        byte[] ABuffer = new byte[4];
                        ABuffer[0] = connection.input.readByte();
                        ABuffer[1] = connection.input.readByte();
                        ABuffer[2] = connection.input.readByte();
                        ABuffer[3] = connection.input.readByte();

                        byte[] buffer = ABuffer;

                        // The transform is called from buffer[3] back to buffer[0], but
                        // buffer[0]'s result becomes the high byte; transformed bytes 00 00 12 34
                        // give a length of 4660.
                        int b2 = NetworkClient.encryptByteFor(connection, buffer[3]);
                        int b1 = NetworkClient.encryptByteFor(connection, buffer[2]);
                        int b0 = NetworkClient.encryptByteFor(connection, buffer[1]);
                        int b = NetworkClient.encryptByteFor(connection, buffer[0]);

                        maxLength = (255 & b) << 24 | (255 & b0) << 16 | (255 & b1) << 8 | 255 & b2;

                    } else {
                        byte b1 = connection.input.readByte();
                        byte b0 = connection.input.readByte();

                        maxLength = (255 & NetworkClient.encryptByteFor(connection, b1)) << 8 | 255 & NetworkClient.encryptByteFor(connection, b0);
                    }
                } else {
                    // Unencrypted frames carry an unsigned 16-bit length, from 0 to 65535.
                    maxLength = connection.input.readUnsignedShort();
                }

                // Only the four-byte form can give a negative length, when its top bit is set;
                // such a frame ends the loop.
                if (maxLength < constants[3])
                    throw new IOException();

                // The buffer starts at no more than 4096 bytes and doubles as it fills, capped at
                // maxLength, so a large announced length is allocated only as data arrives; for
                // 10000 bytes it grows 4096, 8192, 10000.
                byte[] data = new byte[Math.min(maxLength, 4096)];
                int read = 0;

                // count starts at 0 so the first read happens; the loop stops at end of stream
                // (-1) or once maxLength bytes are in.
                for (int count = constants[3]; count != constants[11] && !(read >= maxLength); ) {
                    if (read == data.length) {
                        byte[] grown = new byte[Math.min(maxLength, data.length << 1)];
                        System.arraycopy(data, 0, grown, 0, read);
                        data = grown;
                    }
                    count = connection.input.read(data, read, data.length - read);
                    if (count > 0) {
                        read += count;
                        // constants[10] is 5, so each successful read adds 5 plus the running byte
                        // total, not only this read's bytes.
                        connection.retryCount += ((constants[10]) + read);
                    }
                }

                // A stream that ends before the full payload arrives fails the frame and ends the
                // loop.
                if (read < maxLength)
                    throw new IOException();

                if (connection.encrypted)
                    for (int i = constants[3]; i < data.length; ++i)
                        data[i] = NetworkClient.encryptByteFor(connection, data[i]);

                DataStream packet = new DataStream((byte) b18, data);
                try {
                    // Type -40 carries the key: a length byte, then that many key bytes.
                    if (packet.type == constants[12]) {
                        DataStream packetStream = packet;
                        ReadLoop loop = this;
                        int length = packetStream.getDataIn().readByte();
                        loop.connection.cipherKey = new byte[length];
                        for (int i = constants[3]; i < length; ++i) {
                            loop.connection.cipherKey[i] = packetStream.getDataIn().readByte();
                        }
                        // Each key byte is XORed with the already-updated byte before it, giving a
                        // running XOR: a, b, c become a, a^b, a^b^c.
                        for (int i = constants[3]; i < loop.connection.cipherKey.length - constants[0]; ++i) {
                            loop.connection.cipherKey[i + constants[0]] ^= loop.connection.cipherKey[i];
                        }
                        // constants[0] is 1, so this sets encrypted to true for every frame after
                        // this one.
                        loop.connection.encrypted = constants[0] != 0;

                    } else {

                        connection.listener.onMessage(packet);
                    }
                } catch (Exception exc) {
                    // An error while handling one packet is only printed; the loop goes on to the
                    // next frame.
                    exc.printStackTrace();
                }
            }

        } catch (Exception exc) {
            // read failed or stream closed: fall through to cleanup
        }

        // Cleanup checks the ready field, not isReady(); more than 500 ms since lastActivity is
        // reported as a timeout, anything shorter as a lost connection.
        if (connection.ready) {
            if (connection.listener != null) {
                Config config;
                if (System.currentTimeMillis() - connection.lastActivity > 500L) {
                    config = connection.listener;
                    config.onConnectionTimeout();
                } else {
                    config = connection.listener;
                    config.onConnectionLost();
                }
            }
            if (NetworkClient.getSocket(connection) != null) {
                NetworkClient.resetFor(connection);
            }
        }
    }

    public NetworkClient connection;
    private static int[] constants;

    static {
        init();
    }

    private static void init() {
        constants = new int[13];
        constants[0] = " ".length();
        constants[1] = -128;
        constants[2] = (" ".length()) << (" ".length() << (" ".length()));
        constants[3] = 0;
        constants[4] = 2;
        constants[5] = 3;
        constants[6] = 255;
        constants[7] = 8;
        constants[8] = 16;
        constants[9] = 24;
        constants[10] = 0xc1 ^ 0xc4;
        constants[11] = -1;
        constants[12] = -40;
        return;
    }
}
