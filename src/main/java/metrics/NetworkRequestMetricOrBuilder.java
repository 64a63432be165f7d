/*
 * Read access to a network request metric record, plus an optional gauge metric and session
 * details, each with a presence check.
 */
package metrics;

import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.f_2;
import com.google.firebase.perf.v1.i_2;
import com.google.protobuf.m0_2;

public interface NetworkRequestMetricOrBuilder extends m0_2 {
    f_2 getGaugeMetric();

    NetworkRequestMetric getNetworkRequestMetric();

    i_2 getSessionDetails();

    boolean hasGaugeMetric();

    boolean hasNetworkRequestMetric();

    boolean hasSessionDetails();
}
