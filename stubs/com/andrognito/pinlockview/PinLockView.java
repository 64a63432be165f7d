// Replacement for the PinLockView library (not served by Maven): a 0-9 keypad with a delete key (its
// word beside the drawable the app sets) that builds the PIN, fills the attached IndicatorDots and
// reports each change, an empty PIN and a PIN of full length to its PinLockListener.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridLayout;

public class PinLockView extends GridLayout {

    private String pin = "";
    private int pinLength = 4;
    private PinLockListener listener;
    private IndicatorDots dots;
    private final Button deleteButton;

    public PinLockView(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes are handed only to GridLayout; the library's PinLockView reads its own
     * attributes, such as the PIN length, so here the length stays 4 until setPinLength is called.
     */
    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0"};
        for (String key : keys) {
            Button b = new Button(context);
            b.setText(key);
            b.setGravity(Gravity.CENTER);
            if (key.isEmpty()) b.setEnabled(false);
            else b.setOnClickListener(v -> type(key));
            addView(b);
        }
        deleteButton = new Button(context);
        deleteButton.setText("Delete");
        deleteButton.setOnClickListener(v -> delete());
        addView(deleteButton);
    }

    public void setPinLockListener(PinLockListener listener) {
        this.listener = listener;
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        if (dots != null) dots.setPinLength(pinLength);
    }

    public int getPinLength() {
        return pinLength;
    }

    public void attachIndicatorDots(IndicatorDots dots) {
        this.dots = dots;
        dots.setPinLength(pinLength);
        dots.updateDot(pin.length());
    }

    public void setDeleteButtonDrawable(Drawable drawable) {
        deleteButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void resetPinLockView() {
        pin = "";
        if (dots != null) dots.updateDot(0);
    }

    private void type(String digit) {
        if (pin.length() >= pinLength) return;
        pin += digit;
        if (dots != null) dots.updateDot(pin.length());
        if (listener == null) return;
        if (pin.length() == pinLength) listener.onComplete(pin);
        else listener.onPinChange(pin.length(), pin);
    }

    private void delete() {
        if (pin.isEmpty()) return;
        pin = pin.substring(0, pin.length() - 1);
        if (dots != null) dots.updateDot(pin.length());
        if (listener == null) return;
        if (pin.isEmpty()) listener.onEmpty();
        else listener.onPinChange(pin.length(), pin);
    }
}
