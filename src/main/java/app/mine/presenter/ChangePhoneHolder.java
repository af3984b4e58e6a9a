/*
 * Wraps a ChangePhoneRequest so ChangePhoneCallback can reach its presenter's view.
 */
package app.mine.presenter;

public class ChangePhoneHolder {
    public final ChangePhoneRequest target;

    public ChangePhoneHolder(ChangePhoneRequest request) {
        this.target = request;
    }
}
