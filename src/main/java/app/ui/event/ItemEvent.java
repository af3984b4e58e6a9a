/*
 * Message object holding a single integer value, set at construction.
 */
package app.ui.event;

public class ItemEvent {

    public int value;

    public ItemEvent(int value) {
        this.value = value;
    }
}
