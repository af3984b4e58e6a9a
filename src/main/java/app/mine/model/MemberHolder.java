/*
 * Wraps one MemberBean in a public field that callers read and set.
 */
package app.mine.model;

import com.syvotor.platform.model.common.bean.MemberBean;

public class MemberHolder {
    public MemberBean member;

}
