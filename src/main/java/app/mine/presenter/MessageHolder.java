/*
 * Wraps a MessageRequest so the message callbacks can reach its presenter's view.
 */
package app.mine.presenter;

public class MessageHolder {
    public final MessageRequest request;

    public MessageHolder(MessageRequest request) {
        this.request = request;
    }
}
