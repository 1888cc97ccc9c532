// Stand-in billing: MicroEmulator opens "sms://..." through org.microemu.cldc.sms.Connection.
// There is no SMS gateway here, so every message is answered as unpaid (send fails) and the
// game's error path runs. Nothing leaves this machine.
package org.microemu.cldc.sms;

import java.io.IOException;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.microedition.io.ConnectionImplementation;

public class Connection implements ConnectionImplementation, MessageConnection {
    private String address;

    public javax.microedition.io.Connection openConnection(String name, int mode, boolean timeouts) throws IOException {
        Connection c = new Connection();
        c.address = name;
        return c;
    }

    public Message newMessage(String type) {
        return new Text(this.address);
    }

    /** Billing stand-in: the top-up is never paid, so sending always fails. */
    public void send(Message message) throws IOException {
        throw new IOException("unpaid: no SMS gateway for " + message.getAddress());
    }

    public void close() {
    }

    static final class Text implements TextMessage {
        private String address;
        private String text;

        Text(String address) {
            this.address = address;
        }

        public String getAddress() {
            return this.address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPayloadText() {
            return this.text;
        }

        public void setPayloadText(String text) {
            this.text = text;
        }
    }
}
