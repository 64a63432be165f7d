/*
 * Gives a CategoryShopFragment subclass its Hilt wiring: on attach it wraps the host context, then
 * injects the fragment once. inject casts the q0() result to CategoryShopFragmentInjector and
 * passes the fragment through d_2.a. q0 reads from a component manager that is created lazily
 * under double-checked locking. componentContext and injected are set once per instance and never
 * reset. If a kept instance is attached to a different activity, the condition passed to c_2.c in
 * onAttach(Activity) becomes false.
 */
package com.ixrovel.shop.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import jf.a_2;

import of.c_2;
import of.d_2;

// Base fragment that wires CategoryShopFragment into its Hilt component.
public abstract class Hilt_CategoryShopFragment extends Fragment implements of.b_2 {
  /**
   * Null until the first attach or getContext call builds it; reused for the rest of the
   * instance's life.
   */
  private ContextWrapper componentContext;

  /**
   * Filled from a_2.a on the base context at the moment the wrapper is built; when true,
   * getContext skips its early null return.
   */
  private boolean disableGetContext;

  /**
   * volatile so the lock-free first read in componentManager sees a fully built manager published
   * by another thread.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_CategoryShopFragment() {
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = a_2.a(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // The unsynchronized read keeps later calls lock-free; the second read inside the lock stops
    // two threads that both saw null from building two managers.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // The flag is set before injecting, so a repeat attach injects nothing and an inject that
    // throws is not retried.
    if (!injected) {
      injected = true;
      ((CategoryShopFragmentInjector) q0()).inject(d_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached this returns null instead of building a wrapper around a null base context,
    // unless disableGetContext was set earlier.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return mf.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both calls are no-ops after the first attach, because each is guarded by its own once-only
    // field.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this fragment get a context wrapper tied to it rather than the plain
    // activity context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object q0() {
    return componentManager().q0();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On a first attach the wrapper is still null and the check passes; later, the activity behind
    // the old wrapper must be the new one.
    ContextWrapper wrapper = componentContext;
    c_2.c(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
