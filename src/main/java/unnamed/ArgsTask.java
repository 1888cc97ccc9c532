package unnamed;

/**
 * Task that passes a code and the last two bytes of its payload to
 * MathUtil.moveBy.
 */
final class ArgsTask implements Task {

    private static int[] constants;
    public MathUtil target;
    public final int code;
    public final byte[] args;

    static {
        initConstants();
    }

    public ArgsTask(MathUtil target, int code, byte[] args) {
        this.target = target;
        this.code = code;
        this.args = args;
    }

    public final void execute() {
        target.moveBy(this.code, this.args[this.args.length - constants[0]], this.args[this.args.length - constants[1]]);
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = 2;
    }
}
