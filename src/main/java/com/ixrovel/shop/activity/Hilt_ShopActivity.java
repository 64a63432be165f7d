/*
 * Gives ShopActivity its Hilt wiring. The constructor registers a context-available listener, and
 * that listener runs inject once the activity has a context. inject casts q0() to
 * ShopActivityInjector and passes the activity through d_2.a. q0 delegates to an
 * ActivityComponentManager that is built lazily under double-checked locking.
 */
package com.ixrovel.shop.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import of.d_2;

// Base activity that wires ShopActivity into its Hilt component.
public abstract class Hilt_ShopActivity extends AppCompatActivity implements of.b_2 {
  /**
   * volatile so the unlocked read in componentManager sees a fully constructed manager.
   */
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_ShopActivity() {
    super();
    // Registered in the constructor so the listener exists before the activity receives its
    // context.
    _initHiltInternal();
  }

  public final ActivityComponentManager componentManager() {
    // The outer check skips the lock after creation; the inner check stops a second manager being
    // built by a racing thread.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return mf.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // The flag keeps injection to one run even if the context-available listener fires again.
    if (!injected) {
      injected = true;
      ((ShopActivityInjector) q0()).inject(d_2.a(this));
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object q0() {
    return componentManager().q0();
  }
}
