/*
 * Keeps one shared BannerApi, made on the first getInstance call; the null check is repeated under
 * the class lock.
 */
package app.home.api;

public class BannerApi {

    public static BannerApi instance;

    public static BannerApi getInstance() {
        if (instance == null) {
            synchronized (BannerApi.class) {
                if (instance == null) {
                    instance = new BannerApi();
                }
            }
        }
        return instance;
    }

}
