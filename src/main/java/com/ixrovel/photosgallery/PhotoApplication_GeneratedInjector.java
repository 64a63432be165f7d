/*
 * The single injection entry point for PhotoApplication, which SingletonC implements.
 */
package com.ixrovel.photosgallery;

public interface PhotoApplication_GeneratedInjector {
  void injectPhotoApplication(PhotoApplication photoApplication);
}
