package app.core.main.ui.page.event;

/**
 * Posted by LoginActivity when it opens while GameActivity is open.
 */
public class LoginStartEvent {
}
