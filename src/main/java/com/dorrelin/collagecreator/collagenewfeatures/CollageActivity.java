/*
 * Shows an editable photo collage with sticker layers and saves the result as a PNG.
 * refreshTemplate builds a CollageView from a template's images, gives it to the collage fragment,
 * sizes it to the container by ratio mode, and one second later applyLayout centres the collage
 * and image processor views. Two seek bars feed spacing and corner radius to both the fragment and
 * the view. Sticker callbacks keep selectedSticker and the sticker view's lock and icon state in
 * step for text and drawable stickers. saveImage captures headerView, writes the file in a
 * Presenter task, then opens the done screen.
 */
package com.dorrelin.collagecreator.collagenewfeatures;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorrelin.collagecreator.CollageBaseActivity;
import com.dorrelin.collagecreator.TemplateItem;
import com.dorrelin.imageeditor.TextEditorDialogFragment;
import com.dorrelin.imageeditor.tools.ToolType;
import com.ixrovel.themelibrary.DoneActivity;
import com.ixrovel.themelibrary.MediaScanner;
import com.ixrovel.themelibrary.coroutines.Presenter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import collage.CollagePiece;
import collage.CollageView;
import app.media3.MediaUtils;
import app.cutout.ViewCapture;
import collage.ThemedActivity;

import com.dorrelin.imageeditor.EditImageActivity;
import com.ixrovel.datalibrary.imageloader.ImageLoader;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;


import sticker.DrawableSticker;
import sticker.Sticker;
import sticker.TextSticker;

public class CollageActivity extends CollageBaseActivity {


    /**
     * If set when refreshTemplate runs, this state is handed to collageView.restoreState and then
     * cleared, so it is applied to one built collage only.
     */
    private Bundle pendingState;
    private SeekBar spaceBar,cornerBar;
    /**
     * Index of the sticker most recently added or changed. onStickerChanged compares it with the
     * changed position to decide whether to lock or toggle the sticker view.
     */
    private int lastStickerIndex=0;

    /**
     * Both views get the same centred params, with imageProcessor added last so it sits above the
     * collage. Both seek bars are then synced to the current values, and the size refresh runs
     * only when a puzzle layout was just applied.
     */
    private void applyLayout(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.CENTER;
        containerLayout.removeAllViews();
        containerLayout.addView(collageView, params);
        containerLayout.removeView(imageProcessor);
        containerLayout.addView(imageProcessor, params);
        // This inverts the spacing listener's mapping of progress to spacing, so spacing 30 gives
        // progress 60.
        spaceBar.setProgress((int) ((spacing * 300) / 150));
        // This inverts the corner listener's mapping, so a radius of 50 gives progress 40.
        cornerBar.setProgress((int) ((cornerRadius * 200) / 250));
        if (puzzleLayoutApplied) {
            // Posting runs the size update after the container has laid out the views added above.
            containerLayout.post(() -> refreshCollageSize(this));
        }
        // Reset after the check so the posted refresh happens once per applied puzzle layout.
        puzzleLayoutApplied = false;
    }

    @Override
    public void onStickerClicked(@NonNull Sticker sticker) {
        selectedSticker=sticker;
    }

    @Override
    public void onStickerDoubleClick(@NonNull Sticker sticker) {
        if(sticker instanceof TextSticker) {
            // Only text stickers open the text editor; other sticker types are ignored here.
            TextSticker textSticker= (TextSticker) sticker;
            // The editor is seeded with the sticker's text and colour. On confirm, addTextSticker
            // adds a new sticker, and the tapped one is left as it was.
            TextEditorDialogFragment.show(this,textSticker.getText(),textSticker.getTextColor()).setTextEditListener((inputText, colorCode) ->addTextSticker(inputText,colorCode));
        }
    }

    /**
     * Builds a text sticker from the current typeface, textMaxWidth as size, and textOpacity.
     * updateLayout comes after setText so the layout measures the final text. Afterwards it locks
     * the sticker view, switches to the text tool and shows its panel.
     */
    private void addTextSticker(String inputText, int colorCode) {
        stickerView.addSticker(
                new TextSticker(this).setTextColor(colorCode).setTypeface(typeface).setTextSizeSp(textMaxWidth).setText(inputText).updateLayout().setAlpha(textOpacity)
        );
        stickerView.setLocked(true,true);
        toolManager.selectTool(ToolType.TEXT);
        toggleToolView(textContainer, true);
        // The label view is updated only when the tool manager has a non-empty label and the view
        // exists in this layout.
        if (!TextUtils.isEmpty(toolManager.getLabel())) {
            TextView labelView = findViewById(ViewIds.label_name);

            if (labelView != null) {
                labelView.setTypeface(Typeface.DEFAULT_BOLD);
                labelView.setText(toolManager.getLabel());
            }
        }
    }

    @Override
    public void onStickerDragged(@NonNull Sticker sticker)
    {

    }

    @Override
    public void onStickerAdded(@NonNull Sticker sticker)
    {
        // The added sticker is taken to be the last one, so with three stickers the index becomes
        // 2.
        lastStickerIndex=stickerView.getStickerCount()-1;
        selectedSticker=sticker;
        if(sticker instanceof TextSticker)
        {
            // The properties panel is synced only while its fragment is attached; otherwise it has
            // nothing to show.
            if(textProperties!=null && textProperties.isAdded())
            {
                textProperties.applyStickerProperties((TextSticker) sticker);
            }
        }
    }

    /**
     * Drops the activity's reference to the current bitmap and asks for a garbage collection.
     * Nothing happens when there is no bitmap.
     */
    private void releaseBitmap() {
        if (currentBitmap != null) {
            currentBitmap  = null;
            System.gc();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void onCollageReady() {

    }

    @Override
    protected int getLayoutResId() {
        return LayoutIds.activity_collage_base;
    }

   @Override
    public void finish(){
        // Both the bitmap and the collage view are released before super.finish, on every path
        // that finishes the activity, including after a save.
        releaseBitmap();
        if (collageView != null) collageView.release();
        super.finish();
    }

    @Override
    public void onStickerTouchUp(@NonNull Sticker sticker) {

        // When a text sticker is released, the sticker view is unlocked. An unflipped sticker also
        // resets the active tool to NONE.
        if(sticker instanceof TextSticker)
        {

            stickerView.setLocked(false, false);

            if(!((TextSticker) sticker).isFlipped()) {
                onToolSelected(ToolType.NONE);
            }
        }

    }

    @Override
    public void onStickerPressed(@NonNull Sticker sticker) {
    }

    @Override
    public void onStickerChanged(int oldPosition, Sticker currentSticker) {



        // A change on a new position locks the view and remembers that position. A repeat change
        // on the same position toggles: fully locked and constrained becomes unlocked, anything
        // else is locked. For example, changes at 2, 2, 2 after 1 give locked, unlocked, locked.
        if(lastStickerIndex!=oldPosition)
        {

            stickerView.setLocked(true, true);
            lastStickerIndex=oldPosition;
        }
        else if(lastStickerIndex==oldPosition)
        {

            if(stickerView.isLocked() && stickerView.isConstrained())
            {
                stickerView.setLocked(false, false);



            }
            else {

                stickerView.setLocked(true, true);
            }
        }


    }



    @Override
    public void onStickerDeselected(@NonNull Sticker sticker)
    {

        // Flipped text and drawable stickers get their third icon hidden; unflipped text shows all
        // three.
        if(sticker instanceof TextSticker)
        {

            if(((TextSticker) sticker).isFlipped())
            {

                stickerView.setIconsVisible(true, true, false);

            }
            else
            {

                stickerView.setIconsVisible(true, true, true);
                // The view stays locked only when it is both locked and constrained; any partial
                // state is unlocked.
                if(!stickerView.isConstrained() || !stickerView.isLocked()) {
                    stickerView.setLocked(false, false);
                }



            }


        }
        else  if(sticker instanceof DrawableSticker)
        {

            stickerView.setIconsVisible(true, true, false);
        }

    }



    @Override
    public void onStickerSelected(@NonNull Sticker sticker)
    {

        // Selection applies the same icon and lock rules as deselection, and also pushes text
        // properties to an attached properties panel.
        selectedSticker=sticker;

        if(sticker instanceof TextSticker)
        {

            if(((TextSticker) sticker).isFlipped())
            {


                stickerView.setIconsVisible(true, true, false);
            }
            else
            {
                stickerView.setIconsVisible(true, true, true);
                if(!stickerView.isConstrained()  || !stickerView.isLocked()) {
                    stickerView.setLocked(false, false);
                }
            }
            if(textProperties!=null && textProperties.isAdded())
            {
                textProperties.applyStickerProperties((TextSticker) sticker);

            }
        }
        else  if(sticker instanceof DrawableSticker)
        {


            stickerView.setIconsVisible(true, true, false);
        }


        // Neon and callout layers, either of which may be null, are unlocked when both locked and
        // constrained, whenever a sticker here is selected.
        if(neonsView!=null)
        {

            if(neonsView.isLocked()  && neonsView.isConstrained()) {
                neonsView.setLocked(false, false);
            }
        }

        if(calloutView!=null)
        {

            if(calloutView.isLocked() && calloutView.isConstrained()) {
                calloutView.setLocked(false, false);
            }
        }
    }

    /**
     * Returns without effect if the container or fragment is missing. replace, unlike add, means a
     * repeat call swaps the fragment rather than stacking a second copy. commit is asynchronous.
     */
    protected void attachCollageFragment() {
        if (containerLayout2 == null || collageFragment == null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(containerLayout2.getId(), collageFragment);
        transaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every attached fragment receives each result, including request 378 from editPiece,
        // before the activity's own handling.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    public void onStickerRemoved(@NonNull Sticker sticker) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // A value of 0 is LAYOUT_DIRECTION_LTR, so right-to-left locales do not mirror the editor.
        window.getDecorView().setLayoutDirection(0);
        attachCollageFragment();


        Log.d("slkdbcjbsdjc","collage-activity");
        Log.d("jhsdhcsdcs","m-10");


        spaceBar = findViewById(ViewIds.spaceBar);

        // The raw spacing value is used here; applyLayout later sets the scaled progress.
        spaceBar.setProgress((int) spacing);
        spaceBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // progress 0..300 maps to spacing 0..150
                spacing = seekBar.getProgress() * 150.0F / 300.0F;
                // The fragment gets a truncated int while the view gets the float. For example,
                // progress 101 gives spacing 50.5, and the fragment receives 50.
                if (collageFragment != null) collageFragment.setPiecePadding((int) spacing);
                if (collageView != null) collageView.setSpacingAndRadius(spacing, cornerRadius);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });





        cornerBar = findViewById(ViewIds.cornerBar);
        cornerBar.setProgress((int) cornerRadius);
        cornerBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // progress 0..200 maps to corner radius 0..250
                cornerRadius = seekBar.getProgress() * 250.0F / 200.0F;
                if (collageFragment != null) collageFragment.setCornerRadius((int) cornerRadius);
                if (collageView != null) collageView.setSpacingAndRadius(spacing, cornerRadius);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });



    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public void saveImage(Context context) {
        // Stickers are deselected first so the capture is taken without a selection state.
        deselectStickers();


        // The view is captured here, before the task starts, so the background step only encodes
        // and writes the file.
        Bitmap bitmap = ViewCapture.INSTANCE.captureView(headerView);

        new Presenter(new Presenter.OnCoroutineScope() {
            // error and file are shared between the three callbacks through the anonymous object's
            // fields.
            String error = null;
            File file=null;

            @Override
            public void doInBackground() {
                try {
                    // A millisecond timestamp name keeps successive saves from overwriting each
                    // other.
                    String fileName = System.currentTimeMillis() + ".png";

                    File outputDir = new File(ThemedActivity.saveFolder);
                    if (!outputDir.exists()) {
                        outputDir.mkdirs();
                    }

                     file = new File(outputDir, fileName);


                    // With a null capture no bytes are written, so file.exists() fails later and
                    // no navigation happens.
                    if(bitmap!=null) {

                        try (FileOutputStream out = new FileOutputStream(file)) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        }
                    }

                    Log.d("jhsdhcsdcs","m-7");


                    MediaUtils.scanFile(CollageActivity.this, file.getAbsolutePath());



                } catch (Exception e) {
                    e.printStackTrace();
                    error = e.getMessage();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    error = e.getMessage();
                }
            }

            @Override
            public void onPostExeCute() {

                if(loaderImage!=null)
                {
                    loaderImage.dismiss();
                }

                // The scan runs whenever a File object was created, even if writing failed.
                if (file!=null)
                {

                    new MediaScanner(context).scan(file.getAbsolutePath());

                }



                // Moves on only when no error was recorded and the file is on disk. In recent-edit
                // mode, the activity also closes after opening the done screen.
                if (error == null && file!=null && file.exists())
                {

                    Log.d("jhsdhcsdcs","m-8");
                    DoneActivity.Companion.goToDoneActivity(CollageActivity.this,file.getAbsolutePath());

                    if(recentEditMode)
                    {

                        CollageActivity.this.finish();
                    }


                }

            }

            @Override
            public void onPreExeCute() {

                if(loaderImage!=null) {
                    loaderImage.show();
                }

            }
        }).startTask();
    }



    @Override
    protected void refreshTemplate(TemplateItem item) {
        // Each template change builds a new CollageView and hands it to the fragment before
        // listeners and size are set.
        collageView = new CollageView(this, item.getImages());
        collageFragment.setCollageView(collageView);
        collageView.setQuickActionClickListener(new CollageView.QuickActionListener() {
            @Override
            public void onPieceSelected(CollagePiece piece, int index, int slotIndex) {


                bottomSheetVisible = Boolean.FALSE;
                onToolSelected(ToolType.NONE);
                itemSheet.show();;

                if (collageView != null) collageView.clearSelection();
                if (collageFragment != null) collageFragment.selectPosition(index);
                if (piece != null) piece.setItemSelected(true);
                // When the edit tool panel is visible, the sheet is limited to one item for slot
                // 1, and the panel is hidden in its favour.
                if (itemSheet != null && editToolLayout != null &&
                        editToolLayout.getVisibility() == View.VISIBLE) {

                    itemSheet.setOnlyOneItem(slotIndex == 1);
                    editToolLayout.setVisibility(View.GONE);

                    itemSheet.show();


                }
            }

            @Override
            public void onPieceDeselected(CollagePiece piece) {
                if (collageView != null) collageView.clearSelection();
                if (piece != null) piece.setItemSelected(false);
                if (collageFragment != null) collageFragment.selectPosition(-1);
                if (itemSheet != null) itemSheet.hide();

                // The edit tool panel comes back only when the collage layout panel is hidden.
                if(collageLayout.getVisibility()==View.GONE) {
                    editToolLayout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onImagesSwapped(CollagePiece draggedPiece, String draggedUri, String targetUri) {


                try {
                    if (selectedImagePaths != null) {

                        // Positions are found by URI in selectedImagePaths. If either is absent
                        // (-1), the fragment swap is skipped, and exceptions here are ignored.
                        int draggedPos = selectedImagePaths.indexOf(draggedUri);
                        int targetPos = selectedImagePaths.indexOf(targetUri);

                        if (draggedPos != -1 && targetPos != -1 && collageFragment != null) {
                            collageFragment.swapItems(draggedPos, targetPos);
                        }
                    }
                }
                catch (Exception e)
                {


                }

                if (currentTemplate == null || currentTemplate.getImages()==null || currentTemplate.getImages().size() < 0) return;

                try {
                    // After a swap, the first template image is reloaded into imageProcessor, and
                    // the decoded bitmap goes to onBitmapReady.
                    ImageLoader task = new ImageLoader(Uri.fromFile(new File(currentTemplate.getImages().get(0).path)), imageProcessor, new Function1<Bitmap, Unit>() {
                        @Override
                        public Unit invoke(Bitmap bitmap) {

                            onBitmapReady(bitmap);
                            return null;
                        }
                    });
                    task.execute();
                }
                catch (Exception e)
                {

                }
            }

            @Override
            public void onPieceClicked(int index) {

                if (collageFragment != null && collageView != null) {

                    // Both pieces are read before resetPieces and selectPosition change the
                    // fragment's current index. Both are reset only if both exist.
                    CollagePiece oldSelectedPiece=collageView.getPieceAt(index);

                    CollagePiece piece = collageView.getPieceAt(collageFragment.getCurrentIndex());
                    collageView.resetPieces();
                    collageFragment.selectPosition(index);

                    if(oldSelectedPiece!=null && piece!=null) {

                        oldSelectedPiece.resetState();
                        piece.resetState();
                    }


                }



            }

            private Unit onBitmapReady(Bitmap bitmap) {

                // The background fragment gets the new bitmap unless it is locked. Blur is
                // reapplied with the fragment's current blur progress when an effect is pending.
                processedBitmap=bitmap;

                if(!isBitmapLocked) {
                    backgroundFragment.setBitmap(processedBitmap);

                }


                if(pendingBitmapEffect)
                {


                  applyBlurBitmap(processedBitmap,backgroundFragment.getBlurProgress());
                }


                return null;
            }

            @Override
            public void onEditRequested() {
                Log.d("jhsdhcsdcs","m-6");
                editPiece();

            }
        });

        // A current bitmap takes precedence as the container background; otherwise the selected
        // colour is used.
        if (currentBitmap != null) {
            containerLayout.setBackground(new BitmapDrawable(getResources(), currentBitmap));
        } else {
            containerLayout.setBackgroundColor(selectedColor);
        }

        int maxWidth = containerLayout.getWidth();
        int maxHeight = containerLayout.getHeight();


        // Mode 0 gives a square of the shorter side: 1080x1920 becomes 1080x1080. Mode 2 applies
        // the golden ratio along the longer side: 1080x1920 gives a height of 1747.5, which is
        // under 1920, so the size is 1080x1747. Other modes keep the full container size.
        switch (ratioMode) {
            case 0:

                if (maxWidth > maxHeight) {
                    maxWidth = maxHeight;
                } else {
                    maxHeight = maxWidth;
                }
                break;
            case 2:
                // golden ratio
                if (maxWidth <= maxHeight) {
                    double h = 1.61803398875 * maxWidth;
                    if (h >= maxHeight) {
                        maxWidth = (int) (maxHeight / 1.61803398875);
                    } else {
                        maxHeight = (int) h;
                    }
                } else {
                    if (maxHeight <= maxWidth) {
                        double w = maxHeight * 1.61803398875;
                        if (w >= maxWidth) {
                            maxHeight = (int) (maxWidth / 1.61803398875);
                        } else {
                            maxWidth = (int) w;
                        }
                    }

                }
                break;
            default:
                break;
        }


        // The scale is computed from the final size and passed to setup with the current spacing
        // and radius.
        canvasScale = ThemedActivity.computeScale(maxWidth, maxHeight);
        collageView.setup(maxWidth, maxHeight, canvasScale, spacing, cornerRadius);


        if (pendingState != null) {
            collageView.restoreState(pendingState);
            pendingState = null;
        }

        Log.d("heelo_image", "3.init " + maxWidth + "+++" + maxHeight);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(maxWidth, maxHeight);

        // applyLayout runs one second later with params sized from the dimensions computed here.
        containerLayout.postDelayed(() -> applyLayout(params), 1000);






    }


    /** Opens the selected piece's photo in the photo editor; its result comes back as request 378. */
    private void editPiece() {
        // The piece is chosen by the view's selected index. Nothing opens when there is no view or
        // piece, or when the piece has no image path.
        CollagePiece piece = collageView == null ? null : collageView.getPieceAt(collageView.getSelectedIndex());
        if (piece == null || TextUtils.isEmpty(piece.getImagePath())) return;
        Intent intent = new Intent(this, EditImageActivity.class);
        intent.putExtra(EditImageActivity.EXTRA_PATH, piece.getImagePath());
        intent.putExtra(EditImageActivity.EXTRA_FROM_COLLAGE, true);
        startActivityForResult(intent, 378);
    }

    /**
     * Static helper called from the lambda that applyLayout posts; it delegates to
     * updateCollageSize.
     */
    private static void refreshCollageSize(CollageActivity activity) {
        activity.updateCollageSize();
    }






}
