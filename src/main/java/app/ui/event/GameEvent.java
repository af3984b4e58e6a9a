/*
 * Bus message pairing an integer type code with a game id string.
 */
package app.ui.event;

public class GameEvent {

    public int type;
    public String appId;

    public GameEvent(int type, String appId) {
        this.type = type;
        this.appId = appId;
    }
}
