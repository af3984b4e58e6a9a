/*
 * Keeps one SingleClickAspect built in the static initializer; aspectOf returns it, or throws
 * NoAspectBoundException carrying initError when construction failed and instance stayed null.
 */
package app.aop;

public class SingleClickAspect {
    public static SingleClickAspect instance;
    public static Throwable initError;

    static {
        try {
            instance = new SingleClickAspect();
        } catch (Throwable th) {
            initError = th;
        }
    }

    public static SingleClickAspect aspectOf() {
        if (instance != null) {
            return instance;
        }
        throw new org.aspectj.lang.NoAspectBoundException("com.syvotor.platform.aop.aspect.SingleClickAspect", initError);
    }

}
