// Stand-in for the Play services Tasks API (Tasks): makes tasks that are complete from the start.
package com.google.android.gms.tasks;

public final class Tasks {

    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        return new Done<>(result, null, false);
    }

    public static <T> Task<T> forException(Exception e) {
        return new Done<>(null, e, false);
    }

    public static <T> Task<T> forCanceled() {
        return new Done<>(null, null, true);
    }

    private static final class Done<T> extends Task<T> {
        private final T result;
        private final Exception error;
        private final boolean canceled;

        Done(T result, Exception error, boolean canceled) {
            this.result = result;
            this.error = error;
            this.canceled = canceled;
        }

        @Override public boolean isComplete() { return true; }
        @Override public boolean isSuccessful() { return error == null && !canceled; }
        @Override public boolean isCanceled() { return canceled; }
        @Override public Exception getException() { return error; }

        @Override
        public T getResult() {
            // A canceled task gives null here, unlike Play services, whose getResult throws
            // CancellationException for a canceled task.
            if (error != null) throw new RuntimeExecutionException(error);
            return result;
        }
    }
}
