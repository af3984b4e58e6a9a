package ui.mine.listener;

import com.syvotor.platform.module.mine.activity.BasisInfoActivity;

import d.g.a.b.c.f_2;

/**
 * Holds only the BasisInfoActivity it was constructed with.
 */
public class BasisInfoCallback implements f_2 {

    public final BasisInfoActivity activity;

    public BasisInfoCallback(BasisInfoActivity act) {
        activity = act;
    }
}
