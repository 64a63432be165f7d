package metrics.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Drives a {@link PhotoEditorView}: brush and eraser drawing with size, colour and opacity,
 * undo/redo of strokes, and saving the edited photo to a file.
 */
public class PhotoEditor implements EditorToolListener {

    public interface OnSaveListener {
        void onSuccess(@NonNull String imagePath);

        void onFailure(@NonNull Exception exception);
    }

    private final PhotoEditorView parentView;
    private final PhotoEditorView.BrushDrawingView brush;
    private PhotoEditorListener listener;

    private PhotoEditor(Builder builder) {
        parentView = builder.parentView;
        brush = parentView.brush;
        brush.listener = new PhotoEditorView.BrushDrawingView.Listener() {
            @Override
            public void onStrokeStart() {
                if (listener != null) listener.onStartViewChangeListener(ViewType.BRUSH_DRAWING);
            }

            @Override
            public void onStrokeEnd(int strokes) {
                if (listener != null) {
                    listener.onStopViewChangeListener(ViewType.BRUSH_DRAWING);
                    listener.onAddViewListener(ViewType.BRUSH_DRAWING, strokes);
                }
            }
        };
    }

    public void setOnPhotoEditorListener(PhotoEditorListener listener) {
        this.listener = listener;
    }

    public void setBrushDrawingMode(boolean brushDrawingMode) {
        brush.drawMode = brushDrawingMode;
        brush.eraser = false;
    }

    /** Turns the brush into an eraser of earlier strokes. */
    public void clearBrushMode() {
        brush.drawMode = true;
        brush.eraser = true;
    }

    public void setBrushSize(float size) {
        brush.size = size;
    }

    public void setOpacity(int opacity) {
        brush.opacity = Math.max(0, Math.min(255, opacity * 255 / 100));
    }

    public void setBrushColor(int color) {
        brush.color = color;
    }

    public boolean undo() {
        boolean done = brush.undo();
        if (done && listener != null) {
            listener.onRemoveViewListener(ViewType.BRUSH_DRAWING, brush.count());
            listener.onRemoveViewListener(brush.count());
        }
        return done;
    }

    public boolean redo() {
        boolean done = brush.redo();
        if (done && listener != null) listener.onAddViewListener(ViewType.BRUSH_DRAWING, brush.count());
        return done;
    }

    public boolean canUndo() {
        return brush.count() > 0;
    }

    public boolean canRedo() {
        return brush.redoCount() > 0;
    }

    /** Texts and stickers live on the sticker layer; this editor draws no frames of its own to hide. */
    public void clearHelperBox() {
    }

    /** Texts are sticker-layer items; the editor keeps no text view of its own to update. */
    public void updateTextLayer(String text, int color) {
    }

    @Override
    public void onEraserSelected() {
        clearBrushMode();
    }

    @Override
    public void setToolbarVisible(boolean visible) {
        setBrushDrawingMode(visible);
    }

    /**
     * Writes the photo with its drawing as a PNG (JPEG without transparency) to imagePath, or,
     * when that is null, to a new file in Pictures/PhotoEditor; the listener hears on the main thread.
     */
    public void saveAsFile(String imagePath, SaveSettings settings, OnSaveListener onSaveListener) {
        Bitmap bitmap = parentView.renderContent(settings.isTransparencyEnabled());
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File file = imagePath != null ? new File(imagePath) : new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PhotoEditor/" + System.currentTimeMillis() + (settings.isTransparencyEnabled() ? ".png" : ".jpg"));
            try {
                File dir = file.getParentFile();
                if (dir != null && !dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(settings.isTransparencyEnabled() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
                }
                main.post(() -> onSaveListener.onSuccess(file.getAbsolutePath()));
            } catch (IOException e) {
                main.post(() -> onSaveListener.onFailure(e));
            }
        }).start();
    }

    public static class Builder {
        private final PhotoEditorView parentView;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            parentView = photoEditorView;
        }

        public Builder setPinchTextScalable(boolean scalable) {
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }
}
