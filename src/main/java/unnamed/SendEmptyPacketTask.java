package unnamed;

/**
 * Every run sends the same thing: command 0 with the single byte 7.
 */
final class SendEmptyPacketTask implements Task {
    public MathUtil owner;
    
    public SendEmptyPacketTask(MathUtil network) {
        this.owner = network;
    }
    
    public final void execute() {
        // Gửi gói lệnh 0 với payload một byte = 7
        MathUtil.sendBytes(0, true, new byte[]{(byte)7});
    }
}
