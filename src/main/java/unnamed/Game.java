package unnamed;

import game.GameMidlet;

import ixtatec.microedition.lcdui.Kalvaz;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The main canvas and the static UI hub. GameCanvas, GameCore, GameMain, GameContext, MainCanvas
 * and MenuHost are this class under other names (they extend it and add nothing), so every caller
 * reaches the one state below. The constructor has no side effects: new GameContext() is used as
 * a dummy owner. start() makes an instance the program's canvas.
 *
 * Per frame (run): the current screen's update(), exit() and paint(), then the current dialog's
 * update() and paint(), then the popup menu's.
 */
public class Game extends Kalvaz implements Runnable {

    // ---- the canvas (one object under the names its callers use; set in start) ----
    public static Game instance, canvas, app, screen, mainScreen, keyHandler;

    // ---- screen size (sizeChanged) ----
    public static int screenWidth, screenHeight, centerX, centerY, topOffset;
    public static int marginLeft, top, cursorX, cursorY;

    // ---- keys: pressed this frame, indexed 0..9 digits, 10 '*', 11 '#', 2/8/4/6 up/down/left/right
    // (also the digits), 5 fire, 12 left soft key, 13 right soft key ----
    public static final boolean[] flags = new boolean[16];
    public static final boolean[] keys = flags;
    public static final boolean[] keyPressed = flags;
    public static final boolean[] held = new boolean[16];

    // ---- pointer ----
    public static int pointerX, pointerY, pressY;
    public static boolean pointerPressed, pointerReleased, pointerHeld, pointerDragging, pointerHandled;

    // ---- time ----
    public static int frameCounter;
    public static Random random = new Random();

    // ---- screens, dialogs and the popup menu ----
    /** The full screen shown now (login, character list, world ...). */
    public static BaseScreen currentScreen;
    /** The dialog shown over it, or null. */
    public static Screen currentDialog;
    /** The message / confirm / wait dialog. */
    public static MessageBox messageScreen;
    /** The text input dialog (one object under the names its callers use). */
    public static MessageDialog inputDialog, dialog, display, priceDialog;
    /** The popup command menu, the list ItemList (one object under the names its callers use). */
    public static final ItemList uiState = new ItemList();
    public static final ItemList UiState = uiState, renderer = uiState, Renderer = uiState, ui = uiState,
            u = uiState, menu = uiState, popupMenu = uiState, menus = uiState;
    /** The world / game-play screen (one object under the names its callers use; see World). */
    public static World world, drawer, session, sessionState, SessionState, current, hero;

    /** The screen SessionLauncher keeps aside while notifications are off. */
    public static Screen settings;

    // ---- flags ----
    public static boolean wifiEnabled, touchScreen, dirty, active, repaint, initRequested, resetRequested, locked,
            restricted;
    /** The on-screen keypad at the foot of a touch screen (built while initRequested), or null. */
    public static TextInputPad pad;

    private Thread loop;
    private boolean running;

    public Game() {
    }

    /**
     * Makes this canvas the program's canvas: size, dialogs, the world, the saved connection
     * settings, then the login screen.
     */
    public static void start(Game game) {
        instance = canvas = app = screen = mainScreen = keyHandler = game;
        game.setFullScreenMode(true);
        initRequested = touchScreen = game.hasPointerEvents();
        game.sizeChanged(game.getWidth(), game.getHeight());
        messageScreen = new MessageBox();
        inputDialog = dialog = display = priceDialog = new MessageDialog();
        world = drawer = session = sessionState = SessionState = current = hero = new World();
        wifiEnabled = RecordStorage5.loadByte("wifi") == 1;
        Task2.getInstance().refresh();
    }

    /** Takes the canvas's size as it is now (callers also use it just to recompute). */
    public void sizeChanged(int w, int h) {
        w = getWidth();
        h = getHeight();
        screenWidth = w;
        screenHeight = h;
        if (initRequested) {
            // the keypad takes the foot of the screen: the game keeps the area above it
            TextInputPad.glyphRenderer = new GlyphRenderer(GameData.blankImage, 1, 1);
            pad = new TextInputPad();
            h = screenHeight;
        }
        centerX = marginLeft = cursorX = font = w / 2;
        centerY = top = cursorY = h / 2;
        topOffset = h - 3;
    }

    /** Starts the frame loop thread. */
    public void launch() {
        running = true;
        loop = new Thread(this);
        loop.start();
    }

    public void stop() {
        running = false;
    }

    public void run() {
        while (running) {
            long begin = System.currentTimeMillis();
            try {
                tick();
            } catch (Throwable t) {
                t.printStackTrace();
            }
            repaint();
            serviceRepaints();
            long wait = 50 - (System.currentTimeMillis() - begin);
            try {
                Thread.sleep(wait > 5 ? wait : 5);
            } catch (InterruptedException e) {
            }
        }
    }

    /** One frame of logic: the screen, then the dialog, then the popup menu take the keys. */
    public static synchronized void tick() {
        frameCounter++;
        BaseScreen screen = currentScreen;
        Screen dialog = currentDialog;
        if (pad != null && (contains(0, screenHeight, screenWidth, pad.panelHeight) || pointerReleased && !pointerPressed && pressY >= screenHeight)) {
            // a tap on the keypad is its own (it reads the release as pointerHandled), and so is the
            // release, anywhere, of a press on it
            pointerHandled = pointerReleased;
            pad.update();
            pointerReleased = false;
        }
        if (uiState.visible) {
            // the popup's slide-in ends at its top row before it takes a tap (it may have been
            // shown outside the frame, by the network)
            uiState.animateRow();
            uiState.update();
        } else if (dialog != null) {
            dialog.update();
        } else if (screen != null) {
            screen.update();
        }
        if (screen != null && screen == currentScreen) {
            // a screen that another took over in this frame runs no more frames
            screen.exit();
        }
        if (uiState.visible) {
            // the slide-in of a popup shown in this frame, before it is painted
            uiState.animateRow();
        }
        clearKeys();
    }

    public void paint(Graphics g) {
        synchronized (Game.class) {
            resetTranslation(g);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(0);
            g.fillRect(0, 0, screenWidth, screenHeight);
            if (currentScreen != null) {
                currentScreen.paint(g);
            }
            resetTranslation(g);
            g.setClip(0, 0, screenWidth, screenHeight);
            if (currentDialog != null) {
                currentDialog.paint(g);
            }
            resetTranslation(g);
            g.setClip(0, 0, screenWidth, screenHeight);
            if (uiState.visible) {
                uiState.paintItems(g);
            }
            if (pad != null) {
                pad.paint(g);
            }
        }
    }

    /** The soft-key bar's background along the bottom of the screen. */
    public static void paintBackground(Graphics g) {
        int tx = g.getTranslateX(), ty = g.getTranslateY();
        resetTranslation(g);
        g.setColor(0x182038);
        g.fillRect(0, screenHeight - BaseScreen.screenHeight, screenWidth, BaseScreen.screenHeight);
        g.setColor(0x8090c0);
        g.drawLine(0, screenHeight - BaseScreen.screenHeight, screenWidth, screenHeight - BaseScreen.screenHeight);
        g.translate(tx, ty);
    }

    public static void resetTranslation(Graphics g) {
        g.translate(-g.getTranslateX(), -g.getTranslateY());
    }

    // ---- keys (Kalvaz hands every key but its auto-click key here) ----

    public void KeyPressed(int keyCode) {
        int k = keyIndex(keyCode);
        synchronized (Game.class) {
            if (k >= 0) {
                flags[k] = true;
                held[k] = true;
            }
            if (uiState.visible) {
                return;
            }
            // '*' in the world, or over the item tools' panel whose item its lock and smash work on,
            // opens the automation menu (ModMenu); '#' is auto-click's key (MiDlet's setkey, 35),
            // which Kalvaz keeps for itself. In a chat field '*' deletes.
            if (k == 10 && currentDialog == null && world != null && world.player != null
                    && (currentScreen == world && !world.dirty || currentScreen instanceof ActionSender)) {
                openModMenu();
            } else if (currentDialog != null) {
                currentDialog.setSelected(keyCode);
            } else if (currentScreen != null) {
                currentScreen.isFullScreen(keyCode);
            }
        }
    }

    public void KeyRepeated(int keyCode) {
        KeyPressed(keyCode);
    }

    public void KeyReleased(int keyCode) {
        int k = keyIndex(keyCode);
        if (k >= 0) {
            held[k] = false;
        }
    }

    /** The flags index of a key code, or -1. */
    public int keyIndex(int keyCode) {
        if (keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9) {
            return keyCode - Canvas.KEY_NUM0;
        }
        switch (keyCode) {
            case Canvas.KEY_STAR:
                return 10;
            case Canvas.KEY_POUND:
                return 11;
            case -6:
            case -21:
                return 12;
            case -7:
            case -22:
                return 13;
            default:
                break;
        }
        int action;
        try {
            action = getGameAction(keyCode);
        } catch (Exception e) {
            return -1;
        }
        switch (action) {
            case Canvas.UP:
                return 2;
            case Canvas.DOWN:
                return 8;
            case Canvas.LEFT:
                return 4;
            case Canvas.RIGHT:
                return 6;
            case Canvas.FIRE:
                return 5;
            default:
                return -1;
        }
    }

    public static boolean isKeyPressed(int k) {
        return flags[k];
    }

    /**
     * The key test the popup list (ItemList) moves its cursor by: pressed this frame (a held key
     * comes again through KeyRepeated), so one press moves one row.
     */
    public static boolean isKeyHeld(int k) {
        return flags[k];
    }

    public static void clearKeys() {
        for (int i = 0; i < flags.length; i++) {
            flags[i] = false;
        }
        pointerPressed = false;
        pointerReleased = false;
        pointerHandled = false;
    }

    // ---- pointer ----

    // The pointer changes between two frames, as the keys do (KeyPressed): a frame in progress
    // would clear a press or release at its end unread.

    protected void pointerPressed(int x, int y) {
        synchronized (Game.class) {
            pointerX = x;
            pointerY = y;
            pressY = y;
            pointerPressed = true;
            pointerHeld = true;
            pointerDragging = false;
        }
    }

    protected void pointerDragged(int x, int y) {
        synchronized (Game.class) {
            pointerX = x;
            pointerY = y;
            pointerDragging = true;
        }
    }

    protected void pointerReleased(int x, int y) {
        synchronized (Game.class) {
            pointerX = x;
            pointerY = y;
            pointerReleased = true;
            pointerHeld = false;
            pointerDragging = false;
        }
    }

    public static boolean isDragging() {
        return pointerDragging;
    }

    /** Whether the pointer lies in the rectangle x, y, w, h. */
    public static boolean contains(int x, int y, int w, int h) {
        return pointerX >= x && pointerX < x + w && pointerY >= y && pointerY < y + h;
    }

    // ---- random ----

    public static int randomRange(int lo, int hi) {
        return lo + positive(random.nextInt()) % (hi - lo + 1);
    }

    public static int positive(int n) {
        return n < 0 ? -n : n;
    }

    // ---- dialogs ----

    /** An OK message. */
    public static void showMessage(String text) {
        messageScreen.flag = false;
        messageScreen.open(text, null, new MenuItem("OK", new CloseDialogAction(null)), null);
        currentDialog = messageScreen;
    }

    /** With wait a wait message (turning dots, no keys, until closeDialog), else an OK message. */
    public static void showMessage(String text, boolean wait) {
        if (!wait) {
            showMessage(text);
            return;
        }
        messageScreen.flag = true;
        messageScreen.open(text, null, null, null);
        currentDialog = messageScreen;
    }

    /** Yes runs the task (the dialog closes first), no closes the dialog. */
    public static void showConfirm(String text, Task yes) {
        showConfirm(text, yes, new CloseDialogAction(null));
    }

    public static void showConfirm(String text, Task yes, Task no) {
        messageScreen.flag = false;
        messageScreen.open(text, new MenuItem("C\u00f3", yes), null, new MenuItem("Kh\u00f4ng", no));
        currentDialog = messageScreen;
    }

    /** A wait message without keys, until closeDialog. */
    public static void beginBusy() {
        showMessage("Xin ch\u1edd..", true);
    }

    /** Ends the program. */
    public static void exit() {
        GameMidlet.instance.notifyDestroyed();
    }

    public static void closeDialog() {
        currentDialog = null;
    }

    public static void closeMenu() {
        uiState.visible = false;
    }

    /** The connection was closed after waiting too long (DelayedDisconnect). */
    public void handleDisconnect() {
        Config.getInstance().onConnectionTimeout();
    }

    /** Formats 1234567 as "1.234.567". */
    public static String formatMoney(long value) {
        String digits = String.valueOf(value < 0 ? -value : value);
        StringBuffer out = new StringBuffer();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && (digits.length() - i) % 3 == 0) {
                out.append('.');
            }
            out.append(digits.charAt(i));
        }
        return value < 0 ? "-" + out : out.toString();
    }

    /**
     * The screen-mode statics that DelayedLoadTask, ToggleScreen*Task and TextBubble name on
     * GameScene (elsewhere a monster class): the login's pending flag, the screen mode and its
     * default, and the sliding notices (TextBubble) shown over the screen.
     */
    public static boolean pending;
    public static byte mode, defaultMode;
    public static Vector activeItems = new Vector();

    /** The x at which ItemList centres its row labels while dirty: the screen's middle (centerX). */
    public static int font;

    /** Shows the automation menu's roots (ModMenu). */
    public static void openModMenu() {
        new ModMenu().execute();
    }

    /** An OK message of several lines (the lucky-spin board's piece and prize). */
    public static void showMessage(String[] lines) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < lines.length; i++) {
            if (i > 0) {
                text.append('\n');
            }
            text.append(lines[i]);
        }
        showMessage(text.toString());
    }

    /** An OK message whose OK runs the task (the task closes the dialog itself). */
    public static void showMessage(String text, Task ok) {
        messageScreen.flag = false;
        messageScreen.open(text, null, new MenuItem("OK", ok), null);
        currentDialog = messageScreen;
    }
}
