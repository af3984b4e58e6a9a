package app.aop;

import android.app.AlertDialog;

import b.m.b.m;
import b.m.b.p;

import com.syvotor.platform.R;

import b.v.a_2;

public class CheckLoginAspect {
    public static CheckLoginAspect instance;
    public static Throwable initError;

    static {
        try {
            instance = new CheckLoginAspect();
        } catch (Throwable th) {
            initError = th;
        }
    }

    public static CheckLoginAspect getInstance() {
        if (instance != null) {
            return instance;
        }
        throw new i.a.a.b_2("com.syvotor.platform.aop.aspect.CheckLoginAspect", initError);
    }

    public Object checkLogin(i.a.a.c_2 joinPoint) throws Throwable {
        // joinPoint.c() must be an m, or the cast throws ClassCastException.
        p activity = ((m) joinPoint.c()).g();
        if (a_2.S()) {
            return joinPoint.b();
        }
        // When a_2.S() is false, the intercepted call does not run. The dialog is shown and null
        // is returned instead.
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle(a_2.X(activity, R.string.check_login_title));
        dialog.setMessage(a_2.X(activity, R.string.check_login_message));
        dialog.setPositiveButton(a_2.X(activity, R.string.common_login_text), new LoginPromptListener(activity));
        dialog.setNegativeButton(a_2.X(activity, R.string.common_cancel_text), DismissListener.INSTANCE);
        dialog.show();
        return null;
    }
}
