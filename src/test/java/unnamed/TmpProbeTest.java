package unnamed;
import javax.microedition.lcdui.Canvas;
public class TmpProbeTest {
    @org.junit.Test public void probe() throws Exception {
        server.GameServerStub server = WorldHelper.enterWorld("probe3", "Probe");
        Thread.sleep(2000);
        for (int i = 0; i < World.sprites.size(); i++) {
            Object o = World.sprites.elementAt(i);
            if (o instanceof ChaserSprite) { ChaserSprite c = (ChaserSprite) o;
              System.out.println("PROBE " + o.getClass().getSimpleName() + " id=" + c.id + " life=" + c.life + " state=" + c.state + " en=" + c.enabled + " delay=" + c.respawnDelay+" max="+c.maxLife + " sheet=" + (GameData.sheets[c.typeIdx]==null?"null":""+GameData.sheets[c.typeIdx].sheet));
            }
        }
        for (int i = 0; i < World.sprites.size(); i++) {
            Object o = World.sprites.elementAt(i);
            if (o instanceof ChaserSprite && ((ChaserSprite) o).id % 100 >= 5) {
                final ChaserSprite c = (ChaserSprite) o;
                for (int k = 0; k < 40 && c.life > 0; k++) { Game.world.target = c; ProgramHelper.press(Canvas.KEY_NUM5); }
                for (int t = 0; t < 8; t++) {
                    System.out.println("PROBE " + c.getClass().getSimpleName() + " t=" + t + " life=" + c.life + " state=" + c.state + " en=" + c.enabled + " x=" + c.x+ " resp=" + (c.respawnTime - System.currentTimeMillis()));
                    Thread.sleep(1000);
                }
            }
        }
        server.close();
    }
}
