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

    public static SingleClickAspect getInstance() {
        if (instance != null) {
            return instance;
        }
        throw new i.a.a.b_2("com.syvotor.platform.aop.aspect.SingleClickAspect", initError);
    }

}
