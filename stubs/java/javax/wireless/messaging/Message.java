// Stand-in: JSR-120 (javax.wireless.messaging) is not part of MicroEmulator 2.0.4 and its module
// is not served, so this holds the part of the API the game calls.
package javax.wireless.messaging;

/** A message sent through a MessageConnection. */
public interface Message {
    String getAddress();

    void setAddress(String address);
}
