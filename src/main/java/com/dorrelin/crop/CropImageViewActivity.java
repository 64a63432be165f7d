/*
 * Hosts an image crop screen that loads a bitmap from a file path in the intent or from
 * BitmapHolder, shows it in a CropImageView, and lets the user pick a crop shape, rotate the image
 * with a horizontal wheel, or skew its perspective along X or Y with two 200-item wheels. Rotation
 * and skew build new bitmaps that are reloaded into the crop view. originalBitmap is the base each
 * skew step warps, transformedBitmap is the last rotation or skew result, and currentBitmap is
 * what the view shows. Saving crops the view, then either writes the result to the gallery or
 * hands the bitmap back through BitmapHolder and finishes.
 */
package com.dorrelin.crop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.dorrelin.imageeditor.EditImageActivity;
import com.dorrelin.imageeditor.base.BaseActivity;
import com.dorrelin.utils.BitmapHolder;
import com.isseiaoki.simplecropview.CropImageView;
import com.ixrovel.datalibrary.Activicty.FinalDataSavingActivity;
import com.ixrovel.themelibrary.ContextKt;
import com.ixrovel.themelibrary.EntryInterstitialSingletone;
import com.ixrovel.themelibrary.MediaScanner;
import com.ixrovel.themelibrary.RemotConfigUtils;
import com.ixrovel.themelibrary.ThemeModel;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.ui.AppProgressDialog;
import com.ixrovel.themelibrary.ui.WheelView;
import com.ixrovel.themelibrary.ui.horizontalwheel.HorizontalWheelView;

import utils.ImageUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;

import listeners.BitmapLoadListener;
import listeners.CropResultListener;
import listeners.ErrorListener;

import loading.BitmapLoader;

import resources.AnimResources;
import app.resources3.ColorResources;
import app.resources3.LayoutIds;
import app.resources3.StringResources;
import app.resources3.ViewIds;

import app.photoeditor.BitmapSaver;

/**
 * Receives crop-shape picks from CropRatioAdapter and clicks from the save, done and close
 * buttons.
 */
public class CropImageViewActivity extends BaseActivity implements CropRatioAdapter.CropModeListener, View.OnClickListener {

    private final Bitmap.CompressFormat outputFormat = Bitmap.CompressFormat.PNG;
    private CropImageView cropView;
    private LinearLayout transformLayout;
    private View frameView;
    private View mainFrame;
    private TextView labelView;
    private String sourcePath;
    private CropRatioAdapter cropAdapter;
    private InterstitialAd interstitial;
    private LinearLayout cropButtonLayout;
    private WheelView xWheel, yWheel;
    private TextView angleText;
    private HorizontalWheelView rotationWheel;
    private Bitmap originalBitmap;
    private Bitmap transformedBitmap;
    // Variables to hold the source and destination points for transformation
    private float[] srcPoints, dstPoints;
    /**
     * Size of originalBitmap. The skew corner arrays are built from these values, so they are
     * refreshed whenever originalBitmap changes.
     */
    private int imageWidth, imageHeight;
    private AppProgressDialog loadDialog;
    private AppProgressDialog saveDialog;
    private Bitmap currentBitmap;
    /**
     * Read from the "fromfs" intent extra. True shows the toolbar and hides the done bar.
     */
    boolean fromFileStart = false;
    private View doneLayout;
    boolean startFlag = true;
    private boolean xMode = false;
    private boolean yMode = false;
    private int xSelectedIndex = 99;  // index 99 shows the "0" item
    private int ySelectedIndex = 99;
    /**
     * Set just before a wheel is moved back to its saved index, so that the selection callback
     * skips the warp and only clears the flag.
     */
    private boolean suppressWheelCallback = false;
    private String appPackage = "";
    private ThemeModel themeModel;
    /**
     * Closes the loading dialog on either load outcome. It is reused for every reload, and the
     * isShowing check makes later calls do nothing once the dialog is gone.
     */
    private final BitmapLoadListener imageLoadListener =
            new BitmapLoadListener() {
                @Override
                public void onSuccess() {
                    if (loadDialog != null && loadDialog.isShowing()) {
                        loadDialog.dismiss();
                    }
                }
                @Override
                public void onError(Throwable e) {
                    if (loadDialog != null && loadDialog.isShowing()) {
                        loadDialog.dismiss();
                    }
                }
            };
    // "Listener" for error
    private final ErrorListener errorListener = new ErrorListener() {
        @Override
        public void onError(Throwable e) {
        }
    };
    private final CropResultListener saveCallback = new CropResultListener() {

        @Override
        public void onSuccess(Bitmap bitmap) {
            Log.d("sdnjdbchjsdd", "checking - reach here => " + appPackage);
            // One specific package gets the saved file back as the activity result; every other
            // package opens the final saving screen.
            if (Objects.equals(appPackage, "collagemaker.photoeditor.postcreator")) {
                Log.d("sdnjdbchjsdd", "p-1");
                // With a source file, the crop is written to the gallery. Without one, the bitmap
                // goes back through BitmapHolder, the same way it arrived.
                if (!TextUtils.isEmpty(sourcePath)) {
                    new BitmapSaver(bitmap, this::returnResult).saveToGallery();
                } else {
                    BitmapHolder.Companion.clear();
                    BitmapHolder.Companion.setBitmap(bitmap);
                    setResult(RESULT_OK);
                    finish();
                }
            } else {
                Log.d("sdnjdbchjsdd", "p-2");
                if (!TextUtils.isEmpty(sourcePath)) {
                    Log.d("sdnjdbchjsdd", "p-3");
                    new BitmapSaver(bitmap, this::openFinalScreen).saveToGallery();
                } else {
                    BitmapHolder.Companion.clear();
                    BitmapHolder.Companion.setBitmap(bitmap);
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // A failed save only closes the progress dialog, and the screen stays open.
            ContextKt.executeOnUiThread(this::dismissSaveDialogWithLog);
        }

        // Runs after the gallery write with the saved path. It dismisses the dialog on the UI
        // thread, has the media scanner index the file, then opens FinalDataSavingActivity with
        // the path under "path". This activity is not finished, so back returns here. Any
        // exception is swallowed.
        private void openFinalScreen(String path) {
            Log.d("sdnjdbchjsdd", "p-4");
            ContextKt.executeOnUiThread(this::dismissSaveDialogWithLog);
            try {
                if (getBaseContext() != null) {
                    Log.d("sdnjdbchjsdd", "p-7");
                    MediaScanner mediaScanner = new MediaScanner(getBaseContext());
                    mediaScanner.scan(path);
                }
                if (!TextUtils.isEmpty(path)) {
                    Log.d("sdnjdbchjsdd", "p-8 = " + path);
                    Intent intent = new Intent(CropImageViewActivity.this, FinalDataSavingActivity.class);
                    intent.putExtra("path", path);
                    startActivity(intent);
                }

            } catch (Exception ignored) {
            }
        }

        // Returns Unit so it can be passed to executeOnUiThread as a Kotlin function. The finally
        // block nulls the field even if dismiss throws, so a repeat call does nothing.
        private Unit dismissSaveDialogWithLog() {
            Log.d("sdnjdbchjsdd", "p-5");
            if (saveDialog != null) {
                Log.d("sdnjdbchjsdd", "p-6");
                try {
                    saveDialog.dismiss();
                } catch (Exception ignored) {
                } finally {
                    saveDialog = null;
                }
            }
            return null;
        }

        private void returnResult(String uri) {
            // The dialog is captured before the field is nulled below, because the dismiss runs
            // later on the UI thread and would otherwise find the field empty.
            final AppProgressDialog dialog = saveDialog;
            try {
                ContextKt.executeOnUiThread(() -> {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    return null;
                });
            } catch (Exception ignored) {
            } finally {
                saveDialog = null;
            }

            try {
                if (getBaseContext() != null) {
                    MediaScanner mediaScanner = new MediaScanner(getBaseContext());
                    mediaScanner.scan(uri);
                }
                // The string from the saver is parsed and returned as the result's data Uri.
                Intent intent = new Intent();
                intent.setData(Uri.parse(uri));
                setResult(RESULT_OK, intent);
                finish();
            } catch (Exception ignored) {
            }
        }

        private Unit dismissSaveDialogNow() {
            if (saveDialog != null && saveDialog.isShowing()) {
                saveDialog.dismiss();
            }
            return null;
        }

    };

    /**
     * Keeps the loaded ad and also stores it in the EntryInterstitialSingletone instance.
     */
    private Unit onInterstitialLoaded(InterstitialAd interstitialAd) {
        interstitial = interstitialAd;
        EntryInterstitialSingletone.getInstance().setInterstitial(interstitial);
        return null;
    }

    // Hands a loaded interstitial to the given activity
    public static Unit applyLoadedInterstitial(CropImageViewActivity activity, InterstitialAd interstitialAd) {
        return activity.onInterstitialLoaded(interstitialAd);
    }

    /**
     * Called by the BitmapLoader started in onCreate. The bitmap becomes the image that rotation
     * and skew start from. A null result is stored, but nothing is loaded into the view.
     */
    private Unit onBitmapLoaded(Bitmap bitmap) {
        currentBitmap = bitmap;
        if (bitmap != null) {
            cropView.load(bitmap).execute(imageLoadListener);
        }
        return null;
    }

    @Override
    public void onCropModeChanged(CropImageView.CropMode cropMode) {
        if (cropMode == CropImageView.CropMode.TRANSFORMS) {
            if (transformLayout.getVisibility() == View.VISIBLE) {
                transformLayout.setVisibility(View.GONE);
            }
            cropAdapter.toggleTransformItems();
        } else if (cropMode == CropImageView.CropMode.TRANSFORMS_X) {
            transformLayout.setVisibility(View.VISIBLE);

            // The shown bitmap becomes the skew base, and its size sets the corner coordinates.
            originalBitmap = currentBitmap;
            if(originalBitmap != null) {
                imageWidth = originalBitmap.getWidth();
                imageHeight = originalBitmap.getHeight();
            }

            yWheel.setVisibility(View.GONE);
            xWheel.setVisibility(View.VISIBLE);

            // automatic select scroll
            xMode = true;
            yMode = false;
            // commitTransform then replaces that base with the last rotation or skew result, if
            // there is one, so an X skew is kept when switching to Y.
            commitTransform();
            suppressWheelCallback = true;
            xWheel.selectIndex(xSelectedIndex);
        } else if (cropMode == CropImageView.CropMode.TRANSFORMS_Y) {
            transformLayout.setVisibility(View.VISIBLE);

            originalBitmap = currentBitmap;
            if(originalBitmap != null) {
                imageWidth = originalBitmap.getWidth();
                imageHeight = originalBitmap.getHeight();
            }

            xWheel.setVisibility(View.GONE);
            yWheel.setVisibility(View.VISIBLE);

            // automatic select scroll
            yMode = true;
            xMode = false;
            commitTransform();
            suppressWheelCallback = true;
            yWheel.selectIndex(ySelectedIndex);

        } else {
            cropView.setCropMode(cropMode);
            cropAdapter.setSelectedMode(cropMode);
        }
    }

    /**
     * Maps a wheel index to a skew strength a, in percent, and warps originalBitmap by moving one
     * edge. In X mode the right edge (index 99 and up) or the left edge (below 99) is stretched
     * vertically around its middle; Y mode does the same to the bottom or top edge horizontally.
     * Because every call warps from originalBitmap, wheel steps replace each other rather than
     * stack.
     */
    private void applyWheelRotation(int angle) {
        float a;
        String pos = "";
        // True for indices 99 and up. These use a = index + 1, so index 99 gives a = 100, which
        // maps every corner to itself.
        if (((angle + 1) / 100D) >= 1) {
            pos = "+position";
            a = angle + 1;
        } else {
            pos = "-position";
            // Indices below 99 give a = 300 - 2*(index + 1). Example: index 0 gives 298, index 49
            // gives 200, index 98 gives 102.
            a = 300 - ((angle + 1) * 2);
        }

        if (xMode) {
            // Transform Horizontally
            if (pos.equals("+position")) {
                srcPoints = new float[]{0, 0, 0, imageHeight, imageWidth, imageHeight, imageWidth, 0}; // original points
                dstPoints = new float[]{0, 0, 0, imageHeight, imageWidth, (imageHeight * (a / 100F)), imageWidth, imageHeight * (1 - (a / 100F))}; // new points
            } else if (pos.equals("-position")) {
                srcPoints = new float[]{0, 0, 0, imageHeight, imageWidth, imageHeight, imageWidth, 0}; // original points
                dstPoints = new float[]{0, imageHeight * (1 - (a / 100F)), 0, imageHeight * (a / 100F), imageWidth, imageHeight, imageWidth, 0}; // new points
            }
            if (originalBitmap != null) {
                transformedBitmap = warpBitmap(originalBitmap, srcPoints, dstPoints);
            }
        } else if (yMode) {
            // Transform Vertically
            if (pos.equals("+position")) {
                srcPoints = new float[]{0, 0, 0, imageHeight, imageWidth, imageHeight, imageWidth, 0}; // original points
                dstPoints = new float[]{0, 0, imageWidth * (1 - (a / 100F)), imageHeight, imageWidth * (a / 100F), imageHeight, imageWidth, 0}; // new points
            } else if (pos.equals("-position")) {
                srcPoints = new float[]{0, 0, 0, imageHeight, imageWidth, imageHeight, imageWidth, 0}; // original points
                dstPoints = new float[]{imageWidth * (1 - (a / 100F)), 0, 0, imageHeight, imageWidth, imageHeight, imageWidth * (a / 100F), 0}; // new points
            }
            if (originalBitmap != null) {
                transformedBitmap = warpBitmap(originalBitmap, srcPoints, dstPoints);
            }
        }
        // The result also becomes currentBitmap, so a later rotation starts from the skewed image.
        if (transformedBitmap != null) {
            currentBitmap = transformedBitmap;
            cropView.load(transformedBitmap).execute(imageLoadListener);
        }
    }

    /**
     * crop(null) passes no output Uri. The cropped bitmap reaches saveCallback, which decides
     * where it goes.
     */
    private void runSave() {
        loadInterstitialAd();
        cropView.crop(null).execute(saveCallback);
    }

    /**
     * Makes the last rotation or skew result the new skew base, so the next wheel movement builds
     * on it. It does nothing before the first transform.
     */
    private void commitTransform() {
        if (transformedBitmap != null) {
            originalBitmap = transformedBitmap;
            imageWidth = originalBitmap.getWidth();
            imageHeight = originalBitmap.getHeight();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    protected void loadInterstitialAd() {
    }

    @Override
    public void onBackPressed() {
        // Back first closes the skew panel when it is open, and leaves the screen only when the
        // panel is already hidden.
        if (transformLayout.getVisibility() == View.VISIBLE) {
            transformLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Save and done take the same path: a progress dialog is kept in saveDialog for the save
        // callbacks to dismiss.
        int id = v.getId();
        if (id == ViewIds.imgSave) {
            saveDialog = new AppProgressDialog(this);
            saveDialog.show();
            runSave();
        } else if (id == ViewIds.btn_done) {
            saveDialog = new AppProgressDialog(this);
            saveDialog.show();
            runSave();
        } else if (id == ViewIds.btn_down) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ThemeUtils.setLanguage(this);
        // This local shadows the appPackage field, which is assigned after setContentView. One
        // package uses ThemeUtils' own theme; every other package takes a ThemeModel from remote
        // config.
        String appPackage = getPackageName();
        Log.d("sdndbchjsd", "onCreate: prin-0 = " + appPackage);
        if (Objects.equals(appPackage, "com.ixrovel.photosgallery")) {
            Log.d("sdndbchjsd", "onCreate: prin-1 ");
            ThemeUtils.onActivityCreateSetTheme(this);
        } else {
            Log.d("sdndbchjsd", "onCreate: prin-2 ");
            this.themeModel = RemotConfigUtils.getThemeModel(this);
            setTheme(this.themeModel);
        }
        setContentView(LayoutIds.activity_crop_image_view);

        ThemeUtils.setWindowBarColorsWhite(this);
        this.appPackage = getPackageName();
        setToolText(this, getString(StringResources.crop));

        // Both extras and the adapter are set before setView, which uses fromFileStart to choose
        // between toolbar and done bar and attaches cropAdapter to the list.
        sourcePath = getIntent().getStringExtra(EditImageActivity.EXTRA_IMAGE);
        fromFileStart = getIntent().getBooleanExtra("fromfs", false);
        cropAdapter = new CropRatioAdapter(this, appPackage);

        // Dismissed by imageLoadListener once the crop view reports a load result, or below when
        // there is nothing to load.
        loadDialog = new AppProgressDialog(this);
        loadDialog.show();

        setView();

        // An existing file is decoded by BitmapLoader into onBitmapLoaded. With no path, the
        // bitmap in BitmapHolder is shown. A missing file or an empty holder only closes the
        // dialog and leaves the view blank.
        if (!TextUtils.isEmpty(sourcePath)) {
            File sourceFile = new File(sourcePath);
            if (sourceFile.exists()) {
                Uri sourceUri = Uri.fromFile(sourceFile);
                BitmapLoader loader = new BitmapLoader(sourceUri, cropView, this::onBitmapLoaded);
                loader.load();
            } else {
                loadDialog.dismiss();
            }
        } else {
            currentBitmap = BitmapHolder.Companion.getBitmap();
            if (currentBitmap != null) {
                cropView.load(BitmapHolder.Companion.getBitmap()).execute(imageLoadListener);
            } else {
                loadDialog.dismiss();
            }
        }

        overridePendingTransition(AnimResources.fade_in, AnimResources.fade_out);
        findViewById(ViewIds.iconPremium).setVisibility(View.GONE);
    }

    private void setListener() {
        // Each callback rotates currentBitmap, which rotation does not change, by the wheel's full
        // angle, so turning the wheel back and forth does not pile up rotations. The result goes
        // into originalBitmap and transformedBitmap, so the next skew starts from it.
        rotationWheel.setListener(new HorizontalWheelView.Listener() {
            @Override
            public void onRotationChanged(double radians) {
                if (currentBitmap != null) {
                    originalBitmap = ImageUtils.rotate(currentBitmap, (int) rotationWheel.getDegreesAngle());
                    if (originalBitmap != null) {
                        transformedBitmap = originalBitmap;
                        cropView.load(originalBitmap).execute(imageLoadListener);
                        // The label is rounded to whole degrees, so 12.6 shows as "13°".
                        String angleStr = String.format(Locale.US, "%.0f°", rotationWheel.getDegreesAngle());
                        angleText.setText(angleStr);
                    }
                }
            }
        });

        yWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onWheelItemSelected(int index) {
                // Only unsuppressed calls warp and save the index. Every call clears the flag, so
                // the next user move is handled.
                if (!suppressWheelCallback) {
                    applyWheelRotation(index);
                    ySelectedIndex = index;
                }
                suppressWheelCallback = false;
            }
        });

        xWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onWheelItemSelected(int index) {
                if (!suppressWheelCallback) {
                    applyWheelRotation(index);
                    xSelectedIndex = index;
                }
                suppressWheelCallback = false;
            }
        });

        // index 99 shows the "0" item
        xWheel.selectIndex(99);
        yWheel.selectIndex(99);
    }

    /**
     * Looks up the views, wires the clicks, chooses between toolbar and done bar, fills the
     * crop-shape list and both skew wheels, then attaches the wheel listeners.
     */
    private void setView() {

        cropView = findViewById(ViewIds.cropImageView);
        mainFrame = findViewById(ViewIds.mainframe);
        doneLayout = findViewById(ViewIds.done_layout);
        transformLayout = findViewById(ViewIds.x_rotate_y_scale);
        cropButtonLayout = findViewById(ViewIds.crop_button_screen);
        xWheel = findViewById(ViewIds.x_seekBar);
        yWheel = findViewById(ViewIds.y_seekBar);
        angleText = findViewById(ViewIds.tvAngle);
        rotationWheel = findViewById(ViewIds.horizontalWheelView);

        View imgSave = findViewById(ViewIds.imgSave);
        imgSave.setOnClickListener(this);
        View imgDone = findViewById(ViewIds.btn_done);
        imgDone.setOnClickListener(this);
        View imgDown = findViewById(ViewIds.btn_down);
        imgDown.setOnClickListener(this);

        View toolbarIn = findViewById(ViewIds.toolbarIn);

        frameView = findViewById(ViewIds.frame);
        View done_layout = findViewById(ViewIds.done_layout);
        labelView = findViewById(ViewIds.label_name);
        labelView.setTypeface(Typeface.DEFAULT_BOLD);
        if (Objects.equals(getPackageName(), "com.ixrovel.photosgallery")) {
            labelView.setTextColor(getResources().getColor(ColorResources.yellow_new_ui_new));
        }

        if (!fromFileStart) {
            toolbarIn.setVisibility(View.GONE);
            done_layout.setVisibility(View.VISIBLE);
        } else {
            toolbarIn.setVisibility(View.VISIBLE);
            done_layout.setVisibility(View.GONE);
        }

        RecyclerView cropRatioList = findViewById(ViewIds.crop_Shape_button);
        cropRatioList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        cropRatioList.setAdapter(cropAdapter);

        // Builds 200 labels: index 0 is "-99", index 98 is "-1", index 99 is "0" and index 199 is
        // "99". applyWheelRotation treats index 99 as the neutral point.
        List<String> angles = new ArrayList<>();
        for (int i = 1; i <= 200; i++) {
            if (i < 100) {
                angles.add("-" + (100 - i));
            } else {
                angles.add(String.valueOf(i - 100));
            }
        }
        xWheel.setItems(angles);
        yWheel.setItems(angles);

        setListener();
    }

    /**
     * Draws bitmap into a new, initially transparent ARGB_8888 bitmap of the same size through a
     * perspective Matrix that sends the four src corners to the four dst corners. Anything mapped
     * past the edges is cut off. Both arrays hold four x,y pairs in the same corner order.
     */
    public Bitmap warpBitmap(Bitmap bitmap, float[] src, float[] dst) {
        if (bitmap == null) return null;

        int viewWidth = bitmap.getWidth();
        int viewHeight = bitmap.getHeight();

        Bitmap output = null;
        try {
            output = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            Canvas canvas = new Canvas(output);
            Matrix matrix = new Matrix();
            matrix.setPolyToPoly(src, 0, dst, 0, 4);

            canvas.drawBitmap(bitmap, matrix, paint);

        } catch (java.lang.OutOfMemoryError e) {
            System.gc();
            try {
                output = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

                Canvas canvas = new Canvas(output);
                Matrix matrix = new Matrix();
                matrix.setPolyToPoly(src, 0, dst, 0, 4);

                canvas.drawBitmap(bitmap, matrix, paint);

            } catch (OutOfMemoryError error) {
            }
        }
        return output;
    }


}
