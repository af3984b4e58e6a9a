/*
 * Draws a row of banner page indicators: each unselected page is a filled circle, and the current
 * page is a filled rounded rectangle with a white outline. onMeasure sets the radii and the
 * vertical center from the shared indicator config. onDraw then walks the slots from left to right
 * using those values, so it depends on measurement having run first. The measured width fits one
 * selected slot, count-1 normal slots and the gaps between them.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;

import com.syvotor.platform.R;
import com.youth.banner.indicator.BaseIndicator;

public class DotIndicator extends BaseIndicator {
    public int normalRadius;
    public int selectedRadius;
    /**
     * Vertical middle of the row, set in onMeasure to the larger of the two radii.
     */
    public int centerY;

    public final RectF strokeRect;
    public final RectF fillRect;
    public final Paint fillPaint;
    public final Paint strokePaint;

    public DotIndicator(Context context) {
        super(context, null, 0);
        // These are the starting radii; onMeasure recomputes both from the config before layout
        // uses them.
        normalRadius = config.getNormalWidth() / 2;
        selectedRadius = config.getSelectedWidth() / 2;

        fillPaint = new Paint();
        fillPaint.setColor(context.getResources().getColor(R.color.color_1989fa));
        fillPaint.setAntiAlias(true);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2);
        strokePaint.setColor(context.getResources().getColor(R.color.white));
        strokePaint.setAntiAlias(true);

        strokeRect = new RectF();
        fillRect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        // With zero or one page nothing is drawn, and onMeasure likewise skips its own sizing.
        if (count <= 1) {
            return;
        }
        // l is the left edge of the current slot. Each slot moves it on by that slot's width plus
        // the configured gap, so a normal width of 10 and a gap of 5 put slot 1 at 15.
        float l = 0;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());
            int radius = config.getCurrentPosition() == i ? selectedRadius : normalRadius;
            int width = config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth();
            if (config.getCurrentPosition() == i) {
                // The selected slot is painted only on API 21 and above; on older versions it
                // stays blank but still takes its width in the row.
                if ( Build.VERSION.SDK_INT  >=  Build.VERSION_CODES.LOLLIPOP) {
                    strokeRect.left = l;
                    // The outline spans the selected width and extends the config height above and
                    // below centerY, pulled in by one pixel at the top and bottom.
                    strokeRect.top = centerY - config.getHeight() + 1;
                    strokeRect.bottom = centerY + config.getHeight() - 1;
                    strokeRect.right = l + config.getSelectedWidth() ;

                    // The fill sits slightly inside the outline and is drawn first, so the outline
                    // is painted over it; both use a 5 px corner radius.
                    fillRect.left = l + 1;
                    fillRect.top = centerY - config.getHeight() + 1 + 1;
                    fillRect.right = l + config.getSelectedWidth() - 1 - 1;
                    fillRect.bottom = centerY + config.getHeight() - 1;
                    canvas.drawRoundRect(fillRect, 5, 5, fillPaint);
                    canvas.drawRoundRect(strokeRect, 5, 5, strokePaint);
                }
            } else {
                // The circle is centered half a width into its slot, so a width of 10 gives radius
                // 5 centered at l+5.
                canvas.drawCircle(l + radius, centerY, radius, mPaint);
            }
            l += width + config.getIndicatorSpace();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }

        selectedRadius = config.getSelectedWidth() / 2;
        normalRadius = config.getNormalWidth() / 2;
        centerY = Math.max(selectedRadius, normalRadius);
        // For 3 pages with gap 5, selected width 20 and normal width 10: 5*2 + 20 + 10*2 = 50 px.
        int measureWidth = config.getIndicatorSpace() * (count - 1) + config.getSelectedWidth() + (config.getNormalWidth() * (count - 1));
        // The height is the larger of the two widths, which is the diameter of the bigger circle.
        setMeasuredDimension(measureWidth, Math.max(config.getNormalWidth(), config.getSelectedWidth()));
    }
}
