package unnamed;

/**
 * What the world asks of the server: missing templates/images (request), an object's data
 * (requestEntity), and the player's walk target and attacks. The network side installs its
 * implementation with setInstance; World.dispatcher is the same object.
 */
public abstract class ResourceClient {
    private static ResourceClient instance;

    public static ResourceClient getInstance() {
        return instance;
    }

    public static void setInstance(ResourceClient client) {
        instance = client;
        if (World.instance != null) {
            World.instance.dispatcher = client;
        }
    }

    /** kind 0: the monster/NPC template (GameData.sheets[id]) and its image. */
    public abstract void request(int kind, int id);

    public abstract void requestEntity(int id);

    public abstract void onMove(int x, int y);

    public abstract void onAttack(int targetId, int skill);
}
