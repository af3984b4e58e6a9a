/*
 * Declares a public static ModuleHolder slot that this class itself never assigns.
 */
package mine.request;

public class ModuleHolder {

    // 持有对象
    public static ModuleHolder instance;

}
