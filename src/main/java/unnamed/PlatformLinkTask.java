/*
 * Task that hands url to the platform through platformRequest, waits half a second, then ends the
 * MIDlet; if the request or the wait throws, the MIDlet is ended immediately.
 */
package unnamed;

import game.GameMidlet;

import javax.microedition.midlet.MIDlet;

final class PlatformLinkTask implements Task
{
    public final String url;
    
    public final void execute() {
        try {
            ((MIDlet)GameMidlet.instance).platformRequest(this.url);
            Thread.sleep(500L);
        }
        catch (Exception e) {
            ((MIDlet)GameMidlet.instance).notifyDestroyed();
            return;
        }
        ((MIDlet)GameMidlet.instance).notifyDestroyed();
    }
    
    public PlatformLinkTask(final Config config, final String url) {
        super();
        this.url = url;
    }
}
