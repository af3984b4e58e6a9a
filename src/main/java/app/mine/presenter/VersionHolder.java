/*
 * Holds the EmptyResultRequest through which VersionCallback reaches SettingActivity.
 */
package app.mine.presenter;

public class VersionHolder {

    public final EmptyResultRequest presenter;

    public VersionHolder(EmptyResultRequest presenter) {
        this.presenter = presenter;
    }

}
