/*
 * Declares the one accessor callers use to get the z9.e_2 object, annotated as never null.
 */
package perf.inject;

import androidx.annotation.NonNull;

import z9.e_2;

public interface PerfComponent {

    @NonNull
    e_2 getPerformanceManager();
}
