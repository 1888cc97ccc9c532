package unnamed;

/**
 * The main canvas under another name: the statics its callers use are Game's, inherited.
 */
public class GameMain extends Game {
}
