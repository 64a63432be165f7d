/*
 * Declares the abstract component types of the app's Hilt graph and how each one creates the next.
 * SingletonC hands out builders for ActivityRetainedC and ServiceC, and ActivityRetainedC hands
 * one out for ActivityC. ActivityC hands out builders for FragmentC, ViewC and ViewModelC, and
 * FragmentC for ViewWithFragmentC. Each component pairs with a nested Builder whose build returns
 * the interface it stands for. The injector interfaces each component implements decide which
 * classes it injects: PhotoApplication at singleton level, the shop screens at activity and
 * fragment level.
 */
package com.ixrovel.photosgallery;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import bd.b_2;
import bd.c_2;
import bd.d_2;
import bd.e_2;
import bd.f_2;
import bd.g_2;

import com.ixrovel.shop.activity.CategoryShopFragment_GeneratedInjector;
import com.ixrovel.shop.activity.DataTypeFragment_GeneratedInjector;
import com.ixrovel.shop.activity.ShopActivity_GeneratedInjector;
import com.ixrovel.shop.activity.UnlockCategoryActivity_GeneratedInjector;
import com.ixrovel.shop.activity.UpdateFragment_GeneratedInjector;

import hd.a_2;

import java.util.Map;
import java.util.Set;

public final class PhotoApplication_HiltComponents {
  /**
   * Private constructor: the class only groups nested types and is never instantiated.
   */
  private PhotoApplication_HiltComponents() {
  }

  public abstract static class ViewWithFragmentC implements g_2, a_2 {
    interface Builder extends ed.g_2 {
      g_2 build();

      ed.g_2 view(View view);
    }
  }

  /**
   * Implements the injectors for CategoryShopFragment, DataTypeFragment and UpdateFragment, so
   * those fragments are injected at this level.
   */
  public abstract static class FragmentC implements CategoryShopFragment_GeneratedInjector, DataTypeFragment_GeneratedInjector, UpdateFragment_GeneratedInjector, c_2, fd.a_2.b_2, a_2 {
    @Override
    public abstract fd.a_2.c_2 getHiltInternalFactoryFactory();

    public abstract ed.g_2 viewWithFragmentComponentBuilder();

    interface Builder extends ed.c_2 {
      @Override
      c_2 build();

      @Override
      ed.c_2 fragment(Fragment fragment);
    }
  }

  public abstract static class ViewC implements e_2, a_2 {
    interface Builder extends ed.e_2 {
      e_2 build();

      ed.e_2 view(View view);
    }
  }

  /**
   * getHiltViewModelMap maps String keys to ae.a_2 values typed by ViewModel. Its Builder takes a
   * SavedStateHandle before build.
   */
  public abstract static class ViewModelC implements f_2, fd.c_2.b_2, a_2 {
    @Override
    public abstract Map<String, ae.a_2<ViewModel>> getHiltViewModelMap();

    interface Builder extends ed.f_2 {
      @Override
      f_2 build();

      @Override
      ed.f_2 savedStateHandle(SavedStateHandle savedStateHandle);
    }
  }

  /**
   * Implements the ShopActivity and UnlockCategoryActivity injectors. getViewModelKeys returns a
   * set of String keys next to the ViewModelC builder accessor.
   */
  public abstract static class ActivityC implements ShopActivity_GeneratedInjector, UnlockCategoryActivity_GeneratedInjector, bd.a_2, fd.a_2.a_3, dagger.hilt.android.internal.managers.f_2.a_2, a_2 {
    @Override
    public abstract ed.c_2 fragmentComponentBuilder();

    @Override
    public abstract fd.a_2.c_2 getHiltInternalFactoryFactory();

    public abstract ed.f_2 getViewModelComponentBuilder();

    public abstract Set<String> getViewModelKeys();

    public abstract ed.e_2 viewComponentBuilder();

    interface Builder extends ed.a_2 {
      @Override
      ed.a_2 activity(Activity activity);

      @Override
      bd.a_2 build();
    }
  }

  public abstract static class ActivityRetainedC implements b_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.b_2.d_2, a_2 {
    @Override
    public abstract ed.a_2 activityComponentBuilder();

    @Override
    public abstract ad.a_2 getActivityRetainedLifecycle();

    interface Builder extends ed.b_2 {
      @Override
      b_2 build();
    }
  }

  public abstract static class ServiceC implements d_2, a_2 {
    interface Builder extends ed.d_2 {
      d_2 build();

      ed.d_2 service(Service service);
    }
  }

  /**
   * Root of the chain: it injects PhotoApplication and creates the retained and service builders.
   */
  public abstract static class SingletonC implements PhotoApplication_GeneratedInjector, cd.a_2.a_3, dagger.hilt.android.internal.managers.b_2.b_3, a_2 {
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    @Override
    public abstract ed.b_2 retainedComponentBuilder();

    public abstract ed.d_2 serviceComponentBuilder();
  }

  /**
   * Each interface from here on maps one nested Builder to the ed builder type its parent's
   * accessor returns. For example, ActivityC.Builder maps to ed.a_2, which
   * activityComponentBuilder returns.
   */
  interface ViewWithFragmentCBuilderModule {
    ed.g_2 bind(ViewWithFragmentC.Builder builder);
  }

  interface FragmentCBuilderModule {
    ed.c_2 bind(FragmentC.Builder builder);
  }

  interface ViewCBuilderModule {
    ed.e_2 bind(ViewC.Builder builder);
  }

  interface ViewModelCBuilderModule {
    ed.f_2 bind(ViewModelC.Builder builder);
  }

  interface ActivityCBuilderModule {
    ed.a_2 bind(ActivityC.Builder builder);
  }

  interface ActivityRetainedCBuilderModule {
    ed.b_2 bind(ActivityRetainedC.Builder builder);
  }

  interface ServiceCBuilderModule {
    ed.d_2 bind(ServiceC.Builder builder);
  }
}
