/*
 * Subclasses supply a style and a layout. onCreate applies the style with no title, and
 * onCreateView inflates the layout and passes it to bindView before returning it. onStart runs
 * once the dialog exists; it applies the cancelable field and sizes the window.
 */
package app.base;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.widget.dialog.ViewHolder;

/**
 * A dialog that inflates its layout and hands the views to bindView. The width is the screen's
 * less margin dp on each side, unless width (px) is set.
 */
public abstract class PopupDialog extends DialogFragment {

    public int layoutId;
    public int styleId;
    public int margin;
    public int width;
    public int height;
    public boolean cancelable = true;

    public abstract int getStyleId();

    public abstract int getLayoutId();

    public abstract void bindView(ViewHolder holder, PopupDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called here, before the dialog is built, so the style and the missing title take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, getStyleId());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        bindView(new ViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(cancelable);
        // The window's attributes are only set here, after the dialog exists, and every onStart
        // sets them again from the current fields.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // A width of 0 or less falls back to the margin rule.
            if (width > 0) {
                params.width = width;
            } else {
                // margin is in dp. With margin 16 on a 1080 px wide screen at density 3, side is
                // 48 and the width is 1080 - 96 = 984 px.
                int side = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, getResources().getDisplayMetrics());
                params.width = getResources().getDisplayMetrics().widthPixels - 2 * side;
            }
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    public void show(FragmentManager manager) {
        // The subclass's simple name is the fragment tag.
        show(manager, getClass().getSimpleName());
    }
}
