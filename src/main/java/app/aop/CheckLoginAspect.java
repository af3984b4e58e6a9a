/*
 * Gates a Fragment method behind a login check: checkLogin lets the intercepted call proceed when
 * AppUtils.isLogin() is true, and otherwise shows an AlertDialog on the fragment's activity. Its
 * positive button starts the login screen through LoginPromptListener, and its negative button
 * closes the dialog through DismissListener. One instance is built in the static initializer and
 * handed out by aspectOf.
 */
package app.aop;

import android.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syvotor.platform.R;

import b.v.AppUtils;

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

    /**
     * Throws NoAspectBoundException carrying initError when the static initializer failed and left
     * instance null.
     */
    public static CheckLoginAspect aspectOf() {
        if (instance != null) {
            return instance;
        }
        throw new org.aspectj.lang.NoAspectBoundException("com.syvotor.platform.aop.aspect.CheckLoginAspect", initError);
    }

    public Object checkLogin(org.aspectj.lang.ProceedingJoinPoint joinPoint) throws Throwable {
        // joinPoint.getThis() must be a Fragment, or the cast throws ClassCastException.
        FragmentActivity activity = ((Fragment) joinPoint.getThis()).getActivity();
        if (AppUtils.isLogin()) {
            return joinPoint.proceed();
        }
        // When AppUtils.isLogin() is false, the intercepted call does not run. The dialog is shown and null
        // is returned instead.
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        // All four texts come from string resources resolved against the fragment's activity.
        dialog.setTitle(AppUtils.getString(activity, R.string.check_login_title));
        dialog.setMessage(AppUtils.getString(activity, R.string.check_login_message));
        dialog.setPositiveButton(AppUtils.getString(activity, R.string.common_login_text), new LoginPromptListener(activity));
        dialog.setNegativeButton(AppUtils.getString(activity, R.string.common_cancel_text), DismissListener.INSTANCE);
        dialog.show();
        return null;
    }
}
