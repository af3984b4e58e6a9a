package app.widget.dialog;

import android.util.SparseArray;
import android.view.View;

/**
 * Caches child views of rootView by id.
 */
public class ViewHolder {

    public View rootView;
    public SparseArray<View> views;

    public ViewHolder(View view) {
        this.rootView = view;
        this.views = new SparseArray<>();
    }

    /**
     * return  a view if id is holding  view
     * or find a view from rootView by id
     * <br>
     * eg: <br>
     * ViewHolder holder = new ViewHolder(view);
     * <br>
     * holder.findView(R.id.heatView);
     * <br>
     * take a view  heatView  in view
     * <p/>
     *
     * @param id holdView looking from  this viewHolder
     * @param <T> maybe View that  you want  to cast
     * @return holding View
     */
    public <T extends View> T findView(int id) {
        View view = views.get(id);
        // A missing id stores null, which reads back as a miss, so absent ids are searched every
        // call.
        if (view == null) {
            view = rootView.findViewById(id);
            views.put(id, view);
        }
        //noinspection unchecked
        return (T) view;
    }

}
