/*
 * Places its child views left to right in rows, wrapping to a new row when the next child would
 * not fit, with set gaps between columns and between rows. setItems rebuilds the children from a
 * list: it makes one TextView per item, styled with the padding and text size read from
 * attributes, and lets an ItemViewCreator turn it into the view that is added. onMeasure sizes the
 * group by the same wrapping rule that onLayout then uses to place each child.
 */
package com.syvotor.platform.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvotor.platform.R;

import app.res.AttrIds;
import app.widget.LabelTextBinder;

import java.util.ArrayList;
import java.util.List;

public class LabelView extends ViewGroup {

    public final int[] colorIds = {
            R.color.color_5dbef7,
            R.color.color_ff9953,
            R.color.color_feb2b2
    };
    public final int[] backgroundIds = {
            R.drawable.common_blue_shape,
            R.drawable.common_orange_shape,
            R.drawable.common_pink_shape
    };
    /**
     * Copy of the last list given to setItems, in the same order as the children.
     */
    public final ArrayList<Object> items = new ArrayList<>();
    public int selectedIndex = 0;
    public Context context;
    public float textSize;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public int rowSpacing;
    public int columnSpacing;

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (attrs != null) {
            // Without attrs, every size below stays 0, so items get no padding, no gaps and a text
            // size of 0 pixels.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.attrs);

            // 默认字号为 14sp，按整数像素截断
            textSize = typedArray.getDimension(4, (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 14f, context.getResources().getDisplayMetrics()));

            // These paddings are applied to each item TextView in setItems, not to this group. The
            // group's own padding comes from getPaddingLeft and the related getters.
            paddingLeft = typedArray.getDimensionPixelOffset(1, 0);
            paddingTop = typedArray.getDimensionPixelOffset(3, 0);
            paddingRight = typedArray.getDimensionPixelOffset(2, 0);
            paddingBottom = typedArray.getDimensionPixelOffset(0, 0);

            rowSpacing = typedArray.getDimensionPixelOffset(5, 0);
            columnSpacing = typedArray.getDimensionPixelOffset(6, 0);

            typedArray.recycle();
        }
    }

    public void setLabels(String[] labels) {
        ArrayList<String> list = new ArrayList<>();
        for (String s : labels) {
            list.add(s);
        }
        setLabels(list);
    }

    public void setLabels(List<String> labels) {

        setItems(labels, new LabelTextBinder(this));
    }

    public <T> void setItems(List<T> items, ItemViewCreator<T> viewCreator) {
        // Old children and items are dropped first, so each call replaces the content, and a null
        // list leaves the group empty.
        removeAllViews();
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
            int size = items.size();
            for (int i = 0; i < size; i++) {
                T item = items.get(i);
                TextView childView = new TextView(context);
                childView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                childView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                // The creator may return the given TextView or a different view, and whatever it
                // returns is added in list order.
                addView(viewCreator.createItemView(childView, i, item));
            }
        }
    }

    public <T> void setSelectLabels(List<T> items) {
        setItems(items, new ItemViewCreator<T>() {
            @Override
            public View createItemView(View view, int position, T item) {
                return null;
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int lineSpace = 0;
        int maxLineSpace = 0;
        int lineHeight = 0;
        int fullLineHeight = 0;
        int fullWidth = 0;
        boolean firstItemInLine = true;
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            if (firstItemInLine) {
                firstItemInLine = false;
            } else {
                lineSpace += columnSpacing;
            }
            // A row wraps only when the child would pass width. With width 300, 200 used and a
            // 100 wide child, 300 < 300 does not wrap. The gap just added stays in lineSpace for
            // maxLineSpace.
            if (width < (lineSpace + childView.getMeasuredWidth())) {
                // Closing a row adds its tallest child plus one row gap. Rows 30 and 40 tall with
                // rowSpacing 10 give 30 + 10 here, and then + 40 after the loop, for 80.
                fullLineHeight = fullLineHeight + lineHeight + rowSpacing;
                maxLineSpace = Math.max(maxLineSpace, lineSpace);
                lineSpace = 0;
                lineHeight = 0;
                firstItemInLine = true;
            }
            lineHeight = Math.max(lineHeight, childView.getMeasuredHeight());
            lineSpace += childView.getMeasuredWidth();
        }
        // The last row is never closed inside the loop, so its height is added here without a
        // trailing gap. With no children, both sizes stay 0.
        fullLineHeight += lineHeight;
        fullWidth = Math.max(maxLineSpace, lineSpace);
        int realWidth;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int realHeight;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY takes the parent's size, AT_MOST takes the content width capped by the parent,
        // and UNSPECIFIED takes the content width as is. For example, content 180 with padding 10
        // + 10 under AT_MOST 150 gives min(200, 150) = 150.
        if (widthMode == MeasureSpec.EXACTLY) {
            realWidth = widthSize;
        } else {
            realWidth = fullWidth + getPaddingLeft() + getPaddingRight();
            if (widthMode == MeasureSpec.AT_MOST) {
                realWidth = Math.min(realWidth, widthSize);
            }
        }
        realWidth = Math.max(realWidth, getSuggestedMinimumWidth());
        if (heightMode == MeasureSpec.EXACTLY) {
            realHeight = heightSize;
        } else {
            realHeight = fullLineHeight + getPaddingTop() + getPaddingBottom();
            if (heightMode == MeasureSpec.AT_MOST) {
                realHeight = Math.min(realHeight, heightSize);
            }
        }
        realHeight = Math.max(realHeight, getSuggestedMinimumHeight());

        setMeasuredDimension(realWidth, realHeight);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingStart = getPaddingLeft();
        int paddingTop = getPaddingTop();
        // l and r are in parent coordinates, so r - l is the group's own width, and children are
        // placed relative to this group.
        int localMaxX = r - l;
        int maxLineHeight = 0;
        int count = getChildCount();

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // The column gap is already in paddingStart, and the right padding counts here. With
            // width 300, padding 0, x at 210 after a 200 wide child and a 10 gap, a 90 wide child
            // gives 300 < 300, which is false, so it stays on the row, as it does in onMeasure.
            if (localMaxX < child.getMeasuredWidth() + paddingStart + getPaddingRight()) {
                paddingStart = getPaddingLeft();
                paddingTop = paddingTop + rowSpacing + maxLineHeight;
                maxLineHeight = 0;
            }
            child.layout(paddingStart, paddingTop,
                    paddingStart + child.getMeasuredWidth(),
                    paddingTop + child.getMeasuredHeight());
            // Next x moves past this child and one column gap, so the gap is already counted when
            // the next child is tested.
            paddingStart = paddingStart + child.getMeasuredWidth() + columnSpacing;

            // This is taken after the wrap check, so a child that starts a row counts toward the
            // new row's height.
            maxLineHeight = Math.max(maxLineHeight, child.getMeasuredHeight());
        }
    }

    /**
     * Turns a prepared TextView, its position and the item into the view that setItems adds. It
     * may style and return the TextView or build a different view.
     */
    public interface ItemViewCreator<T> {
        View createItemView(View view, int position, T item);
    }
}
