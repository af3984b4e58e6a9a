/*
 * Holds the SafeSettingPresenter through which SafeSettingCallback reaches its activity.
 */
package app.mine.presenter;

public class SafeSettingHolder {

    public final SafeSettingPresenter presenter;

    public SafeSettingHolder(SafeSettingPresenter presenter) {
        this.presenter = presenter;
    }
}
