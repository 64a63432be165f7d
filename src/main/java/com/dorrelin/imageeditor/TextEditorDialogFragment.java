/*
 * Builds its layout in code: an EditText seeded from the arguments, a scrolling row of ten colour
 * swatches and a Done button. show() packs the text and colour into the arguments, and
 * onCreateView reads them back. colorCode is the shared state: taken from the arguments, replaced
 * by a swatch tap, and handed to the listener when Done is tapped with non-empty text.
 */
package com.dorrelin.imageeditor;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

/** Asks for a text and its colour; Done hands a non-empty text and the colour to the listener. */
public class TextEditorDialogFragment extends DialogFragment {

    /**
     * Fragment manager tag under which show() adds the dialog.
     */
    public static final String TAG = "TextEditorDialogFragment";
    private static final String EXTRA_TEXT = "extra_input_text";
    private static final String EXTRA_COLOR = "extra_color_code";
    /**
     * Swatch colours in display order; a tap sets both colorCode and the text colour.
     */
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, 0xFFFF9800, Color.YELLOW,
            Color.GREEN, 0xFF00BCD4, Color.BLUE, 0xFF9C27B0, 0xFFE91E63};

    public interface TextEditListener {
        void onDone(String inputText, int colorCode);
    }

    /**
     * Set by setTextEditListener; while it is null, Done only dismisses.
     */
    private TextEditListener listener;
    private int colorCode;

    /**
     * Returns the fragment so the caller can attach the listener after showing; the listener is
     * read only when Done is tapped.
     */
    public static TextEditorDialogFragment show(@NonNull AppCompatActivity activity, String inputText, int colorCode) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TEXT, inputText);
        args.putInt(EXTRA_COLOR, colorCode);
        TextEditorDialogFragment fragment = new TextEditorDialogFragment();
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), TAG);
        return fragment;
    }

    public void setTextEditListener(TextEditListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        colorCode = args.getInt(EXTRA_COLOR) == 0 ? Color.WHITE : args.getInt(EXTRA_COLOR); // white, as shown, when no colour is given
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xCC000000);
        EditText input = new EditText(requireContext());
        input.setText(args.getString(EXTRA_TEXT));
        input.setTextColor(colorCode == 0 ? Color.WHITE : colorCode);
        root.addView(input);

        LinearLayout swatches = new LinearLayout(requireContext());
        // 36 dp rounded to pixels. Margins are a sixth of it and the Done padding a half and a
        // third, so at density 3 it is 108 px with 18 px margins.
        int size = Math.round(36 * getResources().getDisplayMetrics().density);
        for (int color : COLORS) {
            View swatch = new View(requireContext());
            swatch.setBackgroundColor(color);
            // color is the loop's own variable, so each lambda keeps its own swatch's colour.
            swatch.setOnClickListener(v -> {
                colorCode = color;
                input.setTextColor(color);
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 6, size / 6, size / 6, size / 6);
            swatches.addView(swatch, lp);
        }
        HorizontalScrollView scroll = new HorizontalScrollView(requireContext());
        scroll.addView(swatches);
        root.addView(scroll);

        TextView done = new TextView(requireContext());
        done.setText(android.R.string.ok);
        done.setTextColor(Color.WHITE);
        done.setPadding(size / 2, size / 3, size / 2, size / 3);
        // The text is read before dismiss. TextUtils.isEmpty is true only for null or zero length,
        // so a text of spaces is still handed on.
        done.setOnClickListener(v -> {
            String text = input.getText().toString();
            dismiss();
            if (!TextUtils.isEmpty(text) && listener != null) listener.onDone(text, colorCode);
        });
        root.addView(done);
        return root;
    }
}
