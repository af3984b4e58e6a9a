/*
 * Holds one lazily created OpenServiceRepository for the whole process.
 */
package app.open.service.data;

public class OpenServiceRepository {

    public static OpenServiceRepository instance;

    public static OpenServiceRepository getInstance() {
        if (instance == null) {
            synchronized (OpenServiceRepository.class) {
                // Checked again under the class lock, so two threads that both saw null create
                // only one instance.
                if (instance == null) {
                    instance = new OpenServiceRepository();
                }
            }
        }
        return instance;
    }

}
