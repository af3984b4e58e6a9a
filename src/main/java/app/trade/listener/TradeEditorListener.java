package app.trade.listener;

import com.syvotor.platform.module.trade.activity.TradeEditorActivity.Owner;

import d.j.a.a.b1.a_2;
import d.j.a.a.e1.g_2;

import java.util.List;

public class TradeEditorListener implements g_2<a_2> {

    public final Owner owner;

    public TradeEditorListener(Owner owner) {
        this.owner = owner;
    }

    /**
     * allItems receives exactly datas. items receives datas plus one extra a_2 at the end, so its
     * size is datas.size() + 1.
     */
    @Override
    public void b(List<a_2> datas) {
        owner.activity.allItems.clear();
        owner.activity.allItems.addAll(datas);
        owner.activity.items.clear();
        owner.activity.items.addAll(datas);
        owner.activity.items.add(new a_2());
        owner.activity.adapter.notifyDataSetChanged();
    }

    /**
     * Intentionally empty.
     */
    @Override
    public void a() {
    }

}
