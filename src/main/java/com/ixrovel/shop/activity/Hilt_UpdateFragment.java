/*
 * Hilt base class that wires dependency injection into UpdateFragment's lifecycle. On attach, it
 * builds a wrapped component context once, then injects the fragment once through the generated
 * component, which a lazily created component manager supplies. getContext, the layout inflater
 * and the default ViewModel factory also go through these helpers.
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

import cd.a_2;

import dagger.hilt.android.internal.managers.f_2;

import hd.b_2;
import hd.c_2;
import hd.d_2;

public abstract class Hilt_UpdateFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * volatile lets the double-checked locking in componentManagerInternal publish a fully built
   * manager to other threads.
   */
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject(), which both onAttach overloads call.
   */
  private boolean injected = false;

  Hilt_UpdateFragment() {
  }

  Hilt_UpdateFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      // Read once from the host context. When it is true, getContext keeps returning the wrapper
      // after the host context is gone.
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  /**
   * Creates the component manager.
   */

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When the fragment is detached and the fix is enabled, this reports no context instead of the
    // old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return fd.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so repeat calls do nothing.
      injected = true;
      ((UpdateFragment_GeneratedInjector) generatedComponent()).injectUpdateFragment((UpdateFragment) d_2.a(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get the context from f_2.c instead of the plain host context.
    return result.cloneInContext(f_2.c(result, this));
  }

  public final f_2 componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // The condition holds on first attach, or when the existing wrapper's base from f_2.d is this
    // same activity.
    c_2.c(componentContext == null || f_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
