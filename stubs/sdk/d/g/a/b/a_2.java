package d.g.a.b;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import d.g.a.b.c.f_2;
import d.g.a.b.e.c_2;
import d.g.a.b.g.b_2;

/**
 * Stand-in for AndroidPicker's AddressPicker (AndroidPicker is served by no package registry): a
 * plain dialog that lists the provinces, cities and counties that the loader m reads and the
 * parser n parses, and on "确定" calls the listener p with the pick. o is the address mode; only
 * 0 (province, city and county) is shown.
 */
public class a_2 extends Dialog {
    public int o;
    public c_2 m;
    public d.g.a.b.f.a_2 n;
    public f_2 p;
    public final b_2 l;

    public a_2(Activity activity) {
        super(activity);
        l = new b_2(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        int listHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300,
                activity.getResources().getDisplayMetrics());
        content.addView(l, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, listHeight));
        TextView determine = new TextView(activity);
        determine.setText("确定");
        determine.setGravity(Gravity.CENTER);
        determine.setPadding(0, 24, 0, 24);
        determine.setOnClickListener(view -> {
            if (p != null && l.getProvince() != null) {
                p.onAddressPicked(l.getProvince(), l.getCity(), l.getCounty());
            }
            dismiss();
        });
        content.addView(determine, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(content);
    }

    /**
     * Loads the addresses the first time it is shown.
     */
    @Override
    public void show() {
        if (l.p == null && m != null && n != null) {
            l.setData(new d.g.a.b.e.a_2(n.parse(m.load())));
        }
        super.show();
    }
}
