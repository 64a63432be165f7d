/*
 * Wires the performance manager from a single module: the Builder collects the module, the
 * constructor builds one provider per dependency from it, and getPerformanceManager reads the
 * final provider. The providers are created once per component instance.
 */
package perf.inject;

import ba.d_2;
import ba.g_2;
import ba.h_2;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.c_2;

import p3.f_2;

import v7.e_2;

public final class PerfComponentImpl  implements PerfComponent {

    private yf.a_2<e_2> configProvider;

    private yf.a_2<r9.b_2<c_2>> remoteConfigClientProvider;

    private yf.a_2<s9.e_2> sessionProvider;

    private yf.a_2<r9.b_2<f_2>> traceConfigProvider;

    private yf.a_2<RemoteConfigManager> remoteConfigManagerProvider;

    private yf.a_2<com.google.firebase.perf.config.a_2> perfConfigProvider;

    private yf.a_2<SessionManager> sessionManagerProvider;

    private yf.a_2<z9.e_2> performanceManagerProvider;

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(ba.a_2 module) {
        configProvider = ba.c_2.a(module);
        remoteConfigClientProvider = ba.e_2.a(module);
        sessionProvider = d_2.a(module);
        traceConfigProvider = h_2.a(module);
        remoteConfigManagerProvider = ba.f_2.a(module);
        perfConfigProvider = ba.b_2.a(module);
        g_2 sessionManagerLocal = (g_2)
                ba.g_2.a(module);
         sessionManagerProvider = sessionManagerLocal;
        // This runs last because it consumes the seven providers assigned above;
        // sessionManagerLocal, the same object stored in sessionManagerProvider, fills the seventh
        // slot.
        performanceManagerProvider = pf.a_2.a(z9.g_2.a(configProvider, remoteConfigClientProvider, sessionProvider, traceConfigProvider, remoteConfigManagerProvider, perfConfigProvider, sessionManagerLocal));
    }


    @Override
    public z9.e_2 getPerformanceManager() {
        return performanceManagerProvider.get();
    }

    private PerfComponentImpl(ba.a_2 SdkInitializerModuleParam) {

        initialize(SdkInitializerModuleParam);
    }

    /**
     * The builder's constructor is private, so instances come only from builder(); build passes
     * the stored module and ba.a_2.class to pf.b_2.a before constructing the component.
     */
    public static final class Builder {
        private ba.a_2 module;

        private Builder() {
        }

        public PerfComponent build() {
            pf.b_2.a(module, ba.a_2.class);
            return new PerfComponentImpl(module);
        }

        public Builder setModule(ba.a_2 module) {
            this.module = pf.b_2.b(module);
            return this;
        }
    }
}
