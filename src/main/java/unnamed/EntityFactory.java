package unnamed;

/**
 * Creates the monsters and NPCs the server puts on the map and adds them to the world
 * (World.sprites). The network's message handler calls spawn for every object that is not a
 * player. kind: 1 a monster, 2 an NPC (stays where it stands), 3 a hovering monster (Explosion),
 * 4 the map's spark (SparkEffect), 5 a boss (Boss), 6 a monster that strikes the ones around it
 * (EnemyWave), 7 a shooter (Bomber), 8 a gunner (GameLayer), 9 a caster of falling shots (Unit),
 * 10 a monster with two attack variants (Sprite3), 11 a monster that bursts on its targets
 * (BattleScene), 12 the scene boss drawn from catalog entry 39 (GameScene; its template is 39),
 * 13 a monster drawn from its template's animation set, whose skills its template picks (Creature).
 */
public final class EntityFactory {
    /**
     * typeIdx indexes GameData.sheets (the template; asked from the server when missing), hp is
     * the full life, respawnDelay the wait in ms from death to respawn (-1: never).
     */
    public static ChaserSprite spawn(int kind, int id, int typeIdx, int x, int y, int hp, int respawnDelay) {
        ChaserSprite m;
        if (kind == 3) {
            m = new Explosion();
        } else if (kind == 4) {
            m = new SparkEffect();
            EffectRegistry.activeSpark = (SparkEffect) m;
        } else if (kind == 5) {
            m = new Boss();
        } else if (kind == 6) {
            m = new EnemyWave(0);
        } else if (kind == 7) {
            m = new Bomber();
        } else if (kind == 8) {
            m = new GameLayer();
        } else if (kind == 9) {
            m = new Unit();
        } else if (kind == 10) {
            m = new Sprite3();
        } else if (kind == 11) {
            m = new BattleScene();
        } else if (kind == 12) {
            m = new GameScene();
        } else if (kind == 13) {
            // the template's frames are loaded now if it is known, else on a later tick
            m = new Creature(typeIdx);
        } else {
            m = new ChaserSprite();
            m.stationary = kind == 2;
        }
        if (kind >= 7) {
            // these walk only where the server moves them (moveTo)
            m.syncIndex = 0;
        }
        m.id = (short) id;
        m.entityId = id;
        m.x = m.spawnX = (short) x;
        m.y = m.spawnY = (short) y;
        DataRecord spawn = new DataRecord();
        spawn.id = (short) typeIdx;
        spawn.posX = x;
        spawn.posY = y;
        spawn.value = hp;
        spawn.count = (short) respawnDelay;
        spawn.spawnType = (short) kind;
        m.actorType = 1;
        if (GameData.sheets[typeIdx] == null) {
            // a placeholder until the server's template arrives (ResourceClient.request); some
            // classes set up their template in loadSpawn
            m.setType((short) typeIdx);
        }
        m.loadSpawn(spawn);
        GameObject known = World.instance.findObject(id);
        if (known != null) {
            World.sprites.removeElement(known);
        }
        World.sprites.addElement(m);
        return m;
    }
}
