/*
 * Provides a canvas base class whose configured settings key switches automatic key presses on and
 * off. Pressing that key flips auto and starts a fresh AutoClick thread built from the settings
 * fields; holding it turns auto off and opens the settings. Other keys reach the capitalised hooks
 * that subclasses override. The worker loops only while auto is true and it is still the thread in
 * t, so each new thread retires the previous one.
 */
package ixtatec.microedition.lcdui;

import java.util.Vector;

import ixtatec.microedition.midlet.MiDlet;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public abstract class Kalvaz
  extends Canvas
{
    /**
     * Holds 0 and 1, the off and on values used when toggling auto.
     */
    private static int[] constants;
    public MiDlet m = MiDlet.m;
    /**
     * Shared with the AutoClick thread; clearing it ends that loop at its next check.
     */
    public boolean auto;
    public Thread t;
    
    static {
        initConstants();
    }
    
    public abstract void paint(final Graphics p0);
    
    private static boolean isEqual(final int setkeyString, final int n) {
        return setkeyString == n;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static void initConstants() {
        Kalvaz.constants = new int[2];
        Kalvaz.constants[0] = 0;
        Kalvaz.constants[1] = " ".length();
    }
    
    /**
     * Subclass hooks: keys other than the settings key arrive here instead of through the Canvas
     * methods.
     */
    public void KeyPressed(final int n) {
    }
    
    public void KeyRepeated(final int n) {
    }
    
    public void KeyReleased(final int n) {
    }
    
    public void keyPressed(final int n) {
        // the configured key toggles auto-clicking
        if (isEqual(n, Integer.parseInt(this.m.setkey.getString()))) {
            try {
                int n2;
                // auto on gives n2 = 0 and auto off gives n2 = 1, so the mask below flips auto.
                if (isNonZero(this.auto ? 1 : 0)) {
                    n2 = Kalvaz.constants[0];
                    if (" ".length() == 0) {
                        throw null;
                    }
                }
                else {
                    n2 = Kalvaz.constants[1];
                }
                this.auto = ((n2 & " ".length()) != 0x0);
                // Built before the on/off alert, so settings that don't read show only the error alert.
                final Thread thread = new Thread(new AutoClick());
                // The on/off alert shows only when index 1 of the sa choice is selected.
                if (isEqual(this.m.sa.getSelectedIndex(), Kalvaz.constants[1])) {
                    this.m.d.setCurrent(new Alert(null, String.valueOf(this.auto ? "B\u1eadt" : "T\u1eaft") + " auto", null, AlertType.INFO));
                }
                (this.t = thread).start();
                if ("   ".length() < 0) {
                    throw null;
                }
                return;
            }
            catch (Exception ex) {
                // A bad duration or key list makes the AutoClick constructor throw and lands here,
                // leaving auto off and showing the exception text.
                this.auto = false;
                this.m.d.setCurrent(new Alert(null, ex.toString(), null, AlertType.ERROR));
                return;
            }
        }
        this.KeyPressed(n);
    }
    
    public void keyRepeated(final int n) {
        // holding the configured key stops auto-clicking and opens the settings
        if (isEqual(n, Integer.parseInt(this.m.setkey.getString()))) {
            this.auto = (Kalvaz.constants[0] != 0x0);
            this.m.showSetting(this);
            if (((0x31 ^ 0x3C) & ~(0x1D ^ 0x28)) > " ".length()) {
                return;
            }
        }
        else {
            this.KeyRepeated(n);
        }
    }
    
    public void keyReleased(final int n) {
        this.KeyReleased(n);
    }
    
    /**
     * One auto-pressed key: its code, the milliseconds required between its presses, and when it
     * last fired (starting at 0, so it fires on its first visit).
     */
    class key
    {
        public int code;
        public long duration;
        public long lastPressed;
        
        public key(final int code, final long duration) {
            this.code = code;
            this.duration = duration;
        }
    }
    
    class AutoClick implements Runnable
    {
        private static int[] constants;
        public key[] k;
        public int i;
        /**
         * Minimum milliseconds between visits to successive keys, read from tfdur.
         */
        public long duration;
        public long lastLoop;
        
        static {
            initConstants();
        }
        
        public void run() {
            while (!isZero(Kalvaz.this.auto ? 1 : 0) && Kalvaz.this.t == Thread.currentThread()) {
                // Both checks mean elapsed >= limit. With duration 100 and keys "53:2,55:5", a key
                // is examined about every 100 ms, alternating, and each fires only after its own
                // 2000 or 5000 ms.
                if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastLoop, this.duration))) {
                    if (isNonNegative(compareLong(System.currentTimeMillis() - this.k[this.i].lastPressed, this.k[this.i].duration))) {
                        // These go through Kalvaz.keyPressed, so a code equal to the settings key
                        // takes the toggle branch there.
                        Kalvaz.this.keyPressed(this.k[this.i].code);
                        Kalvaz.this.keyReleased(this.k[this.i].code);
                        this.k[this.i].lastPressed = System.currentTimeMillis();
                    }
                    this.lastLoop = System.currentTimeMillis();
                    // Advance by one and wrap, so with two keys i goes 0, 1, 0, 1.
                    this.i += AutoClick.constants[0];
                    this.i %= this.k.length;
                }
                try {
                    // Polling every 30 ms means presses may fire up to about that much after their
                    // interval.
                    Thread.sleep(30L);
                }
                catch (Exception ex) {
                    // An interrupted sleep just resumes the loop. Only auto turning false or a newer thread ends it.
                    continue;
                }
            }
        }
        
        private static void initConstants() {
            AutoClick.constants = new int[5];
            AutoClick.constants[0] = " ".length();
            AutoClick.constants[1] = 0;
            AutoClick.constants[2] = -" ".length();
            AutoClick.constants[3] = ',';
            AutoClick.constants[4] = ':';
        }
        
        private static boolean isZero(final int n) {
            return n == 0;
        }
        
        private static int compareLong(final long n, final long n2) {
            return (n < n2) ? -" ".length() : ((n > n2) ? " ".length() : 0);
        }
        
        private static boolean isNonNegative(final int n) {
            return n >= 0;
        }
        
        /**
         * Splits at every c and keeps empty pieces: "a,,b" gives a, empty, b; a string without c
         * gives a one-element array.
         */
        public String[] split(final String s, final char c) {
            final Vector vector = new Vector();
            if (" ".length() << "  ".length() < 0) {
                return null;
            }
            String substring = s;
            int index;
            while (!isEqual(index = substring.indexOf(c), AutoClick.constants[2])) {
                vector.addElement(substring.substring(AutoClick.constants[1], index));
                substring = substring.substring(index + AutoClick.constants[0]);
            }
            vector.addElement(substring);
            final String[] array = new String[vector.size()];
            vector.copyInto(array);
            return array;
        }
        
        public AutoClick() {
            // A non-numeric tfdur throws NumberFormatException here, which keyPressed catches.
            this.duration = Long.parseLong(Kalvaz.this.m.tfdur.getString());
            // entries are "code:seconds", separated by commas
            final String[] split = this.split(Kalvaz.this.m.tfkey.getString(), (char)AutoClick.constants[3]);
            this.k = new key[split.length];
            int i = AutoClick.constants[1];
            if (-1 == ((3 + 121 - 73 + 123 ^ (0x7F ^ 0x56)) & ~(0xF3 ^ 0x9E))) {
                throw null;
            }
            while (!isAtLeast(i, this.k.length)) {
                final String s = split[i];
                // "53:2" becomes code 53 and 2000 ms. An entry without a colon, or an empty key
                // list, throws while parsing.
                this.k[i] = new key(Integer.parseInt(this.split(s, (char)AutoClick.constants[4])[AutoClick.constants[1]]), Long.parseLong(this.split(s, (char)AutoClick.constants[4])[AutoClick.constants[0]]) * 1000L);
                ++i;
            }
        }
        
        private static boolean isAtLeast(final int n, final int n2) {
            return n >= n2;
        }
    }
}
