package unnamed;

import server.GameServerStub;

/** Starts the program and the stand-in game server on a free local port, and logs the client in. */
final class StubServerHelper {
    static GameServerStub start() throws Exception {
        ProgramHelper.start();
        GameServerStub server = new GameServerStub(0);
        new Thread(server).start();
        return server;
    }

    /** The client's connection dropped and the stand-in closed, as each test leaves. */
    static void stop(GameServerStub server) {
        NetworkClient.getInstance().reset();
        server.close();
    }

    /** What the login screen does: listener, connect, then DelayedLoadTask sends the login. */
    static void login(GameServerStub server, String user, String password) {
        NetworkClient client = NetworkClient.getInstance();
        client.reset();
        Game.messageScreen.lines = new String[0];
        client.setListener(Config.getInstance());
        client.connect("socket://localhost:" + server.getPort());
        new DelayedLoadTask(null, user, password).run();
    }

    static String dialogText() {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < Game.messageScreen.lines.length; i++) {
            text.append(Game.messageScreen.lines[i]).append(' ');
        }
        return text.toString();
    }

    interface Condition {
        boolean holds();
    }

    /** Waits up to 10 s for the condition; whether it holds. */
    static boolean waitFor(Condition c) throws InterruptedException {
        for (int i = 0; i < 500 && !c.holds(); i++) {
            Thread.sleep(20);
        }
        return c.holds();
    }
}
