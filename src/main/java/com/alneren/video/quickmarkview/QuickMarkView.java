package com.alneren.video.quickmarkview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import o.AnimatorKt$addListener$2;
import o.AnimatorKt$addListener$3;
import o.AnimatorKt$addListener$4;
import o.AnimatorKt$addListener$listener$1;
import o.AnimatorKt$doOnCancel$$inlined$addListener$default$1;
import o.onAnimationResume;

/**
 * <p>
 *  This class is public API for QuickMarkView.
 * </p>
 *
 */
public class QuickMarkView extends View implements AnimatorKt$addListener$4 {

    /**
     * <p>
     *  Delegate that the public methods forward to.
     * </p>
     */
    AnimatorKt$addListener$2 delegate;

    private Bitmap bitmap;
    private Rect bounds;

    /**
     * Constructs a new instance of the View
     * and initializes its fields
     * @param context QuickMark context(Activity, Service, etc.)
     * @param token quickmark token
     * @throws BadParameterException
     */
    public QuickMarkView(Context context,
                         String token,
                         String baseUrl,
                         String assetUtils,
                         onAnimationResume fileUtils,
                         AnimatorKt$addListener$3 validityVerifier,
                         AnimatorKt$addListener$listener$1 networkDispatcher,
                         AnimatorKt$doOnCancel$$inlined$addListener$default$1 snackBarFactory) throws BadParameterException{
        super(context);
        // The fields must exist before the delegate, which receives this view as its callback
        // target.
        initFields();
        // The argument order differs from this constructor's: token goes third, after baseUrl and
        // assetUtils.
        this.delegate = new AnimatorKt$addListener$2(
                baseUrl,
                assetUtils,
                token,
                fileUtils,
                validityVerifier,
                networkDispatcher,
                snackBarFactory,
                this
        );
    }

    /**
     * Both layout constructors always throw, so the view can only be built in code with the token
     * constructor.
     */
    public QuickMarkView(Context context, AttributeSet attrs) throws BadParameterException {
        super(context, attrs);
        String error = "Not Implemented: Create the view dynamically";
        throw new BadParameterException(error);
    }

    public QuickMarkView(Context context, AttributeSet attrs, int defStyleAttr) throws BadParameterException {
        super(context, attrs, defStyleAttr);
        String error = "Not Implemented: Create the view dynamically";
        throw new BadParameterException(error);
    }
    /**
     * Initialize fields
     */
    private void initFields(){
        bitmap = null;
        bounds = new Rect(0, 0, 0, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        measure(0,0);
        // The same Rect is reused on every frame. The whole bitmap is scaled into it, and nothing
        // is drawn before the first decoded snapshot.
        bounds.left = 0;
        bounds.top = 0;
        bounds.bottom = getHeight();
        bounds.right = getWidth();
        if(bitmap!=null)
            canvas.drawBitmap(bitmap, null, bounds, null);
    }

    //region PUBLIC METHODS

    /**
     * Returns current QuickMarkView version
     */
    public static String getVersion(){
        return "2.1.2";
    }

    /**
     * Start the View
     * @throws ForbiddenMethodException
     * @throws StartFailedException
     */
    public void start() throws ForbiddenMethodException, StartFailedException {
        delegate.valueOf();
    }

    /**
     * Hide the view
     */
    public void hide(){
        delegate.values();
        // INVISIBLE keeps the view's layout space, unlike GONE.
        setVisibility(View.INVISIBLE);
    }

    /**
     * Show the view
     */
    public void show(){
        delegate.$values();
        setVisibility(View.VISIBLE);
    }

    /**
     * Set the token
     * @param token token string
     * @throws BadParameterException
     * @throws ForbiddenMethodException
     * @throws StartFailedException
     */
    public void setToken(String token)  throws BadParameterException, ForbiddenMethodException, StartFailedException{
        delegate.InstrumentAction(token);
    }

    /**
     * Stops the View
     */
    public void stop(){
        delegate.InstrumentAction();
    }
    //endregion

    //region CALLBACK IMPLEMENTATIONS
    /**
     * Called with new image data; decodes it and redraws the view
     */
    @Override
    public void InstrumentAction(byte[] snapshot){
        // snapshot must be non-null. Bytes that BitmapFactory cannot decode yield null, which
        // clears the image on the next draw.
        bitmap = BitmapFactory.decodeByteArray(snapshot, 0, snapshot.length);
        // postInvalidate rather than invalidate, so this callback may run off the UI thread.
        postInvalidate();
    }
    //endregion
}
