/*
 * Keeps an off-screen bitmap copy of the scratch drawable and draws it over the view; each touch
 * move clears a round-capped stroke from that bitmap with a CLEAR paint. The bitmap, its canvas
 * and the pixel buffer are rebuilt in onSizeChanged, which must run before any move event draws on
 * the canvas. After each move the pixels still opaque are counted and reported to the callback as
 * a percentage, and lifting or cancelling a touch calls onDetach. setScratchAll hides the whole
 * cover at once.
 */
package garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame.ScratchView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

/**
 * A cover drawn over the whole view that touch strokes scratch away, showing what lies below.
 */
public class WScratchView extends View {

    public interface OnScratchCallback {
        /**
         * The share of the cover scratched away so far, from 0 to 100.
         */
        void onScratch(float percentage);

        /**
         * Called with true on each lift or cancel of a touch; this view never passes false.
         */
        void onDetach(boolean fromUser);
    }

    private Drawable scratchDrawable;
    private OnScratchCallback onScratchCallback;
    private boolean scratchAll = false;
    private final Paint erasePaint = new Paint();
    private final Path path = new Path();

    private Bitmap cover;
    private Canvas coverCanvas;
    // Pixels of the cover that were not transparent before any scratch.
    private int coverPixels;
    /**
     * Reused buffer of width × height colours, so counting after each move allocates nothing new.
     */
    private int[] pixels;

    public WScratchView(Context context) {
        super(context);
        // CLEAR makes every pixel the paint covers fully transparent, which is how strokes cut
        // through the cover bitmap.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setScratchDrawable(Drawable scratchDrawable) {
        this.scratchDrawable = scratchDrawable;
    }

    public void setAntiAlias(boolean antiAlias) {
        erasePaint.setAntiAlias(antiAlias);
    }

    /**
     * Stroke width in pixels: a stroke clears a band this wide, centred on the finger's path.
     */
    public void setRevealSize(int revealSize) {
        erasePaint.setStrokeWidth(revealSize);
    }

    public void setOnScratchCallback(OnScratchCallback onScratchCallback) {
        this.onScratchCallback = onScratchCallback;
    }

    public void setScratchAll(boolean scratchAll) {
        this.scratchAll = scratchAll;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size discards the old cover, with any scratches on it, and starts again from a
        // full cover.
        cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        coverCanvas = new Canvas(cover);
        pixels = new int[w * h];
        if (scratchDrawable != null) {
            scratchDrawable.setBounds(0, 0, w, h);
            scratchDrawable.draw(coverCanvas);
        }
        // Baseline for percentages; it is zero when no drawable is set or the drawable is fully
        // transparent.
        coverPixels = countCoverPixels();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With scratchAll set nothing is drawn, so whatever lies beneath the view shows.
        if (!scratchAll && cover != null) {
            canvas.drawBitmap(cover, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                // The path holds the whole stroke since the last down event, so each move redraws
                // all of it. Earlier segments are already clear, so only the new segment changes
                // pixels.
                coverCanvas.drawPath(path, erasePaint);
                invalidate();
                if (onScratchCallback != null && coverPixels > 0) {
                    // Share cleared = (start − remaining) / start. Example: 1000 opaque pixels at
                    // first and 250 left gives 100 × 750 / 1000 = 75. The coverPixels > 0 check
                    // keeps this from dividing by zero.
                    onScratchCallback.onScratch(100f * (coverPixels - countCoverPixels()) / coverPixels);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onScratchCallback != null) {
                    onScratchCallback.onDetach(true);
                }
                break;
        }
        // Consuming the down event is what makes the view receive the move and up events that
        // follow it.
        return true;
    }

    private int countCoverPixels() {
        // Copies the whole bitmap into pixels row by row, with a stride of one width, then counts
        // the pixels whose alpha is not zero; each call scans all width × height pixels.
        cover.getPixels(pixels, 0, cover.getWidth(), 0, 0, cover.getWidth(), cover.getHeight());
        int count = 0;
        for (int pixel : pixels) {
            if (Color.alpha(pixel) != 0) {
                count++;
            }
        }
        return count;
    }
}
