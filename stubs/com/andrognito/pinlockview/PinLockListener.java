// Replacement for the PinLockView library (not served by Maven): told as the PIN is typed.
package com.andrognito.pinlockview;

public interface PinLockListener {
    void onComplete(String pin);

    void onEmpty();

    void onPinChange(int pinLength, String intermediatePin);
}
