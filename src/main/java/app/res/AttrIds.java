/*
 * Seven label attribute ids in a fixed order, so index i of attributes obtained with this array
 * refers to attrs[i].
 */
package app.res;

import com.syvotor.platform.R;

public final class AttrIds {
    public static final int[] attrs = {R.attr.label_padding_bottom, R.attr.label_padding_left, R.attr.label_padding_right, R.attr.label_padding_top, R.attr.label_text_size, R.attr.label_row_spacing, R.attr.label_column_spacing};
}
