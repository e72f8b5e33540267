/*
 * Draws a formation as labelled circles below a horizontal line and lets the user tap one to open
 * its detail screen. initData stores the text to parse and the selected and highlighted key lists.
 * parseData turns that text into DataItemFormationPosition objects. onDraw converts grid
 * coordinates to pixels and records them in each position's xReal and yReal, and the touch hit
 * tests compare against those recorded pixels, so they only match after a draw has run. The one
 * Paint is shared by every drawing step, so each step sets its own style and color first.
 */
package com.velmebex.nflguide;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.velmebex.nflguide.beans.DataItem;
import com.velmebex.nflguide.beans.DataItemFormationPosition;
import com.velmebex.nflguide.utils.ActivityUtil;
import com.velmebex.nflguide.utils.DataFacade;

import java.util.ArrayList;
import java.util.List;

public class FormationView extends View {

    private final Paint myPaint;
    private boolean isTouched = false;
    private float density = 1f;
    /**
     * Circle radius in pixels. onDraw sets it, and setupIsTouched and getItem reuse it as the
     * hit-test half-size.
     */
    private float radius;
    /**
     * Scales the stroke width together with the screen density; it is read from an integer
     * resource in the constructor.
     */
    private int multiplicator = 1;
    private ValueAnimator va;
    private int stroke;
    private String dataStr;
    /**
     * Both key lists are kept as the references given to initData; a null list means no position
     * gets that color.
     */
    private List<String> selectedKeys;
    private final List<DataItemFormationPosition> positions = new ArrayList<>();
    private List<String> formationHighlited;

    private int colorMain, colorTouch, colorSelected,colorText,colorHighlited;

    public FormationView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        density = metrics.density;
        myPaint = new Paint();

        // Attributes are read by index (0 main, 1 touch, 2 selected, 3 highlighted, 4 text), and
        // each falls back to a color resource when the attribute is absent.
        final TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.FormationView, 0, 0);
        try {
            this.colorMain = attributes.getInteger(0, getResources().getColor(R.color.yellow_dark));
            this.colorTouch = attributes.getInteger(1, getResources().getColor(R.color.green_dark));
            this.colorSelected = attributes.getInteger(2, getResources().getColor(R.color.green_light));
            this.colorText = attributes.getInteger(4,getResources().getColor(R.color.white));
            this.colorHighlited = attributes.getInteger(3, getResources().getColor(R.color.green_light));

            this.multiplicator=getResources().getInteger(R.integer.multiplicator);
        } finally {
            // Recycling in finally returns the TypedArray even if a lookup throws.
            attributes.recycle();
        }

    }

    /**
     * Rebuilds positions from dataStr, with entries split on ';' and fields on '-'. An entry
     * without exactly four fields is skipped, so 'a-b-3-7;bad' yields one position. Because '-' is
     * the separator, a negative coordinate splits into extra fields and is dropped as well. A
     * non-numeric third or fourth field makes Integer.valueOf throw out to the caller of initData.
     * A null dataStr leaves the list empty.
     */
    private void parseData() {
        positions.clear();
        if (dataStr != null) {

            String[] strs = dataStr.split(";");
            for (String s : strs) {
                String[] data = s.split("-");
                if (data.length == 4) {

                    DataItemFormationPosition pos = new DataItemFormationPosition(data[0], data[1], Integer.valueOf(data[2]), Integer.valueOf(data[3]));
                    positions.add(pos);
                }
            }

        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {

        float halfWidth = getMeasuredWidth() / 2;
        float halfHeight = getMeasuredHeight() / 2;
        // The int cast truncates before the multiply: densities 1.5 and 1.75 both give 3, and
        // multiplicator then scales that.
        stroke = (int) (2 * density)*multiplicator;
        int space = stroke;
        // One grid unit is 1/50 of half the width minus two strokes. Width 400 and stroke 3 give
        // halfWidth=200 and stepX=(200-6)/50=3.88. halfWidth uses integer division, so an odd width
        // loses half a pixel.
        float stepX = (halfWidth - space * 2) / 50;
        float stepY = (halfHeight - space * 2) / 50;

        // Radius follows the width only: stepX 3.88 gives a radius of 17.07.
        radius = stepX*4.4f;

        int mySize;
        if (halfWidth > halfHeight)
            mySize = (int) halfHeight - space * 2;
        else
            mySize = (int) halfWidth - space * 2;

        myPaint.setStyle(Paint.Style.STROKE);
        myPaint.setAntiAlias(true);
        myPaint.setColor(colorMain);
        myPaint.setStrokeWidth(stroke);

        // center is a top margin of five grid units. With stepX 3.88 it is 19.4, which makes lineY
        // 19.4+34.14=53.54 and gridTop 19.4+68.29=87.69.
        float center = stepX * 5;

        // gridTop is the vertical origin of the position grid. The line at lineY runs two radii
        // above it.
        float gridTop = center + radius * 4;
        float lineY = center + radius * 2;

        canvas.drawLine(0, lineY, (int) halfWidth * 2, lineY, myPaint);


        myPaint.setStrokeWidth(stroke / 2f);

        float textSize = radius * 1.2f;
        myPaint.setTextSize(textSize);
        myPaint.setTextAlign(Paint.Align.CENTER);


        for (DataItemFormationPosition pos : positions) {

            float x = pos.getX() * stepX;
            // y is scaled by stepX too, which keeps grid cells square. Grid point (10, 5) with
            // stepX 3.88 lands at x=38.8, y=19.4+87.69=107.09.
            float y = pos.getY() * stepX + gridTop;

            // These stored pixel centres are what setupIsTouched and getItem compare touches
            // against.
            pos.xReal = x;
            pos.yReal = y;

            // The selected color wins when a key is in both lists.
            if (selectedKeys != null && selectedKeys.contains(pos.getKey())) {
                myPaint.setColor(colorSelected);
            }
            else if (formationHighlited !=null && formationHighlited.contains(pos.getKey())) {
                myPaint.setColor(colorHighlited);
            }
            else {
                myPaint.setColor(colorMain);
            }

            myPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x,y,radius,myPaint);

            //show text
            myPaint.setStyle(Paint.Style.FILL);
            myPaint.setColor(colorText);
            // Adding textSize/2.7 to the baseline pushes the text down so its body sits near the
            // circle's centre.
            canvas.drawText(pos.getLabel(),  x, y+textSize/2.7f, myPaint);
        }

        float bubbleTextSize = textSize*2;
        myPaint.setTextSize(bubbleTextSize);

        // enlarged bubble above each touched position, kept inside the view horizontally
        for (DataItemFormationPosition pos : positions) {

            if (pos.isTouched) {
                float x = pos.getX() * stepX;
                // The bubble is centred three radii above its position and uses twice the radius
                // and twice the text size.
                float y = pos.getY() * stepX + gridTop-radius*2-radius;

                // Clamping the centre to two radii from either edge keeps the whole bubble inside
                // the view's width.
                if(x < radius*2) x=radius*2;
                if(x> getMeasuredWidth()-radius*2) x =getMeasuredWidth()-radius*2;
                myPaint.setColor(colorTouch);
                myPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x,y,radius*2,myPaint);


                //show text
                myPaint.setColor(colorText);
                myPaint.setStyle(Paint.Style.FILL);
                canvas.drawText(pos.getLabel(), x, y+bubbleTextSize/2.7f, myPaint);
            }
        }

    }

    @Override
    public boolean onTouchEvent(@NonNull final MotionEvent e) {
        final float x = e.getX();
        final float y = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setupIsTouched(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                setupIsTouched(x, y);
                if (isTouched) {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                // getItem works from the stored centres, not the isTouched flags, so clearing the
                // marks first does not affect the lookup.
                setupIsTouched(-1, -1);
                DataItemFormationPosition pos = getItem(x, y);
                if (pos != null) {
                    // A tap on an already selected key opens nothing, and neither does a key
                    // DataFacade cannot resolve.
                    if (selectedKeys == null || !selectedKeys.contains(pos.getKey())) {
                        DataItem item = DataFacade.getItemByKey(pos.getKey());
                        if (item != null) {
                            showItem(item);
                        }
                    }
                }
                break;
            default:
                setupIsTouched(-1, -1);
                this.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
        }

        invalidate();
        // Delegate rest of handling to View
        return super.onTouchEvent(e);
    }

    /**
     * The hit area is a square with half-side radius around each centre, not a circle, and
     * overlapping positions can all be marked at once. (-1, -1) lies above the grid top, so it
     * marks nothing and clears every flag.
     */
    private void setupIsTouched(float x, float y) {
        isTouched = false;
        for (DataItemFormationPosition pos : positions) {
            if (Math.abs(pos.xReal - x) < radius && Math.abs(pos.yReal - y) < radius) {
                pos.isTouched = true;
                isTouched = true;
                invalidate();
            } else {
                pos.isTouched = false;
            }
        }

    }

    /**
     * Returns the first position in list order whose square hit area holds the point, or null.
     */
    private DataItemFormationPosition getItem(float x, float y) {
        DataItemFormationPosition result = null;
        for (DataItemFormationPosition pos : positions) {
            if (Math.abs(pos.xReal - x) < radius && Math.abs(pos.yReal - y) < radius) {

                result = pos;

                break;

            }
        }
        return result;
    }


    /**
     * Draws two concentric filled circles: bigColor at four strokes radius under smallColor at
     * two.
     */
    private void showPointMarker(final Canvas canvas, final float x, final float y, final int smallColor, final int bigColor) {
        myPaint.setStyle(Paint.Style.FILL);
        myPaint.setColor(bigColor);
        canvas.drawCircle(x, y, stroke * 4, myPaint);
        myPaint.setColor(smallColor);
        canvas.drawCircle(x, y, stroke * 2, myPaint);
    }

    public int getColorMain() {
        return colorMain;
    }

    /**
     * Each color setter redraws and requests layout so the change shows at once.
     */
    public void setColorMain(final int colorMain) {
        this.colorMain = colorMain;
        invalidate();
        requestLayout();
    }

    public int getColorTouch() {
        return colorTouch;
    }

    public void setColorTouch(final int colorTouch) {
        this.colorTouch = colorTouch;
        invalidate();
        requestLayout();
    }

    public int getColorSelected() {
        return colorSelected;
    }

    public void setColorSelected(final int colorSelected) {
        this.colorSelected = colorSelected;
        invalidate();
        requestLayout();
    }

    /**
     * parseData runs before the redraw so onDraw sees the new positions.
     */
    public void initData(String dataStr, List<String> selectedKeys, List<String> formationHighlited) {
        this.dataStr = dataStr;
        this.selectedKeys = selectedKeys;
        this.formationHighlited = formationHighlited;
        parseData();
        invalidate();
        requestLayout();
    }

    /**
     * getContext() must be an Activity, or the cast throws. The item is stored through
     * ActivityUtil.addData, and the intent carries only the returned value for the detail screen
     * to read back. The fade pair replaces the default transition.
     */
    void showItem(DataItem item){
        final Activity host = (Activity)getContext();
        final Intent intent = new Intent(getContext(),DataFacade.getDetailActivityClass());

        intent.putExtra(ActivityUtil.DATA, ActivityUtil.addData(item));
        host.startActivity(intent);
        host.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }
}
