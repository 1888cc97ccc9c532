// Stand-in: JSR-120 (javax.wireless.messaging) is not part of MicroEmulator 2.0.4 and its module
// is not served, so this holds the part of the API the game calls.
package javax.wireless.messaging;

import java.io.IOException;
import javax.microedition.io.Connection;

/** A connection opened with Connector.open("sms://number"). */
public interface MessageConnection extends Connection {
    String TEXT_MESSAGE = "text";

    Message newMessage(String type);

    void send(Message message) throws IOException;
}
