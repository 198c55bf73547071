/*
 * An image view that draws only through its own Matrix. onGlobalLayout fits and centers the
 * drawable once. onTouch pans by how far the average of all pointers moved and then hands the
 * event to the ScaleGestureDetector. The detector's listener scales around the pinch focus and
 * then re-clamps the position with borderAndCenterCheck. Each change goes into mMatrix and is
 * applied with setImageMatrix, and getScale reads the current scale back from that matrix. The
 * layout listener is added on attach and removed on detach, so fitting waits until the view is
 * attached and laid out with a drawable.
 */
package smec.com.inst_one_stop_app_android.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

/**
 * Zoom and pan through the image matrix. The first layout fits and centers the drawable, pinch
 * zoom stays between mScale and mScale * MAX_SCALE, and a drag moves only an axis where the image
 * is larger than the view. mScale belongs to each instance and holds the value set by its own
 * fit.
 */
public class ZoomMoveImageView extends AppCompatImageView implements ViewTreeObserver.OnGlobalLayoutListener, View.OnTouchListener {
    /**
     * Stays true until a layout pass finds a drawable, so the fit runs once per instance; a
     * drawable set later is not refitted.
     */
    private boolean isFristLoad = true;
    /**
     * 图片原始缩放值
     */
    private float mScale = 1.0f;
    /**
     * 最大图片缩放值：宽/高的倍数
     */
    private static int MAX_SCALE = 10;
    /**
     * 记录上一次的触点数量
     */
    private int prePointerCount;
    /**
     * 记录图片在矩阵中的点
     */
    private Matrix mMatrix;
    /**
     * 上一次触点的平均位置
     */
    private float preX, preY;
    /**
     * 当前触点的平均位置
     */
    private float currentX, currentY;
    /**
     * Fed every event from onTouch, after any pan has been applied.
     */
    private ScaleGestureDetector gestureDetector;
    private Context mContext;

    public ZoomMoveImageView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ZoomMoveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * MATRIX scale type makes setImageMatrix control the drawing.
     */
    public void init() {
        mMatrix = new Matrix();
        setScaleType(ImageView.ScaleType.MATRIX);
        setOnTouchListener(this);
        gestureDetector = new ScaleGestureDetector(mContext, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
                if (getDrawable() == null || mMatrix == null) {
                    return true;
                }
                // 缩放值：小于1为缩小，大于1为放大
                float scale = scaleGestureDetector.getScaleFactor();
                float scaleNow = getScale();
                // Scales only when zooming in below the cap or zooming out above the fitted scale.
                // For example, mScale 0.5 allows scales from 0.5 to 5.
                if ((scaleNow < mScale * MAX_SCALE && scale > 1.0f) || (scaleNow > mScale && scale < 1.0f)) {
                    // 最小缩放到初始值
                    if (scaleNow * scale < mScale) {
                        // At scaleNow 0.6, a factor of 0.5 would reach 0.3, so the factor becomes
                        // 0.5 / 0.6 ≈ 0.83 and the scale lands exactly on 0.5.
                        scale = mScale / scaleNow;
                    }
                    // 最大缩放到宽/高的倍数
                    if (scaleNow * scale > mScale * MAX_SCALE) {
                        // At scaleNow 4.8 with mScale 0.5, a factor of 1.2 would give 5.76, so it
                        // becomes 5 / 4.8 ≈ 1.04 and stops at 5.
                        scale = mScale * MAX_SCALE / scaleNow;
                    }
                    mMatrix.postScale(scale, scale, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
                    // Scaling around the focus can open gaps or push a small axis off center, so
                    // the position is corrected before drawing.
                    borderAndCenterCheck();
                    setImageMatrix(mMatrix);
                }
                // Returning true lets the detector treat each event as handled, so the next factor
                // is measured from this event rather than accumulated.
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
                // Returning true lets the detector go on to report onScale for this gesture.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
                // 缩放至最小
                float scaleNow = getScale();
                if (scaleNow < mScale) {
                    float fianlScale = mScale / scaleNow;
                    // The view center uses integer halves of the width and height.
                    mMatrix.postScale(fianlScale, fianlScale, getWidth() / 2, getHeight() / 2);
                    setImageMatrix(mMatrix);
                }
            }

        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 监听器只有加入窗口才有效
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 移除监听器
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /**
     * 获取当前缩放比例：不等于图片原始宽度：与矩阵值有关
     */
    private float getScale() {
        // Only uniform scaling and translation are ever posted, so the x scale equals the y scale.
        float[] values = new float[9];
        mMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The View calls this only when onTouch returns false.
        return gestureDetector.onTouchEvent(event);
    }

    // 加载完毕的回调方法：获取view，可以得到宽高
    @Override
    public void onGlobalLayout() {
        // Runs on every global layout pass; the flag limits the fit to the first pass that has a
        // drawable.
        if (isFristLoad) {
            // 获取view宽、高
            int viewHeight = getWidth();
            // viewHeight holds the view width and viewWeight its height, and imgHeight and
            // imgWeight below follow the same pattern.
            int viewWeight = getHeight();
            // 获取图片drawable：得到宽、高、图片原始可缩放的倍数
            Drawable drawable = getDrawable();
            if (drawable == null) {
                // Returning before the flag is cleared means a later layout retries the fit.
                return;
            }
            // 只能获取一次图片缩放参数及平移参数
            isFristLoad = false;
            // 获取图片宽高
            int imgHeight = drawable.getIntrinsicWidth();
            int imgWeight = drawable.getIntrinsicHeight();
            // 获取缩放比
            if (imgHeight >= viewHeight && imgWeight >= viewWeight) {
                // 图片大于View
                mScale = Math.min(viewHeight * 1.0f / imgHeight, viewWeight * 1.0f / imgWeight);
            } else if (imgHeight > viewHeight && imgWeight < viewWeight) { // 图片短宽，View窄长
                // Example: a 2000 by 1000 image in a 1080 by 1920 view is wider than the view but
                // shorter, so mScale = 1080 / 2000 = 0.54.
                mScale = viewHeight * 1.0f / imgHeight;
            } else if (imgHeight < viewHeight && imgWeight > viewWeight) { // 图片窄长，View短宽
                mScale = viewWeight * 1.0f / imgWeight;
            } else {
                // A smaller image is enlarged until one axis fills the view. For example, 540 by
                // 800 in 1080 by 1920 gives min(2, 2.4) = 2.
                mScale = Math.min(viewHeight * 1.0f / imgHeight, viewWeight * 1.0f / imgWeight);
            }

            // 图片平移到中间位置
            int px = viewHeight / 2;
            int py = viewWeight / 2;
            int imgcenterx = imgHeight / 2;
            int imgcentery = imgWeight / 2;
            // 平移：图片中心对齐到view中心
            float dx = px - imgcenterx;
            // Translating first and then scaling about the view center keeps the image centered. A
            // 2000-wide image in a 1080-wide view moves by 540 - 1000 = -460, and scaling by 0.54
            // about x 540 leaves its center at 540.
            float dy = py - imgcentery;

            // 平移（从左上角平移至图片中心）
            mMatrix.postTranslate(dx, dy);
            //缩放
            mMatrix.postScale(mScale, mScale, px, py);
            // 最后设置
            setImageMatrix(mMatrix);

        }
    }

    /**
     * 获得图片大小的矩形
     * <p>
     * 获取图片的四个点，主要在缩放时检测边界
     */
    private RectF getMatrixRectF() {
        // Maps the drawable bounds through the current matrix into view coordinates; with no
        // drawable it returns an empty rectangle at the origin.
        RectF rectF = new RectF();
        Drawable drawable = getDrawable();
        if (drawable != null) {
            rectF.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mMatrix.mapRect(rectF);
        }
        return rectF;
    }

    /**
     * 检查边界和补空白：缩放时调用，围绕缩放点居中
     */
    private void borderAndCenterCheck() {
        RectF rectF = getMatrixRectF();
        float deltax = 0;
        float deltay = 0;
        int viewhight = getWidth();
        int viewWeight = getHeight();
        // 缩放时图片进行边界判断
        if (rectF.width() >= viewhight) {
            // 图片长宽大于view
            if (rectF.left > 0) {
                deltax = -rectF.left;
            }
            // If both edges show gaps, this right-edge correction replaces the left one.
            if (rectF.right < viewhight) {
                deltax = viewhight - rectF.right;
            }
        }
        if (rectF.height() >= viewWeight) {
            if (rectF.top > 0) {
                deltay = -rectF.top;
            }
            if (rectF.bottom < viewWeight) {
                deltay = viewWeight - rectF.bottom;
            }
        }
        // 缩放时居中判断：矩阵缩放是围绕原点，需要进行居中的补位
        if (rectF.width() < viewhight) {
            // Moves the center of a narrower axis to the view center. With a view 1080 wide and
            // the image at left 100, right 500, the shift is 540 - 500 + 200 = 240, which puts the
            // image's center at 540.
            deltax = viewhight / 2f - rectF.right + rectF.width() / 2f;
        }
        if (rectF.height() < viewWeight) {
            deltay = viewWeight / 2f - rectF.bottom + rectF.height() / 2f;
        }
        // 设置给矩阵
        mMatrix.postTranslate(deltax, deltay);
    }

    /**
     * 触摸事件
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // 判断 是多点触摸  还是单点
        currentX = 0;
        currentY = 0;
        // 多点触摸：缩放时
        int pointerCount = motionEvent.getPointerCount();
        // 获取多点的平均值
        for (int i = 0; i < pointerCount; i++) {
            currentX += motionEvent.getX(i);
            currentY += motionEvent.getY(i);
        }
        // With two fingers at x 100 and 300 the average is 200, so a symmetric pinch pans nothing.
        currentX = currentX / pointerCount;
        currentY = currentY / pointerCount;
        // 当前触点改变：移动时
        if (pointerCount != prePointerCount) {
            // 重新赋值对象
            preX = currentX;
            // Adding or lifting a finger makes the average jump, so the reference is re-seeded to
            // avoid a sudden pan.
            preY = currentY;
            prePointerCount = pointerCount;
        }
        // getAction keeps pointer-index bits, so secondary pointer down and up events match
        // neither case.
        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                //移动
                float dx = currentX - preX;
                float dy = currentY - preY;
                if (getDrawable() != null) {
                    setMovePosition(getDrawable(), mMatrix, dx, dy, getWidth(), getHeight());
                }
                setImageMatrix(mMatrix);
                // 设置第一个触点值
                preX = currentX;
                preY = currentY;
                break;
            // Zeroing the count makes the next touch re-seed preX and preY, so a new drag does not
            // pan by the distance from the last lift.
            case MotionEvent.ACTION_UP:
                // 如果移动时无手指，重新赋值时无法获取，这里主动赋值
                prePointerCount = 0;
                break;
        }
        // 缩放
        return gestureDetector.onTouchEvent(motionEvent);
    }

    /**
     * 移动时获取矩形的四点边界，用于防止移动越界的判断
     */
    public static void setMovePosition(Drawable drawable, Matrix mMatrix, float dx, float dy, int width, int hight) {
        // 四个点
        RectF rectF = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Maps the drawable through the passed matrix to get its current edges in view
        // coordinates.
        mMatrix.mapRect(rectF);
        //移动
        // 图片的宽高大于view：左右其中一边被贴边，仍然可以左右移动
        if (rectF.width() > width) {
            // 主要处理左右移动
            if (rectF.left + dx <= 0 && rectF.right + dx >= width) {
                // 左右移动
                mMatrix.postTranslate(dx, 0);
            }
        }
        // dy is applied only if the image still covers the view top to bottom afterwards. A move
        // that would open a gap is dropped entirely: for example, top -10 with dy 30 is ignored.
        // An axis no larger than the view never moves.
        if (rectF.height() > hight) {
            if (rectF.top + dy <= 0 && rectF.bottom + dy >= hight) {
                // 上下移动：左右有边被贴边仍然可上下移动
                mMatrix.postTranslate(0, dy);
            }
        }

    }

    /**
     * 设置全部显示和平移到中心位置
     */
    public void setShowPosition(Drawable drawable, Matrix mMatrix, int width, int hight) {
        //居中
        // 四个点
        RectF rectF = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Works on the matrix that is passed in and does not call setImageMatrix, so the caller
        // has to apply the result.
        mMatrix.mapRect(rectF);
        float deltax = 0;
        float deltay = 0;
        int viewhight = width;
        int viewWeight = hight;
        // viewhight / 2 is integer division, so an odd size is centered half a pixel off.
        if (rectF.width() < viewhight) {
            //图片x轴平移到中心
            deltax = viewhight / 2 - rectF.width() / 2 - rectF.left;
        }
        if (rectF.height() < viewWeight) {
            //y轴平移到中心
            deltay = viewWeight / 2 - rectF.height() / 2 - rectF.top;
        }
        // The edge corrections apply only to an axis larger than the view, and the centering
        // applies only to a smaller one, so they never both set the same delta.
        if (rectF.width() > viewhight && rectF.left > 0) {
            //左边贴边
            deltax = -rectF.left;
        }
        if (rectF.width() > viewhight && rectF.right < viewhight) {
            //右边贴边
            deltax = viewhight - rectF.right;
        }
        if (rectF.height() > viewWeight && rectF.top > 0) {
            //上边贴边
            deltay = -rectF.top;
        }
        if (rectF.height() > viewWeight && rectF.bottom < viewWeight) {
            //下边贴边
            deltay = viewWeight - rectF.bottom;
        }
        // 设置
        mMatrix.postTranslate(deltax, deltay);
    }

}
