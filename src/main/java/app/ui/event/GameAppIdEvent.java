/*
 * Bus message carrying one game app id string, set at construction.
 */
package app.ui.event;

public class GameAppIdEvent {

    public String appId;

    public GameAppIdEvent(String appId) {
        this.appId = appId;
    }
}
