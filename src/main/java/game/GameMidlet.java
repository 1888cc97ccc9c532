package game;

import ixtatec.microedition.midlet.MiDlet;
import licence.LicenceServer;

import unnamed.Game;
import unnamed.Task;

/**
 * The game's MIDlet: startApp shows the main canvas full screen with the login screen and starts
 * the frame loop.
 */
public class GameMidlet extends MiDlet {
    public static GameMidlet instance;
    public static GameMidlet midlet;
    public static String version = "2.0.4";
    public Game game;

    public GameMidlet() {
        instance = midlet = this;
    }

    protected void startApp() {
        if (this.game == null) {
            this.game = new Game();
            // full screen before it is shown: MicroEmulator reads the size when it shows the canvas
            this.game.setFullScreenMode(true);
            this.d.setCurrent(this.game);
            Game.start(this.game);
            this.game.launch();
        } else {
            this.d.setCurrent(this.game);
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        if (this.game != null) {
            this.game.stop();
        }
    }

    /** Sends text as an SMS to address ("sms://number") on its own thread. */
    public static void sendSms(String text, String address, Task onSent, Task onError) {
        new Thread(new SmsSender(address, text, onSent, onError)).start();
    }

    /** Opens url on the device, then the program ends. */
    public static void openLink(String url) {
        try {
            instance.platformRequest(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        instance.notifyDestroyed();
    }

    /**
     * Sends the device identity (DeviceIdentity) to the licence server for
     * activation. The server refuses, so the premium menu's check stays closed and it answers
     * "Chưa kích hoạt".
     */
    public static void submit(String text) {
        LicenceServer.activate(text);
    }

    public void flush() {
    }
}
