/*
 * Message with a constructor-set type plus assignable label, data and count fields.
 */
package app.ui.event;

public class TaskEvent {

    public String label;
    public int type;
    public Object data;
    public int count;

    public TaskEvent(int type) {
        this.type = type;
    }
}
