package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Test;

/**
 * The frame rules NetworkClient, ReadLoop and MessageSender keep, seen from a peer socket: the
 * client opens with an empty -40 frame; the -40 answer carries the key, which both sides then use
 * with each byte XOR-ed with all before it; every later frame is ciphered, and a -128 type byte
 * announces the real type and a 4-byte length whose bytes are deciphered last one first.
 */
public class NetworkFramingTest {
    private static final int[] KEY = {1, 3, 7};
    private ServerSocket peer;
    private int sendIndex;
    private DataInputStream in;
    private DataOutputStream out;

    @After
    public void tearDown() throws Exception {
        NetworkClient.getInstance().reset();
        peer.close();
    }

    private int cipher(int b) {
        int r = (b ^ KEY[sendIndex % KEY.length]) & 255;
        sendIndex++;
        return r;
    }

    private static byte[] utf(String s) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new DataOutputStream(bytes).writeUTF(s);
        return bytes.toByteArray();
    }

    private static void waitForText(String text) throws Exception {
        for (int i = 0; i < 100 && !text.equals(GameSession.authToken); i++) {
            Thread.sleep(20);
        }
        assertEquals(text, GameSession.authToken);
    }

    /**
     * The client, started afresh, connects to a peer of the test's own and opens with -40 and no
     * body, unciphered; the peer's side is returned, its streams in in and out.
     */
    private Socket connectToPeer() throws Exception {
        ProgramHelper.start();
        peer = new ServerSocket(0);
        NetworkClient client = NetworkClient.getInstance();
        client.reset();
        client.setListener(Config.getInstance());
        client.connect("socket://localhost:" + peer.getLocalPort());
        Socket s = peer.accept();
        s.setSoTimeout(5000);
        in = new DataInputStream(s.getInputStream());
        out = new DataOutputStream(s.getOutputStream());
        assertEquals(-40, in.readByte());
        assertEquals(0, in.readShort());
        return s;
    }

    @Test
    public void keyExchangeThenCipheredFramesBothWays() throws Exception {
        Socket s = connectToPeer();
        NetworkClient client = NetworkClient.getInstance();
        // a message queued before the key waits for it
        ManagedSender.getInstance().sendStringFlush("hi");
        out.writeByte(-40);
        out.writeShort(4);
        out.writeByte(3);
        out.write(new byte[] {1, 2, 4});
        out.flush();

        // sent ciphered with 1,3,7: type, 2-byte length, body
        byte[] plain = {CommandCodes.CHAT, 0, 4, 0, 2, 'h', 'i'};
        for (int i = 0; i < plain.length; i++) {
            assertEquals("byte " + i, plain[i] ^ KEY[i % 3], in.readByte());
        }

        // a short frame from the server
        byte[] body = utf("Kh\u00f4ng \u0111\u1ee7 nguy\u00ean li\u1ec7u");
        out.write(cipher(CommandCodes.ITEM_TEXT));
        out.write(cipher(body.length >> 8));
        out.write(cipher(body.length));
        for (int i = 0; i < body.length; i++) {
            out.write(cipher(body[i]));
        }
        out.flush();
        waitForText("Kh\u00f4ng \u0111\u1ee7 nguy\u00ean li\u1ec7u");

        // the long form: -128, the type, then the length high byte first on the wire, but
        // ciphered from its last byte to its first
        body = utf("T\u0103ng t\u1ea5n c\u00f4ng: 9%");
        out.write(cipher(-128));
        out.write(cipher(CommandCodes.ITEM_TEXT));
        int[] len = {0, 0, body.length >> 8, body.length & 255};
        int[] wire = new int[4];
        for (int i = 3; i >= 0; i--) {
            wire[i] = cipher(len[i]);
        }
        for (int i = 0; i < 4; i++) {
            out.write(wire[i]);
        }
        for (int i = 0; i < body.length; i++) {
            out.write(cipher(body[i]));
        }
        out.flush();
        waitForText("T\u0103ng t\u1ea5n c\u00f4ng: 9%");
        client.reset();
        s.close();
    }

    @Test
    public void truncatedFrameIsNotDelivered() throws Exception {
        GameSession.authToken = "";
        Socket s = connectToPeer();
        NetworkClient client = NetworkClient.getInstance();

        // the connection ends three bytes before the frame's body does
        byte[] body = utf("T\u0103ng t\u1ea5n c\u00f4ng: 9%");
        out.writeByte(CommandCodes.ITEM_TEXT);
        out.writeShort(body.length);
        out.write(body, 0, body.length - 3);
        out.flush();
        s.close();
        for (int i = 0; i < 100 && client.ready; i++) {
            Thread.sleep(20);
        }
        assertFalse(client.ready);
        assertEquals("", GameSession.authToken);
    }
}
