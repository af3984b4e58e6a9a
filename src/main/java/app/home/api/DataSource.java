package app.home.api;

/**
 * Lazily created singleton that uses the same double-checked getInstance as BannerApi.
 */
public class DataSource {

    public static DataSource instance;

    public static DataSource getInstance() {
        if (instance == null) {
            synchronized (DataSource.class) {
                if (instance == null) {
                    instance = new DataSource();
                }
            }
        }
        return instance;
    }

}
