/*
 * Sends one SMS text through the Wireless Messaging API when run, then reports the outcome through
 * one of two Task callbacks. The connection is closed whether or not the send succeeds.
 */
package game;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import unnamed.Task;

final class SmsSender
  implements Runnable
{
    public final Task onSent;
    public final String address;
    public final String text;
    public final Task onError;
    
    SmsSender(final String address, final String text, final Task onSent, final Task onError) {
        this.address = address;
        this.text = text;
        this.onSent = onSent;
        this.onError = onError;
    }
    
    public final void run() {
        MessageConnection messageConnection = null;
        try {
            // The same string opens the connection and addresses the message, so it has to be a
            // URL that Connector accepts.
            messageConnection = (MessageConnection)Connector.open(this.address);
            final TextMessage textMessage3 = (TextMessage)messageConnection.newMessage("text");
            textMessage3.setAddress(this.address);
            textMessage3.setPayloadText(this.text);
            messageConnection.send(textMessage3);
            // onSent runs inside the try, so an exception it throws also triggers onError.
            this.onSent.execute();
        }
        catch (Exception ex) {
            this.onError.execute();
        }
        finally {
            if (messageConnection != null) {
                try {
                    messageConnection.close();
                }
                catch (IOException ex) {
                }
            }
        }
    }
}
