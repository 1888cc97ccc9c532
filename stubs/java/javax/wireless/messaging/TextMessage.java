// Stand-in: JSR-120 (javax.wireless.messaging) is not part of MicroEmulator 2.0.4 and its module
// is not served, so this holds the part of the API the game calls.
package javax.wireless.messaging;

/** A text SMS. */
public interface TextMessage extends Message {
    String getPayloadText();

    void setPayloadText(String text);
}
