// Replacement for material-dialogs 0.9 (the served core 0.9.6.0 needs the old support library): the
// Builder API the app calls, built on an AppCompat AlertDialog (title, content, a list adapter,
// positive/negative buttons with callbacks, a checkbox prompt).
package com.afollestad.materialdialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Extends AppCompat's AlertDialog, while the library's MaterialDialog extends a plain Dialog
 * subclass that inflates its own layouts.
 */
public class MaterialDialog extends AlertDialog {
    private CheckBox promptCheckBox;

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    protected MaterialDialog(Builder b) {
        super(b.context, b.theme == Theme.DARK ? androidx.appcompat.R.style.Theme_AppCompat_Dialog_Alert
                : androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert);
        if (b.title != null) setTitle(b.title);
        if (b.content != null) setMessage(b.content);
        if (b.adapter != null) {
            RecyclerView list = new RecyclerView(b.context);
            list.setLayoutManager(b.layoutManager != null ? b.layoutManager : new LinearLayoutManager(b.context));
            list.setAdapter(b.adapter);
            setView(list);
        } else if (b.checkBoxPrompt != null) {
            promptCheckBox = new CheckBox(b.context);
            promptCheckBox.setText(b.checkBoxPrompt);
            promptCheckBox.setChecked(b.checkBoxPromptChecked);
            promptCheckBox.setOnCheckedChangeListener(b.checkBoxPromptListener);
            setView(promptCheckBox);
        }
        if (b.positiveText != null) setButton(BUTTON_POSITIVE, b.positiveText, click(b.onPositive, DialogAction.POSITIVE));
        // No neutral button is ever added, so NEUTRAL never reaches a callback; the library's
        // Builder also offers neutralText and onNeutral.
        if (b.negativeText != null) setButton(BUTTON_NEGATIVE, b.negativeText, click(b.onNegative, DialogAction.NEGATIVE));
    }

    public boolean isPromptCheckBoxChecked() {
        return promptCheckBox != null && promptCheckBox.isChecked();
    }

    private DialogInterface.OnClickListener click(SingleButtonCallback callback, DialogAction action) {
        return (d, which) -> {
            if (callback != null) callback.onClick(this, action);
        };
    }

    public static class Builder {
        protected final Context context;
        /**
         * The theme defaults to LIGHT whatever the context, whereas the library's Builder picks it
         * from the context's theme attributes.
         */
        private Theme theme = Theme.LIGHT;
        private CharSequence title, content, positiveText, negativeText;
        private SingleButtonCallback onPositive, onNegative;
        private RecyclerView.Adapter<?> adapter;
        private RecyclerView.LayoutManager layoutManager;
        private CharSequence checkBoxPrompt;
        private boolean checkBoxPromptChecked;
        private CompoundButton.OnCheckedChangeListener checkBoxPromptListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder theme(Theme theme) {
            this.theme = theme;
            return this;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder title(int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder content(int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder positiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder positiveText(int textRes) {
            return positiveText(context.getText(textRes));
        }

        public Builder negativeText(CharSequence text) {
            negativeText = text;
            return this;
        }

        public Builder negativeText(int textRes) {
            return negativeText(context.getText(textRes));
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            onNegative = callback;
            return this;
        }

        public Builder adapter(RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager) {
            this.adapter = adapter;
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder checkBoxPromptRes(int promptRes, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
            checkBoxPrompt = context.getText(promptRes);
            checkBoxPromptChecked = checked;
            checkBoxPromptListener = listener;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
