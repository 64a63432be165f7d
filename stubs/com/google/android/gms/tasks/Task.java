// Stand-in for the Play services Tasks API (Task): a result that is already complete when handed out;
// listeners run on the main looper (at once when added there).
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    public abstract Exception getException();

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        onMain(() -> listener.onComplete(this));
        return this;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (isSuccessful()) onMain(() -> listener.onSuccess(getResult()));
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (!isSuccessful() && !isCanceled()) onMain(() -> listener.onFailure(getException()));
        return this;
    }

    public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
        if (isCanceled()) onMain(listener::onCanceled);
        return this;
    }

    static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
