/*
 * A menu action that sends one request through ManagedSender, pairing the fixed code 13 with the
 * id of its Packet.
 */
package unnamed;

final class OpenMapAction implements Task {

    public final Packet owner;
    private static int[] constants;

    public OpenMapAction(final Opcodes opcodes, final Packet owner) {
        this.owner = owner;
    }

    public final void execute() {
        // constants[0] works out to 110 ^ 99 = 13.
        ManagedSender.getInstance().sendPair(OpenMapAction.constants["".length()], this.owner.id);
    }

    private static void initConstants() {
        (OpenMapAction.constants = new int[" ".length()])["".length()] = (0x10 ^ 0x27) << " ".length() ^ (0x7d ^ 0x1e);
    }

    static {
        initConstants();
    }
}
