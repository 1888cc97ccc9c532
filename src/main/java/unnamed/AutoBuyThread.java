/*
 * Runs a background purchase loop for the game client. execute() sets the shared static state to 1
 * and starts the thread, and run() then polls that state. On a pass where state is 1, run() reads
 * a count from the input dialog's text and sends one purchase byte per unit, picked by the
 * instance's mode, while the player's gold stays above 45. It then drops state to 0, which ends
 * the loop. state and enabled are static, so every instance reads and writes the same flags.
 */
package unnamed;

public final class AutoBuyThread extends Thread implements Task {
    /**
     * Shared run flag: 0 ends every running loop and 1 starts a purchase pass. The static block
     * sets it to constants[3], which evaluates to 0.
     */
    public static int state;
    /**
     * Picks the purchase byte to send: values 1 through 9 each have their own byte, and any other
     * value takes the last branch.
     */
    public int mode;
    public static boolean enabled;
    public static String[] labels;
    
    
    static {
        // initConstants runs first because state is read from the array on the next line. The
        // constants field declared further down has no initialiser, so class initialisation does
        // not overwrite the array built here.
        initConstants();
        AutoBuyThread.state = AutoBuyThread.constants[3];

        AutoBuyThread.labels = new String[] { 
        	"ON",
        	"OFF"
        };
    }
    
    /**
     * Sets state to 0 and enabled to false (0 != 0), so a running loop exits after its current
     * pass.
     */
    public static void cleazs(){
        AutoBuyThread.state = AutoBuyThread.constants[3];
        AutoBuyThread.enabled = (AutoBuyThread.constants[3] != 0);
    }
    
    /**
     * Resets only state to 0 and leaves enabled as it is.
     */
    public static void cinitclone() {
        AutoBuyThread.state = AutoBuyThread.constants[3];
        
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    public AutoBuyThread(final int mode) {
        this.mode = mode;
    }
    
    
    @Override
    public final void run() {
        // The loop exits only once state reads 0, so a started thread keeps polling until a pass
        // finishes or cleazs or cinitclone resets the flag.
        while (isNonZero(state)) {
            // only state 1 buys; any other non-zero state just keeps looping
            if (isNotEqual(state, AutoBuyThread.constants[0])) {
                // This continue skips the 50 ms sleep at the bottom of the loop, so a non-zero
                // state other than 1 re-checks with no pause.
                continue;
            }

            // Integer.parseInt throws NumberFormatException on non-numeric text, and nothing here
            // catches it, so the thread ends.
            final int parseInt = Integer.parseInt(Game.inputDialog.layout.getText());
            // A count of 0 or less leaves state at 1, so the same dialog text is read again after
            // the 50 ms pause.
            if (isPositive(parseInt)) {
                // constants[2] evaluates to 45, so gold must be above 45 both for this start
                // message and for each purchase below.
                if (isGreater((int) Game.sessionState.player.gold, constants[2])) {
                    Logger.log("Đang mua........");
                }

                // n counts the bytes sent, from 0 up to parseInt - 1. For example, a count of 3
                // sends at most three bytes, and the completion message is logged after the send
                // with n = 2.
                int n = AutoBuyThread.constants[3];
                while (isLess(n, parseInt)) {
                    if (isGreater((int) Game.sessionState.player.gold, AutoBuyThread.constants[2])) {
                        // each mode sends its own purchase code
                        if (isEqual(this.mode, AutoBuyThread.constants[0])) {
                            ManagedSender.getInstance().sendByteFlushed(AutoBuyThread.constants[4]);
                        }
                        else if(isEqual(this.mode, AutoBuyThread.constants[5])){
                        	ManagedSender.getInstance().sendByteFlushed(AutoBuyThread.constants[6]);
                        }else if(isEqual(this.mode, AutoBuyThread.constants[1])){
                        	ManagedSender.getInstance().sendByteFlushed(AutoBuyThread.constants[7]);
                        }else if(isEqual(this.mode, AutoBuyThread.constants[8])){
                        	ManagedSender.getInstance().sendByteFlushed(AutoBuyThread.constants[9]);
                        }else if(isEqual(this.mode, AutoBuyThread.constants[10])){
                        	ManagedSender.getInstance().sendByteFlushed(AutoBuyThread.constants[11]);
                        }else if(isEqual(this.mode, AutoBuyThread.constants[12])){
                        	ManagedSender.getInstance().sendByteFlushed(AutoBuyThread.constants[13]);
                        }else if(isEqual(this.mode, AutoBuyThread.constants[14])){
                        	ManagedSender.getInstance().sendByteFlushed(AutoBuyThread.constants[15]);
                        }else if(isEqual(this.mode, AutoBuyThread.constants[16])){
                        	ManagedSender.getInstance().sendByteFlushed(AutoBuyThread.constants[17]);
                        }else if(isEqual(this.mode, AutoBuyThread.constants[18])){
                        	ManagedSender.getInstance().sendByteFlushed(AutoBuyThread.constants[19]);
                        }else{
                        	ManagedSender.getInstance().sendByteFlushed(AutoBuyThread.constants[20]);
                        }
                        
                        // Waits 35 ms between purchase sends.
                        Delay.sleepQuietly(35L);
                        // Only the last iteration (n == parseInt - 1) falls through to the
                        // completion log, and both paths advance n by 1.
                        if (isNotEqual(n, parseInt - AutoBuyThread.constants[0])) {
                            n += AutoBuyThread.constants[0];
                            continue;
                        }
                        Logger.log("Đã xong.....");
                        n += AutoBuyThread.constants[0];
                    } else {
                        // Gold at or below 45 abandons the rest of the batch, but state is still
                        // reset to 0 below.
                        Logger.log("Không đủ lượng khóa.......");
                       
                        break;
                    }
                }
                
                // Reached after a full or a partial batch, so each execute call buys one batch and
                // then lets the thread end.
                AutoBuyThread.state = AutoBuyThread.constants[3];
            }
            try {
                // Waits 50 ms between polls of state.
                Thread.sleep(50L);
            }
            catch (Exception ex) {
                // an interrupted pause just starts the next pass
            }
        }
    }
    
    @Override
    public final void execute() {
        // The check below reads the value just written, so start() runs. A Thread can be started
        // only once, so calling execute twice on one instance throws IllegalThreadStateException.
        AutoBuyThread.state = AutoBuyThread.constants[0];
        Game.uiState.mode = AutoBuyThread.constants[1];
        if (isEqual(AutoBuyThread.state, AutoBuyThread.constants[0])) {
            this.start();
        }
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static int[] constants;

    private static void initConstants() {
        AutoBuyThread.constants = new int[21];
        // The modes come out as 1 through 9 at indices 0, 5, 1, 8, 10, 12, 14, 16 and 18. Index 3
        // is 0 and index 2 is 45, and the remaining indices hold the byte sent for each mode.
        AutoBuyThread.constants[0] = " ".length();
        AutoBuyThread.constants[1] = "   ".length();
        AutoBuyThread.constants[2] = " ".length() << " ".length() ^ (0xb3 ^ 0x9c);
        AutoBuyThread.constants[3] = (((0xc1 ^ 0x86) << " ".length() ^ 37 + 82 - 98 + 152)
                & ((0x79 ^ 0x7e) << "   ".length() ^ (0x1e ^ 5) ^ -" ".length()));
        AutoBuyThread.constants[4] = 0x1e ^ 0x6b;
        AutoBuyThread.constants[5] = " ".length() << " ".length();
        AutoBuyThread.constants[6] = (0x84 ^ 0x9f) << "   ".length() ^ 143 + 124 - 186 + 94;
        AutoBuyThread.constants[7] = 9 ^ 0x70;
        AutoBuyThread.constants[8] = " ".length() << (" ".length() << " ".length());
        AutoBuyThread.constants[9] = 0x3e ^ 0x45;
        AutoBuyThread.constants[10] = (0x5a ^ 0x5f) << (0x89 ^ 0x8c) ^ 147 + 53 - 190 + 155;
        AutoBuyThread.constants[11] = (0x47 ^ 0x4e ^ (0x7e ^ 0x7b) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        AutoBuyThread.constants[12] = "   ".length() << " ".length();
        AutoBuyThread.constants[13] = (0x3f ^ 4) << " ".length();
        AutoBuyThread.constants[14] = 0xfc ^ 0xb3 ^ (0x66 ^ 0x6f) << "   ".length();
        AutoBuyThread.constants[15] = ((0x6d ^ 0x3e) << " ".length() ^ 23 + 77 - -27 + 42) << "   ".length();
        AutoBuyThread.constants[16] = " ".length() << "   ".length();
        AutoBuyThread.constants[17] = (0xaa ^ 0x97) << " ".length();
        AutoBuyThread.constants[18] = 0x50 ^ 0x59;
        AutoBuyThread.constants[19] = ("   ".length() << " ".length() ^ (0xf ^ 0x16)) << (" ".length() << " ".length());
        AutoBuyThread.constants[20] = (0x9d ^ 0xa4) << (" ".length() << " ".length()) ^ 15 + 129 - 62 + 71;
    }
}
