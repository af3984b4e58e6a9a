/*
 * Wraps a PasswordRequest so the password callbacks can reach its presenter's view.
 */
package app.mine.presenter;

public class PasswordHolder {
    public final PasswordRequest request;

    public PasswordHolder(PasswordRequest request) {
        this.request = request;
    }
}
