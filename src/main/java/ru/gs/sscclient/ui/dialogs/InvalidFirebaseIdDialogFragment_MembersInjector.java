/*
 * Prepares an InvalidFirebaseIdDialogFragment. It passes the Android injector to the
 * dialog-fragment base injector, then stores a ClipboardManager in the fragment's clipboardManager
 * field. Both values are fetched from their providers on every injectMembers call, with no caching
 * here.
 */
package ru.gs.sscclient.ui.dialogs;

import android.content.ClipboardManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class InvalidFirebaseIdDialogFragment_MembersInjector implements MembersInjector<InvalidFirebaseIdDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  public InvalidFirebaseIdDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  public static MembersInjector<InvalidFirebaseIdDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new InvalidFirebaseIdDialogFragment_MembersInjector(androidInjectorProvider, clipboardManagerProvider);
  }

  @Override
  public void injectMembers(InvalidFirebaseIdDialogFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the base-class injection, so the inherited member is already set when the
    // clipboard manager is assigned.
    injectClipboardManager(instance, clipboardManagerProvider.get());
  }

  /**
   * Direct field assignment, so clipboardManager must stay non-private. Callers can use this alone
   * to swap in a different ClipboardManager.
   */
  public static void injectClipboardManager(InvalidFirebaseIdDialogFragment instance,
      ClipboardManager clipboardManager) {
    instance.clipboardManager = clipboardManager;
  }
}
